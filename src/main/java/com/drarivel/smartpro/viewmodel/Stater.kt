/*
 * Internal two-value marker, NotAssigned or Enable, visible only within this module.
 */
package com.drarivel.smartpro.viewmodel

internal enum class Stater {
    NotAssigned,
    Enable,
}
