/*
 * Joins TypedDestination<Unit> with the library spec for destinations without arguments.
 */
package com.drarivel.smartpro.ui.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
