/*
 * Lists the app's screens, grouped as harvest, loader and a single leader screen.
 */
package com.drarivel.smartpro.ui.component

enum class ScreenType {
    HARVEST_SCAN, HARVEST_TEAM, HARVEST_DROPS, HARVEST_BINS,    // HARVEST
    LOADER_COLLECT, LOADER_BINS, LOADER_STATS, LOADER_DELIV,    // LOADER
    LEADER_TREATMENT
}
