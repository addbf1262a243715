package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.drarivel.smartpro.viewmodel.EquipmentState
import com.drarivel.smartpro.viewmodel.LeaderLocalState
import com.drarivel.smartpro.viewmodel.MemberState
import com.drarivel.smartpro.viewmodel.demoData

// Preview of the team leader screen filled with demo data and no event handler.
@Preview
@Composable
private fun PreviewDemo() {
    // Each state uses its constructor defaults, so demoData is the only argument here supplying
    // demo content.
    val memberItem = MemberState()
    val equipmentState = EquipmentState()
    val localS = LeaderLocalState()

    MainDesign(demoData, memberItem, equipmentState, localS, null)
}
