/*
 * Joins up to four dispatch names into one comma-separated string, replaces the user's stored
 * dispatch record with one unsynced row holding it, then asks the submit handler to check the
 * dispatches.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.BinNumberWithDispatchEntity

suspend fun HomeViewModel.saveDispatchNames(
    submitEvents: SubmitEventsHandler,
    lastDispatch: String,
    secondDispatch: String,
    thirdDispatch: String,
    fourthDispatch: String
) {

        var updatedString: String = ""
        val listOfStrings = mutableListOf<String>()

        // Add each non-empty string to the list
        if (lastDispatch.isNotEmpty()) listOfStrings.add(lastDispatch)
        if (secondDispatch.isNotEmpty()) listOfStrings.add(secondDispatch)
        if (thirdDispatch.isNotEmpty()) listOfStrings.add(thirdDispatch)
        if (fourthDispatch.isNotEmpty()) listOfStrings.add(fourthDispatch)

        // Joins with commas and no trailing separator; for example A, empty, B, C gives "A,B,C",
        // and four empty names give an empty string.
        listOfStrings.forEach { string ->
            if (updatedString.isEmpty()) {
                // When updatedString is empty, assign the string directly
                updatedString = string
            } else {
                // Append the string with a comma separator
                updatedString += ",$string"
            }
        }

        // The delete runs before the insert, so it cannot remove the new row.
        localDb.deleteAllBinNumberWithDispatchEntity(mainUserId)
        localDb.insertBinNumberWithDispatchEntity(
            BinNumberWithDispatchEntity(
                numberDispatches = "",
                dispatchesName = updatedString,
                deliveryId = "",
                dispatchId = "",
                createdAt = System.currentTimeMillis(),
                isSynced = false,
                userId = mainUserId
            )
        )

    // Called only after the new row is written.
    submitEvents.checkIfDispatchHaveSingleItem()
}
