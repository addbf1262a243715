/*
 * One trie node: child nodes keyed by character, a word-end flag and attached employees.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import com.drarivel.smartpro.room.EmployeeEntity

class TrieNode {
    val children: MutableMap<Char, TrieNode> = mutableMapOf()
    var isEndOfWord: Boolean = false
    val members: MutableList<EmployeeEntity> = mutableListOf()
}
