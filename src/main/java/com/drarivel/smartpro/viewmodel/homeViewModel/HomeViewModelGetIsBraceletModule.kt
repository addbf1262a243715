/*
 * Returns checkLocallyBraceletIsOn's result unchanged as the bracelet-module flag.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

internal suspend fun HomeViewModel.getIsBraceletModule(): Boolean {
    return checkLocallyBraceletIsOn()
}
