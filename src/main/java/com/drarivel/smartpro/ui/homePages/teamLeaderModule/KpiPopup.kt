/*
 * Renders a rounded card for one treatment record: a tinted header with plot and fruit, the
 * treatment name, an editable group field, a column header row, and one editable numeric KPI row
 * per employee. KpiPopup reads the nullable TreatmentItem and builds each row through
 * KpiItemDesign, which shows either fixed text or a numeric input in its third cell. Employee
 * edits go to onItemUpdated with the row's list index, and the field shows whatever kpiValue the
 * caller passes back, so the caller must update its data for an edit to appear. The group field
 * alone keeps its text in local remembered state.
 */
package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.itemColor11
import com.drarivel.smartpro.ui.theme.itemColor12
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor2
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.TreatmentItem

/**
 * Tag for the debug log of the treatment name.
 */
private const val TAG = "KpiPopup"

/**
 * With null data, plot and fruit show their string templates with an empty value, the treatment
 * name is empty and no employee rows are drawn; the header, group and column header rows are still
 * shown.
 */
@Composable
fun KpiPopup(
    data: TreatmentItem? = null,
    onItemUpdated: ((String, Int) -> Unit)? = null
) {
    // Background and clip share the 15dp radius, so the header's tinted background is cut to the
    // card's rounded top corners.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .background(whiteColor, RoundedCornerShape(15.dp))
                .clip(RoundedCornerShape(15.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header block whose tinted background fills the full card width, with the title centred
        // above the plot and fruit row.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(itemColor11)
                    .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.kpi),
                modifier =
                    Modifier
                        .padding(horizontal = 20.dp),
                color = itemColor12,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            // PLOT and Fruits
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    stringResource(R.string.plot_colon,data?.plot ?: ""),
                    modifier =
                        Modifier
                            .padding(horizontal = 10.dp),
                    color = textColor2,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    stringResource(R.string.fruit_colon,data?.fruit ?: ""),
                    modifier =
                        Modifier
                            .padding(horizontal = 10.dp),
                    color = textColor2,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // KPI section
        Spacer(Modifier.size(10.dp))

        // Assuming there's only one treament program for this record
        val treatmentName = data?.kpis?.firstOrNull()?.treatmentPmuName ?: ""
        // Runs on every recomposition, so the name may be logged several times for one popup.
        Log.d(TAG, "KpiPopup:833>>$treatmentName")
        // Title row: isTitle is true, so the name is plain text in the 50dp cell and the empty
        // callback is never called.
        KpiItemDesign("", "", treatmentName, textColor2, true) {}

        // Held only in this composable's remembered state and never passed to onItemUpdated, so it
        // survives recomposition but is lost when the popup leaves composition.
        var groupName by remember { mutableStateOf("") }
        KpiItemDesign("", stringResource(R.string.group_kpi), groupName, textColor2, false) { groupName = it }
        // Column header row with ID and employee labels and an empty third cell.
        KpiItemDesign(stringResource(R.string.id_u), stringResource(R.string.employee_u), "", textColor2, true) {}

        // Employee data list
        data?.kpis?.forEachIndexed { index, data ->
            KpiItemDesign((index + 1).toString(), data.employee, data.kpiValue, selectedColor, false) {
                // The index is the position in data.kpis while the label shows index + 1, so the
                // second employee is labelled "2" and reports index 1.
                onItemUpdated?.invoke(it,index)  // to update KPI value
            }
        }
    }
}

/**
 * Draws one row: _s1 in a fixed 30dp column, _s2 in all remaining width, _s3 in a 50dp cell, then
 * a 15dp trailing spacer. Only the editable branch ever calls onDataUpdate.
 */
@Composable
private fun KpiItemDesign(
    _s1: String,
    _s2: String,
    _s3: String,
    _s2Color: Color,
    isTitle: Boolean,
    onDataUpdate: (String) -> Unit,
) {
    // Shared by all three cells so every row uses the same text size and weight.
    val fSize = 15.sp
    val fWeight = FontWeight.SemiBold

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .padding(bottom = 7.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            _s1,
            modifier =
                Modifier
                    .width(30.dp),
            color = textColor2,
            fontSize = fSize,
            fontWeight = fWeight
        )
        // weight(1f) takes the leftover width, which pushes the 50dp cell to the right edge of the
        // row.
        Text(
            _s2,
            modifier =
                Modifier
                    .weight(1f),
            color = _s2Color,
            fontSize = fSize,
            fontWeight = fWeight
        )

        // isTitle picks between read-only text and an editable field; title rows use a white cell,
        // editable ones a tinted cell with 7dp vertical padding.
        if (isTitle) {
            Text(
                _s3,
                modifier =
                    Modifier
                        .width(50.dp)
                        .background(
                            whiteColor,
                            RoundedCornerShape(5.dp)
                        ).padding(vertical = 0.dp),
                color = textColor2,
                fontSize = fSize,
                fontWeight = fWeight,
                textAlign = TextAlign.Center
            )
        } else {
            // Numeric input field for the KPI value
            val textStyle = androidx.compose.ui.text.TextStyle.Default.copy(
                color = textColor2,
                fontSize = fSize,
                fontWeight = fWeight,
                textAlign = TextAlign.Center
            )
            // Create the KeyboardOptions instance
            val keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number // Specify "keyboardType" separately
            )

            // The field is controlled: it always shows _s3 from the caller and keeps no text of
            // its own, so rejected input such as "1234" leaves the shown value unchanged. The
            // length check counts the minus sign, so "-12" is accepted but "-123" is not.
            BasicTextField(
                value = _s3,
                onValueChange = { input ->
                    // Allow only numeric values and limit to 3 characters
                    if (input.length <= 3 && (input.isEmpty() || input.toIntOrNull() != null)) {
                        // The text is normalised through Int parsing. For example, "007" becomes
                        // "7" and "-5" stays "-5". An empty field is sent as ""; other input that
                        // does not parse as an Int is dropped without a callback.
                        onDataUpdate(input.toIntOrNull()?.toString() ?: "")
                    }
                },
                modifier =
                    Modifier
                        .width(50.dp)
                        .background(itemColor11, RoundedCornerShape(5.dp))
                        .padding(vertical = 7.dp),
                readOnly = false,
                textStyle =  textStyle,
                keyboardOptions = keyboardOptions,
                singleLine = true // Ensures it behaves like a single-line TextField
            )
        }

        // Trailing gap that keeps the 50dp cell off the card's right edge.
        Spacer(Modifier.size(15.dp))
    }
}
