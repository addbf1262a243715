/*
 * Shows a name field with a dropdown that lets the user pick one employee and reports the choice
 * through onSelected. The typed text lives in selectedText, and filteredOptions is recomputed from
 * it on every recomposition. Picking a row, pressing the clear icon or leaving the field each
 * settle that text and call onSelected. On focus loss, the text must match exactly one employee's
 * full name, ignoring case. Otherwise a blank EmployeeData is reported and the field shows
 * NOT_REGISTERED.
 */
package com.drarivel.smartpro.ui.component

import android.util.Log
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.viewmodel.homeViewModel.NOT_REGISTERED
import com.drarivel.smartpro.model.EmployeeData
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.textColor

private const val TAG = "TreatmentPicker"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmployeePicker(
    employees: List<EmployeeData> = emptyList(),
    text: String = "",
    onSelected: ((EmployeeData) -> Unit)? = null,
) {
    // One flag controls both the dropdown box state and the custom list below; typing and the
    // clear icon set it to true, while focus loss and a row click set it to false.
    var expanded by remember { mutableStateOf(false) }
    // While true, the filter ignores the text and lists every employee. It is set when the field
    // gains focus and cleared by the first keystroke, so focusing a field that holds "Anna Smith"
    // still lists everyone until the user types.
    var isFirstTimeOpen by remember { mutableStateOf(false) }
    var selectedText by remember {
        mutableStateOf("")
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Uses a case-insensitive substring match on "first last" with null names read as empty. For
    // example, "an" matches both "Anna Smith" and "Dan Brown". Empty text matches every employee,
    // because any string contains "".
    val filteredOptions = employees.filter {
        "${it.empFirstName ?: ""} ${it.empLastName ?: ""}".contains(
            selectedText, ignoreCase = true
        ) || isFirstTimeOpen
    }
    // Keyed on text, so a new value from the caller overwrites what the user typed, while
    // recompositions that pass the same text leave the typed value alone.
    LaunchedEffect(text) {
        selectedText = text
    }
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.name_u),
            color = backgroundColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal
        )
        // No ExposedDropdownMenu is placed inside this box; the list is drawn by the
        // AnimatedVisibility below, which reads the same expanded flag.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                expanded = !expanded
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable) // ✅ Needed to anchor dropdown to this row
                        .fillMaxWidth()
                        .background(color = boxColor, shape = RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Newlines are stripped so pasted multi-line text stays on one line. Any edit
                    // turns the text filter back on and opens the list.
                    BasicTextField(
                        value = selectedText,
                        onValueChange = {
                            selectedText = it.replace("\n", "")
                            isFirstTimeOpen = false
                            expanded = true
                        },
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .weight(1f)
                            .onFocusChanged { focusState ->
                                when {
                                    // Leaving the field resolves the free text to an employee by
                                    // an exact, case-insensitive full-name comparison.
                                    !focusState.isFocused -> {
                                        expanded = false
                                        // For example, "anna smith" matches Anna Smith, giving one
                                        // hit. That employee is reported and the text is rewritten
                                        // as "Anna Smith". No match, or two employees with the
                                        // same full name, falls through to the else branch.
                                        val cc = employees.filter {
                                            "${it.empFirstName ?: ""} ${it.empLastName ?: ""}".equals(
                                                selectedText,
                                                true
                                            )
                                        }
                                        Log.d(TAG, "EmployeePicker:118>>>>>${cc}")
                                        if (cc.size == 1) {
                                            cc.first().let { cus ->
                                                onSelected?.invoke(cus)
                                                selectedText = "${cus.empFirstName ?: ""} ${cus.empLastName ?: ""}"
                                            }
                                        } else {
                                            // A value built from 0 and empty strings signals "no
                                            // employee"; the clear icon reports the same value.
                                            onSelected?.invoke(EmployeeData(0, "", "", "", "", ""))
                                            selectedText = NOT_REGISTERED
                                        }
                                    }

                                    else -> {
                                        // Gaining focus shows the whole list regardless of the
                                        // current text and raises the keyboard.
                                        isFirstTimeOpen = true
                                        keyboardController?.show()
                                    }
                                }
                            },
                        textStyle = TextStyle.Default.copy(color = textColor, fontSize = 15.sp),
                        singleLine = true,
                    )
                    // The trailing icon is a clear button while there is text and a down arrow
                    // when the field is empty.
                    AnimatedContent(
                        targetState = selectedText.isNotEmpty(),
                        label = ""
                    ) {
                        if (it) Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                // Reports the blank employee and empties the text, which makes the
                                // filter match everyone. It also opens the list without changing
                                // focus.
                                onSelected?.invoke(EmployeeData(0, "", "", "", "", ""))
                                selectedText = ""
                                expanded = true
                            },
                            tint = backgroundColor
                        )
                        else Icon(
                            painter = painterResource(R.drawable.arrow_down),
                            contentDescription = "", tint = backgroundColor
                        )
                    }

                }
                // The list appears only when it is expanded and there is at least one match. If
                // the text matches nobody, the list stays hidden even though expanded may be true.
                AnimatedVisibility(
                    visible = filteredOptions.isNotEmpty() && expanded,
                ) {
                    val firstName = stringResource(R.string.first_name)
                    val lastName = stringResource(R.string.last_name)

                    // The list is capped at 240dp tall and scrolls beyond that, so long employee
                    // lists do not push the layout down.
                    Column(
                        modifier = Modifier
                            .padding(top = 15.dp)
                            .heightIn(max = 240.dp)
                            .shadow(4.dp, RoundedCornerShape(5.dp)) // elevation = 4.dp
                            .background(Color.White, RoundedCornerShape(5.dp))
                            .verticalScroll(rememberScrollState())
                    ) {
                        // A header row with the localized first and last name titles; its click
                        // does nothing.
                        ItemDesign(
                            firstName,
                            lastName,
                            true,
                            false,
                            onClick = {
                            }
                        )
                        // Each match gets one row. An employee with both names empty or null shows
                        // NOT_REGISTERED in the first column.
                        filteredOptions.forEach { cusUser ->
                            val firstName = cusUser.empFirstName ?: ""
                            val lastName = cusUser.empLastName ?: ""
                            ItemDesign(
                                when {
                                    firstName.isEmpty() && lastName.isEmpty() -> NOT_REGISTERED
                                    else -> firstName
                                },
                                lastName,
                                false,
                                false,
                                onClick = {
                                    selectedText = when {
                                        // A row click writes "first last" in the same format the
                                        // focus-loss check compares against. A later focus loss
                                        // therefore resolves to this employee again, unless
                                        // another employee shares the full name. For a nameless
                                        // employee the text becomes NOT_REGISTERED, which that
                                        // check compares against " ".
                                        firstName.isEmpty() && lastName.isEmpty() -> NOT_REGISTERED
                                        else -> "$firstName $lastName"
                                    }
                                    onSelected?.invoke(cusUser)
                                    expanded = false
                                }
                            )

                        }
                    }
                }
            }
        }
    }
}
