/*
 * Enum with three states for the title bar button: Save, Sync or None.
 */
package com.drarivel.smartpro.ui.component

enum class TitleButtonState {
    Save,
    Sync,
    None
}
