package com.drarivel.smartpro.ui.homePages.harvestModule

import com.drarivel.smartpro.room.EmployeeEntity

// Indexes every member under both their lowercased first name and last name.
fun buildTrie(members: List<EmployeeEntity>): TrieNode {
    val root = TrieNode()
    
    members.forEach { member ->
        // Insert first name
        var node = root
        member.empFirstName.lowercase().forEach { char ->
            val children = node.children
            if (!children.containsKey(char)) {
                children[char] = TrieNode()
            }
            node = children[char]!!
        }
        // An empty name leaves node at root, so root itself holds that member.
        node.isEndOfWord = true
        node.members.add(member)
        
        // Insert last name
        node = root
        member.empLastName.lowercase().forEach { char ->
            val children = node.children
            if (!children.containsKey(char)) {
                children[char] = TrieNode()
            }
            node = children[char]!!
        }
        node.isEndOfWord = true
        node.members.add(member)
    }
    return root
}

/**
 * p1 and p2 both search one trie that mixes first and last names, so p1 may match a last name; an
 * empty argument matches everyone.
 */
fun searchTrie(root: TrieNode, p1: String, p2: String): List<EmployeeEntity> {
    // The result keeps this list's order.
    val firstNameMatches = if (p1.isNotEmpty()) {
        searchByPrefix(root, p1)
    } else {
        findAllMembers(root)
    }
    
    val lastNameMatches = if (p2.isNotEmpty()) {
        searchByPrefix(root, p2)
    } else {
        findAllMembers(root)
    }
    
    // Intersection - members that match both criteria
    return firstNameMatches.intersect(lastNameMatches.toSet()).toList()
}

private fun searchByPrefix(root: TrieNode, prefix: String): List<EmployeeEntity> {
    var node = root
    prefix.lowercase().forEach { char ->
        node = node.children[char] ?: return emptyList()
    }
    return findAllMembers(node)
}

private fun findAllMembers(node: TrieNode): List<EmployeeEntity> {
    val results = mutableListOf<EmployeeEntity>()
    if (node.isEndOfWord) {
        results.addAll(node.members)
    }
    node.children.values.forEach { child ->
        results.addAll(findAllMembers(child))
    }
    // A member whose first and last names both lie under this node is found twice.
    return results.distinct()
}
