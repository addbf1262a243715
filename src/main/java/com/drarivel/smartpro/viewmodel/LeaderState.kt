/*
 * Holds the immutable UI state for a leader screen: the selected date, team, leader and time
 * range, the option lists, item rows, flags and a message.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TeamEntity
import com.drarivel.smartpro.room.TeamLeadEntity
import com.drarivel.smartpro.ui.component.MsgType

/**
 * The defaults describe an empty screen: nothing is selected, member controls are disabled, data
 * is not fetched and there is no message.
 */
data class LeaderState(
    val selDate: String = "",
    val selTeam: TeamEntity? = null,
    val selLeader: TeamLeadEntity? = null,

    val selStart: String = "",
    val selEnd: String = "",

    val leaderList: List<String> = emptyList(),
    val tGroupList: List<String> = emptyList(),

    val itemList: List<LeaderItem> = emptyList(),
    val isMemberDisabled: Boolean = true,
    val isScreenDataFetched: Boolean = false,
    val canAddMember: Boolean = false,

    val msg: MsgType = MsgType.Simple(""),
)
