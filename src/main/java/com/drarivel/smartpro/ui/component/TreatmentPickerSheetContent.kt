/*
 * Renders the body of a treatment picker sheet: a single-line text field with an animated trailing
 * icon, then a lazy list of treatment options. Everything it shows or changes lives in
 * MutableState objects and callbacks owned by the caller, so both sides see each keystroke and
 * flag change. Typing stores the text and sets isFirstTimeOpen to false; opening the sheet or
 * focusing the field sets it back to true. Rows come from TreatmentItem over the shared
 * filteredOptions state, with a placeholder when that list is empty.
 */
package com.drarivel.smartpro.ui.component

import android.util.Log
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.drarivel.smartpro.R
import com.drarivel.smartpro.model.TreatmentListObject
import com.drarivel.smartpro.ui.theme.textColor
import kotlinx.coroutines.CoroutineScope

/**
 * The state properties are read and written through .value, so writes made here are the caller's
 * state too. selectedText is only forwarded to each TreatmentItem.
 */
class TreatmentPickerSheetContent(
    private val isFirstTimeOpen: MutableState<Boolean>,
    private val selectedText: MutableState<String>,
    private val otherText: MutableState<String>,
    private val scope: CoroutineScope,
    private val onSelected: (String) -> Unit,
    private val onBottomSheetClosed: () -> Unit,
    private val filteredOptions: MutableState<List<TreatmentListObject>>,
) {

    /**
     * As a ColumnScope extension declared inside the class, it needs both receivers, e.g.
     * with(sheetContent) { Content() } inside a Column. LaunchedEffect keyed on the constant true
     * runs once each time this content enters composition, not on later recompositions.
     */
    @Composable
    fun ColumnScope.Content() {

        // Reset the picker state once when the sheet opens
        LaunchedEffect(true) {
            isFirstTimeOpen.value = true
            otherText.value = ""
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The outer 15dp padding comes before the white rounded background, so it acts as a
            // margin. The last 12dp padding sits inside the background and insets the field from
            // the rounded edge.
            Row(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {


                // weight(1f) gives the field all width left after the trailing icon. onValueChange
                // strips newlines, so pasting "ab\ncd" stores "abcd". Any edit marks
                // isFirstTimeOpen false.
                BasicTextField(
                    modifier = Modifier
                        .padding(vertical = 13.dp)
                        .weight(1f)
                        .onFocusChanged {
                            Log.d("TreatmentPicker", "TreatmentPicker:SELECTED>>${it.isFocused}>>${it}")
                            // Only gaining focus is acted on. Together with onValueChange, this
                            // keeps isFirstTimeOpen true from open or focus until the next edit.
                            if (it.isFocused) {
                                isFirstTimeOpen.value = true
                            }
                        },
                    value = otherText.value,
                    onValueChange = {
                        otherText.value = it.replace("\n", "")
                        isFirstTimeOpen.value = false
                    },
                    readOnly = false,
                    textStyle = TextStyle.Default.copy(color = textColor, fontSize = 15.sp),
                    singleLine = true
                )
                // The target is a Boolean, so the icon animates only when the text crosses between
                // empty and non-empty, e.g. "" to "a" or back, not on every keystroke.
                AnimatedContent(targetState = otherText.value.isNotEmpty(), label = "") {
                    AnimatedTrailingIcon(
                        this, it,
                        onSelected = onSelected,
                        otherText = otherText
                    )
                }
            }

            // The keys are constructor properties, so one instance builds this lambda once and
            // reuses it. filteredOptions.value is read when LazyColumn runs the lambda, not when
            // it is remembered.
            val content: LazyListScope.() -> Unit = remember(scope, onSelected, onBottomSheetClosed) {
                {
                    item {
                        TreatmentPickerTitleContent()
                    }
                    // Rows are created by index. Each TreatmentItem gets its index and the whole
                    // filteredOptions state, not the element.
                    items(filteredOptions.value.size) {
                        TreatmentItem(
                            this, it,
                            filteredOptions = filteredOptions,
                            scope = scope,
                            onSelected = onSelected,
                            onBottomSheetClosed = onBottomSheetClosed,
                            selectedText = selectedText
                        )
                    }
                    // The placeholder follows the title item, so an empty list still shows the
                    // heading above the no-data message.
                    if (filteredOptions.value.isEmpty()) {
                        item {
                            TreatmentPickerPlaceholder()
                        }
                    }
                }
            }

            LazyColumn(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(Color.White),
                content = content
            )


        }
    }
}

/** The heading row of the treatment list. */
@Composable
private fun TreatmentPickerTitleContent() {
    Text(
        text = stringResource(R.string.treatment),
        color = textColor,
        fontSize = 13.sp,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
    )
}

/** Shown in place of the list when no treatment matches. */
@Composable
private fun TreatmentPickerPlaceholder() {
    Text(
        text = stringResource(R.string.no_treatment_data_available),
        color = textColor,
        fontSize = 14.sp,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 15.dp)
    )
}
