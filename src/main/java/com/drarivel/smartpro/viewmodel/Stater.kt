package com.drarivel.smartpro.viewmodel

/**
 * Private, so this enum is visible only inside this file.
 */
private enum class Stater {
    NotAssigned,
    Enable,
}
