/*
 * Defines two composable hint texts for the harvest team screen, one for adding an employee and
 * one for editing. Both render a localized string in red, semibold, at 16 sp. They differ only in
 * which string resource they show.
 */
@file:Suppress("unused")

package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.redColor

object HarvestTeamScreenSingletons {
    /**
     * The two padding calls add together: the first gives 10 dp on the end edge, and the second
     * adds 10 dp on both horizontal edges and 7 dp vertically. The end edge ends up with 20 dp and
     * the start edge with 10 dp.
     */
    internal val addEmployeeHint: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            stringResource(R.string.enter_first_name_to_add_new_employee),
            modifier = Modifier
                .padding(0.dp, 0.dp, 10.dp, 0.dp)
                .padding(horizontal = 10.dp, vertical = 7.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = redColor,
        )
    }

    /**
     * Same styling as addEmployeeHint; keep both in step so the add and edit messages look alike.
     */
    internal val editEmployeeHint: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            stringResource(R.string.enter_valid_name_to_edit_employee),
            modifier = Modifier
                .padding(0.dp, 0.dp, 10.dp, 0.dp)
                .padding(horizontal = 10.dp, vertical = 7.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = redColor,
        )
    }
}
