/*
 * Describes one input field as an immutable bundle of hint, current text, `InputTheme`, state
 * flags, an optional choice list and optional callbacks. Each subclass is a preset that exposes
 * only some base fields and fixes the rest. The base class defaults leave the field unlocked, with
 * no list and no callbacks. Apart from `Default`, every preset passes `isDisabled` as false.
 */
package com.drarivel.smartpro.ui.component

sealed class InputType(
    val hint: String,
    val text: String,
    val theme: InputTheme,
    val isDisabled: Boolean,
    val isLocked: Boolean = false,
    val list: kotlin.collections.List<String>? = null,
    val onType: ((String) -> Unit)? = null,
    val onLockChange: (() -> Unit)? = null,
    val onDone: (() -> Unit)? = null
) {

    /**
     * `Default` is the only preset through which a caller can set `isDisabled`.
     */
    class Default(
        hint: String,
        text: String,
        theme: InputTheme = InputTheme.Alpha,
        isDisabled: Boolean = false,
        onType: ((String) -> Unit)? = null
    ) : InputType(hint, text, theme, isDisabled, onType = onType)

    class Pwd(
        hint: String,
        text: String,
        theme: InputTheme = InputTheme.Alpha,
        onType: ((String) -> Unit)? = null
    ) : InputType(hint, text, theme, false, onType = onType)

    class Number(
        hint: String,
        text: String,
        theme: InputTheme = InputTheme.Alpha,
        onType: ((String) -> Unit)? = null
    ) : InputType(hint, text, theme, false, onType = onType)

    /**
     * Unlike the base class, where `list` is nullable, this preset makes the choices a required
     * non-null argument.
     */
    class List(
        hint: String,
        text: String,
        theme: InputTheme = InputTheme.Alpha,
        list: kotlin.collections.List<String>,
        onType: ((String) -> Unit)? = null
    ) : InputType(hint, text, theme, false, list = list, onType = onType)

    /**
     * The QR presets are the only ones that forward `onDone`.
     */
    class QrCode(
        hint: String,
        text: String,
        theme: InputTheme = InputTheme.Alpha,
        onType: ((String) -> Unit)? = null,
        onDone: (() -> Unit)? = null
    ) : InputType(hint, text, theme, false, onType = onType, onDone = onDone)

    class QrCodeNumberOnly(
        hint: String,
        text: String,
        theme: InputTheme = InputTheme.Alpha,
        onType: ((String) -> Unit)? = null,
        onDone: (() -> Unit)? = null
    ) : InputType(hint, text, theme, false, onType = onType, onDone = onDone)

    /**
     * Only this preset forwards `isLocked` and `onLockChange` to the base class.
     */
    class QrCodeNumberOnlyWithLock(
        hint: String,
        text: String,
        isLocked: Boolean,
        theme: InputTheme = InputTheme.Alpha,
        onType: ((String) -> Unit)? = null,
        onDone: (() -> Unit)? = null,
        onLockChange: (() -> Unit)? = null
    ) : InputType(hint, text, theme, false, isLocked, onType = onType, onLockChange = onLockChange, onDone = onDone)
}
