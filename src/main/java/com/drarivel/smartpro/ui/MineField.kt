/*
 * Runs a 10×10 minesweeper-style board in Compose, keeping each row as its own remembered list of
 * ItemData state. Every change copies a row into a new ArrayList, replaces one cell with a data
 * copy and assigns the new list back, so the rows that read it recompose. Taps pass from Item
 * through RowDesign, which supplies the column index, to onClick, whose row index is fixed by
 * which RowDesign call drew the row. One effect places bombs once; a second effect, keyed on all
 * ten rows, recounts unflagged bombs and rewrites every cell's neighbour number. A toggle under
 * the board switches taps between dig and flag mode.
 */
package com.drarivel.smartpro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.greenColor2
import com.drarivel.smartpro.ui.theme.redColor

@Preview
@Composable
fun MineField() {
    // Every row holds exactly ten cells; RowDesign reads indexes 0..9 directly, so a shorter row
    // would throw when drawn.
    var r0 by remember { mutableStateOf(listOf(ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false),)) }
    var r1 by remember { mutableStateOf(listOf(ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false),)) }
    var r2 by remember { mutableStateOf(listOf(ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false),)) }
    var r3 by remember { mutableStateOf(listOf(ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false),)) }
    var r4 by remember { mutableStateOf(listOf(ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false),)) }
    var r5 by remember { mutableStateOf(listOf(ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false),)) }
    var r6 by remember { mutableStateOf(listOf(ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false),)) }
    var r7 by remember { mutableStateOf(listOf(ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false),)) }
    var r8 by remember { mutableStateOf(listOf(ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false),)) }
    var r9 by remember { mutableStateOf(listOf(ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false), ItemData(false),)) }

    // True means dig mode; onClick sets flags only while this is false, and the toggle row at the
    // bottom flips it.
    var isDig by remember { mutableStateOf(true) }
    var test by remember { mutableStateOf("") }
    // Number of bombs not yet flagged, rebuilt from scratch by the effect keyed on the rows.
    var count by remember { mutableIntStateOf(0) }


    // Uncovers the cell, and also flags it when not in dig mode
    fun onClick(x: Int, y: Int) {
        // x picks the row; a value outside 0..9 matches no branch and changes nothing, while y
        // outside 0..9 throws because temp[y] is indexed directly.
        when (x) {
            0 -> {
                // A new list is assigned instead of changing the old one, so the state holder
                // receives a new value and the board redraws.
                val temp = ArrayList(r0)
                temp[y] = temp[y].copy(covered = false)
                // In flag mode the cell ends up both uncovered and flagged, and Item then draws
                // the red dot instead of the bomb or number.
                if (!isDig)
                    temp[y] = temp[y].copy(flagged = true)
                r0 = temp
            }

            1 -> {
                val temp = ArrayList(r1)
                temp[y] = temp[y].copy(covered = false)
                if (!isDig)
                    temp[y] = temp[y].copy(flagged = true)
                r1 = temp
            }

            2 -> {
                val temp = ArrayList(r2)
                temp[y] = temp[y].copy(covered = false)
                if (!isDig)
                    temp[y] = temp[y].copy(flagged = true)
                r2 = temp
            }

            3 -> {
                val temp = ArrayList(r3)
                temp[y] = temp[y].copy(covered = false)
                if (!isDig)
                    temp[y] = temp[y].copy(flagged = true)
                r3 = temp
            }

            4 -> {
                val temp = ArrayList(r4)
                temp[y] = temp[y].copy(covered = false)
                if (!isDig)
                    temp[y] = temp[y].copy(flagged = true)
                r4 = temp
            }

            5 -> {
                val temp = ArrayList(r5)
                temp[y] = temp[y].copy(covered = false)
                if (!isDig)
                    temp[y] = temp[y].copy(flagged = true)
                r5 = temp
            }

            6 -> {
                val temp = ArrayList(r6)
                temp[y] = temp[y].copy(covered = false)
                if (!isDig)
                    temp[y] = temp[y].copy(flagged = true)
                r6 = temp
            }

            7 -> {
                val temp = ArrayList(r7)
                temp[y] = temp[y].copy(covered = false)
                if (!isDig)
                    temp[y] = temp[y].copy(flagged = true)
                r7 = temp
            }

            8 -> {
                val temp = ArrayList(r8)
                temp[y] = temp[y].copy(covered = false)
                if (!isDig)
                    temp[y] = temp[y].copy(flagged = true)
                r8 = temp
            }

            9 -> {
                val temp = ArrayList(r9)
                temp[y] = temp[y].copy(covered = false)
                if (!isDig)
                    temp[y] = temp[y].copy(flagged = true)
                r9 = temp
            }
        }
    }


    // Counts the bombs in the eight neighbouring cells and stores it as the cell's number
    fun calculateItem(x: Int, y: Int): Int {
        // c0, c1 and c2 hold the row above, the row itself and the row below; a null stands for a
        // row beyond the board edge.
        var c0: List<ItemData>? = null
        var c1: List<ItemData>? = null
        var c2: List<ItemData>? = null
        when (x) {
            0 -> {
                // Row 0 has no row above, so the upper three neighbours are skipped.
                c0 = null
                c1 = r0
                c2 = r1
            }

            1 -> {
                c0 = r0
                c1 = r1
                c2 = r2
            }

            2 -> {
                c0 = r1
                c1 = r2
                c2 = r3
            }

            3 -> {
                c0 = r2
                c1 = r3
                c2 = r4
            }

            4 -> {
                c0 = r3
                c1 = r4
                c2 = r5
            }

            5 -> {
                c0 = r4
                c1 = r5
                c2 = r6
            }

            6 -> {
                c0 = r5
                c1 = r6
                c2 = r7
            }

            7 -> {
                c0 = r6
                c1 = r7
                c2 = r8
            }

            8 -> {
                c0 = r7
                c1 = r8
                c2 = r9
            }

            9 -> {
                c0 = r8
                c1 = r9
                // Row 9 has no row below, so the lower three neighbours are skipped.
                c2 = null
            }
        }
        var countNumber = 0

        // getOrNull turns column -1 or 10 into null, so edge cells count only real neighbours, and
        // the cell itself is never checked. For x=0, y=0 only r0[1], r1[0] and r1[1] are read, so
        // the result is at most 3.
        if (c0?.getOrNull(y - 1)?.isBomb == true) countNumber++
        if (c0?.getOrNull(y)?.isBomb == true) countNumber++
        if (c0?.getOrNull(y + 1)?.isBomb == true) countNumber++
        if (c1?.getOrNull(y - 1)?.isBomb == true) countNumber++
        if (c1?.getOrNull(y + 1)?.isBomb == true) countNumber++
        if (c2?.getOrNull(y - 1)?.isBomb == true) countNumber++
        if (c2?.getOrNull(y)?.isBomb == true) countNumber++
        if (c2?.getOrNull(y + 1)?.isBomb == true) countNumber++

        when (x) {
            // The count is written back with the same copy-and-assign pattern, so each cell's
            // number field holds its latest neighbour count, bombs included.
            0 -> {
                val temp = ArrayList(r0)
                temp[y] = temp[y].copy(number = countNumber)
                r0 = temp
            }

            1 -> {
                val temp = ArrayList(r1)
                temp[y] = temp[y].copy(number = countNumber)
                r1 = temp
            }

            2 -> {
                val temp = ArrayList(r2)
                temp[y] = temp[y].copy(number = countNumber)
                r2 = temp
            }

            3 -> {
                val temp = ArrayList(r3)
                temp[y] = temp[y].copy(number = countNumber)
                r3 = temp
            }

            4 -> {
                val temp = ArrayList(r4)
                temp[y] = temp[y].copy(number = countNumber)
                r4 = temp
            }

            5 -> {
                val temp = ArrayList(r5)
                temp[y] = temp[y].copy(number = countNumber)
                r5 = temp
            }

            6 -> {
                val temp = ArrayList(r6)
                temp[y] = temp[y].copy(number = countNumber)
                r6 = temp
            }

            7 -> {
                val temp = ArrayList(r7)
                temp[y] = temp[y].copy(number = countNumber)
                r7 = temp
            }

            8 -> {
                val temp = ArrayList(r8)
                temp[y] = temp[y].copy(number = countNumber)
                r8 = temp
            }

            9 -> {
                val temp = ArrayList(r9)
                temp[y] = temp[y].copy(number = countNumber)
                r9 = temp
            }
        }

        return countNumber
    }

    // Adds the bombs of a row that are not flagged yet to the count
    fun countFlow(list: List<ItemData>) {
        // Only adds to count, so the caller must reset count first to avoid summing on top of an
        // earlier pass.
        list.forEach {
            if (it.isBomb && !it.flagged)
                count++
        }
    }


    // Lays out the ten rows top to bottom, then the unflagged-bomb counter, then the dig/flag
    // toggle.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        // The lambda binds the row index, and RowDesign supplies the column index as it.
        RowDesign(r0) {
            onClick(0, it)
        }
        RowDesign(r1) {
            onClick(1, it)
        }
        RowDesign(r2) {
            onClick(2, it)
        }
        RowDesign(r3) {
            onClick(3, it)
        }
        RowDesign(r4) {
            onClick(4, it)
        }
        RowDesign(r5) {
            onClick(5, it)
        }
        RowDesign(r6) {
            onClick(6, it)
        }
        RowDesign(r7) {
            onClick(7, it)
        }
        RowDesign(r8) {
            onClick(8, it)
        }
        RowDesign(r9) {
            onClick(9, it)
        }

        Text(count.toString(), modifier = Modifier.padding(30.dp), fontSize = 25.sp, fontWeight = FontWeight.SemiBold)

        Row(
            verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                .padding(horizontal = 30.dp)
                .clickable {
                    // The new mode applies to the next tap; cells already flagged stay flagged.
                    isDig = !isDig
                }) {
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .background(if (isDig) greenColor2 else redColor, CircleShape)
            )
            Spacer(Modifier.size(10.dp))
            Text(if (isDig) "Dig" else "Flag", fontSize = 20.sp)
        }

    }

    // Places the bombs at random cells once
    LaunchedEffect(true) {
        // Each of the 15 draws picks a row and a column in 0..9 inclusive. A repeated pair marks a
        // cell that is already a bomb, which changes nothing, so the board gets at most 15 bombs;
        // drawing (3,7) twice, for example, leaves 14.
        repeat(15) {
            val random = (0..9).random()
            val random2 = (0..9).random()
            test += "$random$random2--"
            // random selects the row and random2 the column within it.
            when (random) {
                0 -> {
                    val list = ArrayList(r0)
                    list[random2] = list[random2].copy(isBomb = true)
                    r0 = list
                }

                1 -> {
                    val list = ArrayList(r1)
                    list[random2] = list[random2].copy(isBomb = true)
                    r1 = list
                }

                2 -> {
                    val list = ArrayList(r2)
                    list[random2] = list[random2].copy(isBomb = true)
                    r2 = list
                }

                3 -> {
                    val list = ArrayList(r3)
                    list[random2] = list[random2].copy(isBomb = true)
                    r3 = list
                }

                4 -> {
                    val list = ArrayList(r4)
                    list[random2] = list[random2].copy(isBomb = true)
                    r4 = list
                }

                5 -> {
                    val list = ArrayList(r5)
                    list[random2] = list[random2].copy(isBomb = true)
                    r5 = list
                }

                6 -> {
                    val list = ArrayList(r6)
                    list[random2] = list[random2].copy(isBomb = true)
                    r6 = list
                }

                7 -> {
                    val list = ArrayList(r7)
                    list[random2] = list[random2].copy(isBomb = true)
                    r7 = list
                }

                8 -> {
                    val list = ArrayList(r8)
                    list[random2] = list[random2].copy(isBomb = true)
                    r8 = list
                }

                9 -> {
                    val list = ArrayList(r9)
                    list[random2] = list[random2].copy(isBomb = true)
                    r9 = list
                }

            }
        }
    }

    // Runs on first composition and restarts whenever any row list changes, so the counter and the
    // numbers follow every tap and every bomb placement.
    LaunchedEffect(r0, r1, r2, r3, r4, r5, r6, r7, r8, r9) {
        // Reset before summing, because countFlow only adds.
        count = 0
        countFlow(r0)
        countFlow(r1)
        countFlow(r2)
        countFlow(r3)
        countFlow(r4)
        countFlow(r5)
        countFlow(r6)
        countFlow(r7)
        countFlow(r8)
        countFlow(r9)

        // Recomputes the numbers for all 100 cells on each run, so a newly placed bomb updates
        // every neighbour's number.
        for (i in 0..9) {
            for (j in 0..9) {
                calculateItem(i, j)
            }
        }
    }

}

