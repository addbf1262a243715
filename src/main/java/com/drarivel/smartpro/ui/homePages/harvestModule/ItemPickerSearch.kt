/*
 * Builds a fresh trie from the members on every call, then runs updateScroll. After that, myList
 * is replaced with the trie matches for both search texts.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.room.EmployeeEntity

suspend fun itemPickerSearch(
    membersAtHandList: List<EmployeeEntity>,
    updateScroll: () -> Unit,
    text1: MutableState<String>,
    text2: MutableState<String>,
    myList: MutableState<List<EmployeeEntity>>
) {
    val memberTrie = buildTrie(membersAtHandList)
    updateScroll()
    myList.value = searchTrie(memberTrie,text1.value,text2.value)
}
