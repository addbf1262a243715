/*
 * The three NFC availability states that getNfcStatus returns.
 */
package com.drarivel.smartpro.helper

enum class NfcStatus {
    NOT_SUPPORTED,
    DISABLED,
    ENABLED
}
