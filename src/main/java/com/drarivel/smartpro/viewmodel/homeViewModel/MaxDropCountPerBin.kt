package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun HomeViewModel.maxDropCountPerBin(): Int {
    val parameterCode = "Harvest_Maximum_Drops_Per_Bin"
    val flow = localDb.getSystemParameterItem(parameterCode,mainUserId)
    // Only the first emission is read. An empty flow gives null, which leads to the fallback.
    val systemParameterItem = flow.firstOrNull()
    val maxDropCountPerBin = systemParameterItem?.toIntOrNull() ?: 0
    // Falls back to 48 when the parameter is missing, unparsable or zero
    val returnValue = if (maxDropCountPerBin == 0) 48 else maxDropCountPerBin
    return returnValue
}
