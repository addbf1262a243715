/*
 * Team member schedule entry with ids, a julian date, string times, a name and two flags; every
 * field defaults to zero, empty or false.
 */
package com.drarivel.smartpro.viewmodel

data class MemberItem(val teamUserEntityId : Int = 0, val custSchedId : Int = 0, val teamId : Int = 0, val julianDate : Int = 0, val empId : Int = 0, val qrCardId : Int = 0, val customStartTime : String="", val customEndTime : String = "",
                      val firstName : String = "", val lastName : String = "", val isApproved : Boolean = false, val isUpdated : Boolean = false)
