/*
 * Reshuffles a list and prints each try, numbered, until one comes out in non-decreasing order.
 */
package com.drarivel.smartpro

fun main(){
    var isCall = true
    var count = 0
    // A single element always passes, since 4 ≥ 0.
    val input = listOf<Int>(4)
    while (isCall){
        val res = input.shuffled()
        var isAsc = true
        var preItem = 0
        res.forEach {
            if(it>=preItem){
                preItem = it
            }else{
                isAsc = false
            }
        }
        println("Data>>>>${++count}  =$res")
        if(isAsc){
            isCall = false
        }
    }
}
