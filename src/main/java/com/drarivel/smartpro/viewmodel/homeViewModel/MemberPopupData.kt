/*
 * Bundles eight non-null strings into one immutable value.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

        /**
         * As a data class, equality, hashing and copy use every field below.
         */
        data class MemberPopupData(
            val teamId: String,
            val julianDate: String,
            val empId: String,
            val startTime: String,
            val endTime: String,
            val empFirstName: String,
            val empLastName: String,
            val qrCardId: String
        )
