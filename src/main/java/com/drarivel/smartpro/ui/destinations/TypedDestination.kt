/*
 * Adds no members of its own; it only gives DestinationSpec a project-local name.
 */
package com.drarivel.smartpro.ui.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
