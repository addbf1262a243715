/*
 * Draws a fixed 9×9 grid of digits as nine 3×3 blocks, arranged in three rows of three. Each of
 * the nine remembered lists holds one grid row. getSquare slices three consecutive rows at a
 * column offset into a three-line string. ItemDesign renders that string inside a rounded grey
 * box.
 */
package com.drarivel.smartpro.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private const val TAG = "TestScreen"

@Composable
fun TestScreen() {
    // This logs on every recomposition of the screen, not only on the first one.
    Log.d(TAG, "TestScreen: ")

    // Each list is one grid row and holds the digits 1 through 9 exactly once. remember keeps
    // these lists across recompositions.
    var l1 by remember { mutableStateOf(listOf(1,2,3,4,5,6,7,8,9)) }
    var l2 by remember { mutableStateOf(listOf(4,5,6,7,8,9,1,2,3)) }
    var l3 by remember { mutableStateOf(listOf(7,8,9,1,2,3,4,5,6)) }
    var l4 by remember { mutableStateOf(listOf(2,3,1,5,6,4,8,9,7)) }
    var l5 by remember { mutableStateOf(listOf(5,6,4,8,9,7,2,3,1)) }
    var l6 by remember { mutableStateOf(listOf(8,9,7,2,3,1,5,6,4)) }
    var l7 by remember { mutableStateOf(listOf(3,1,2,6,4,5,9,7,8)) }
    var l8 by remember { mutableStateOf(listOf(6,4,5,9,7,8,3,1,2)) }
    var l9 by remember { mutableStateOf(listOf(9,7,8,3,1,2,6,4,5)) }


    // The scroll modifier comes before the padding, so the 30dp vertical padding is part of the
    // scrolled content rather than a fixed frame around it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.LightGray)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each Row groups three consecutive grid rows. The offsets 0, 3 and 6 pick the left,
        // middle and right column bands.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // For example, getSquare(l1, l2, l3, 0) yields "1   2   3", "4   5   6" and "7   8
            // 9" on three lines.
            ItemDesign(getSquare(l1,l2,l3,0))
            ItemDesign(getSquare(l1,l2,l3,3))
            ItemDesign(getSquare(l1,l2,l3,6))

        }

        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ItemDesign(getSquare(l4,l5,l6,0))
            ItemDesign(getSquare(l4,l5,l6,3))
            ItemDesign(getSquare(l4,l5,l6,6))

        }

        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ItemDesign(getSquare(l7,l8,l9,0))
            ItemDesign(getSquare(l7,l8,l9,3))
            ItemDesign(getSquare(l7,l8,l9,6))

        }
    }
}

/**
 * Reads indices pos to pos + 2 of each list, so pos must lie between 0 and size − 3. Outside that
 * range, indexing throws IndexOutOfBoundsException. Digits are separated by three spaces, and the
 * last line has no trailing newline.
 */
fun getSquare(l1: List<Int>, l2: List<Int>, l3: List<Int>, pos: Int) : String {
    var st = ""
    st += "${l1[pos + 0]}   ${l1[pos + 1]}   ${l1[pos + 2]}" +"\n"
    st += "${l2[pos + 0]}   ${l2[pos + 1]}   ${l2[pos + 2]}" +"\n"
    st += "${l3[pos + 0]}   ${l3[pos + 1]}   ${l3[pos + 2]}"
    return st
}

@Composable
fun ItemDesign(str:String){
    // The first padding acts as an outer margin around the grey rounded background. The second
    // padding keeps the text away from the box edge.
    Column(
        modifier = Modifier
            .padding(10.dp)
            .background(Color.Gray, RoundedCornerShape(15.dp))
            .clip(RoundedCornerShape(15.dp))
            .padding(10.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The embedded newlines in str make the Text show three lines at 25sp.
        Text(text = str, fontSize = 25.sp)

    }
}