/**
 * Draws one row of ten cells from the list's indexes 0..9 and forwards the tapped column index to
 * click; with a null click, taps do nothing.
 */
@Composable
fun RowDesign(r0: List<ItemData>, click: ((Int) -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        for (index in 0..9) {
            val data = r0[index]
            Item(data) {
                click?.invoke(index)
            }
        }
    }
}

/**
 * Each cell takes weight 1, so the ten cells share the row width equally at a fixed 40dp height,
 * and any tap calls click.
 */
@Composable
private fun RowScope.Item(data: ItemData, click: (() -> Unit)? = null) {

    val modifier = Modifier
        .weight(1f)
        .height(40.dp)
        .border(1.dp, Color.Black)
        .clickable { click?.invoke() }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {

        // A flag takes precedence: the red dot replaces both the bomb dot and the number.
        if (data.flagged) {
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .background(redColor, CircleShape)
            )
        } else {
            if (data.isBomb) {
                Box(
                    modifier = Modifier
                        .size(5.dp)
                        .background(Color.Black, CircleShape)
                )
            } else if (data.number != null && data.number != 0) {
                Text(data.number.toString(), fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            }
        }

        // The cover is drawn last in the Box, so it paints over the flag, bomb or number until
        // onClick clears covered.
        if (data.covered) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
            )
        }


    }

}
