/*
 * A sealed hierarchy of message kinds that each carry text. Only Error takes its own button label,
 * and the other four pass a fixed empty label.
 */
package com.drarivel.smartpro.ui.component

sealed class MsgType(
    val msg: String,
    val buttonText: String
) {

    class Success(msg: String) : MsgType(msg, "")
    class Simple(msg: String) : MsgType(msg, "")
    class Detail(msg: String) : MsgType(msg, "")
    class BigPopup(msg: String) : MsgType(msg, "")
    class Error(msg: String, buttonText: String) : MsgType(msg, buttonText)
}
