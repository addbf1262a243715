/*
 * Immutable state pairing scheduled members with available members; both lists start empty.
 */
package com.drarivel.smartpro.viewmodel

data class MemberState(val memberList: List<MemberItem> = emptyList(), val availableList : List<MembersAtHand> = emptyList())
