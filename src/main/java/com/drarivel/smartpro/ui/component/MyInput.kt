/*
 * Draws a labelled single-line input whose look and behaviour come from an InputType value: a
 * tap-to-open picker for List, otherwise a BasicTextField with a keyboard type, optional password
 * masking and optional QR and lock icons. The field keeps no text of its own. It always shows
 * type.text and reports edits, list picks and the "OPEN_CAMERA" request through type.onType, so
 * the caller must update that text for anything to change. Three remembered flags drive the
 * dropdown, the unlock dialog and whether the last action was typing. Editing a locked field or
 * tapping its QR icon opens the unlock dialog instead of acting.
 */
package com.drarivel.smartpro.ui.component

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.textColor

private const val TAG = "MyInput"

@Composable
private fun MainDesign() {
    Log.d(TAG, "MainDesign: ")
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        MyInput(InputType.Default("USER NAME", "user1"))
        MyInput(InputType.Pwd("PASSWORD", "user1"))
        MyInput(InputType.QrCode("QR CODE", "sdd", InputTheme.Beta, onType = {}))
        MyInput(
            InputType.QrCodeNumberOnlyWithLock(
                hint = "QR CODE WITH LOCK",
                text = "sdd",
                isLocked = true,
                theme = InputTheme.Beta,
                onType = {},
            )
        )
        MyInput(InputType.List("QR CODE", "sdd", InputTheme.Beta, onType = {}, list = listOf("Abc", "DFG", "QWE", "BNN", "POI")))
    }
}

/**
 * modifier wraps the whole label-plus-field column, while fieldMod goes on the field box only,
 * after the List click handling and before the background.
 */
@Composable
fun MyInput(
    type: InputType,
    modifier: Modifier = Modifier
        .padding(horizontal = 20.dp)
        .padding(vertical = 8.dp),
    fieldMod: Modifier = Modifier
) {
    // showPopup shows the unlock dialog, showListView expands the dropdown, and isTyping records
    // whether the last action was a text edit (true) or a QR tap (false).
    var showPopup by remember { mutableStateOf(false) }
    var showListView by remember { mutableStateOf(false) }
    // Starts false and is read only when the unlock dialog is confirmed, to decide whether to open
    // the camera afterwards.
    var isTyping by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label takes its colour and weight from type.theme, but the field text below always
        // uses the global textColor.
        Text(
            text = type.hint,
            color = type.theme.textColor,
            fontSize = 15.sp,
            fontWeight = type.theme.textWeight
        )
        Spacer(Modifier.height(2.dp))
        // For List, the clip comes before clickable so the tap ripple keeps the 10 dp rounded
        // corners of the background.
        Box(
            modifier = Modifier
                .then(
                    if (type is InputType.List) {
                        Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .clickable(onClick = {
                                showListView = true
                            })
                    } else Modifier
                )
                .then(fieldMod)
                .background(type.theme.boxBackground, shape = RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.TopStart
        )
        {
            // A List field is not editable: it shows the current text with a down arrow, and the
            // whole box opens the menu.
            if (type is InputType.List) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = type.text,
                        modifier = Modifier.padding(vertical = 13.dp),
                        color = textColor,
                        fontSize = 15.sp
                    )
                    Icon(
                        painter = painterResource(R.drawable.arrow_down),
                        contentDescription = "",
                        tint = backgroundColor
                    )
                }
            } else {

                // Only Pwd masks its text, showing each character as a dot.
                val visualTransformation = if (type is InputType.Pwd) {
                    PasswordVisualTransformation('●')
                } else {
                    VisualTransformation.None
                }
                val textStyle = TextStyle.Default.copy(
                    color = textColor, fontSize = 15.sp
                )
                // All three number-only variants get the numeric keyboard; every other type gets
                // the text keyboard.
                val keyValue =
                    if (type is InputType.Number || type is InputType.QrCodeNumberOnlyWithLock
                        || type is InputType.QrCodeNumberOnly
                    ) {
                        KeyboardType.Number
                    } else {
                        KeyboardType.Text
                    }
                val keyboardOptions =
                    KeyboardOptions.Default.copy(
                        keyboardType = keyValue,
                        imeAction = ImeAction.Done
                    )
                // Pressing Done on the keyboard calls type.onDone if set; the field does not clear
                // focus itself.
                val keyboardAction = KeyboardActions(
                    onDone = {
                        type.onDone?.invoke()
                    }
                )
                // Controlled field: when the caller ignores a change, type.text stays the same and
                // the edit vanishes on the next recomposition.
                BasicTextField(
                    value = type.text,
                    onValueChange = {
                        isTyping = true
                        if (type.isLocked) {
                            // While locked, the keystroke is dropped and the unlock dialog opens
                            // instead; confirming does not replay it.
                            showPopup = true
                        } else {
                            // Input longer than 45 characters is ignored
                            if (it.length <= 45) {
                                // A paste that would make 50 characters is dropped whole rather
                                // than cut to 45, so the old text stays.
                                type.onType?.invoke(it)
                            }
                        }

                    },
                    modifier = Modifier
                        .padding(vertical = 13.dp)
                        .fillMaxWidth(),
                    textStyle = textStyle,
                    enabled = !type.isDisabled,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardAction,
                    maxLines = 1,
                    visualTransformation = visualTransformation
                )
                // The icon row is aligned to the box's centre-end, so it sits over the right side
                // of the text field rather than beside it.
                if (type is InputType.QrCode
                    || type is InputType.QrCodeNumberOnly
                    || type is InputType.QrCodeNumberOnlyWithLock
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only the lock variant shows the lock icon; its image and tint follow
                        // type.isLocked.
                        if (type is InputType.QrCodeNumberOnlyWithLock) {
                            Icon(
                                painter = painterResource(
                                    if (type.isLocked) {
                                        R.drawable.lock_close
                                    } else {
                                        R.drawable.lock_open
                                    }
                                ),
                                contentDescription = "",
                                // Only the open lock takes a tap; a locked field asks to unlock.
                                modifier = Modifier.clickable(enabled = !type.isLocked) {
                                    type.onLockChange?.invoke()
                                },
                                tint = if (type.isLocked) {
                                    textColor
                                } else {
                                    backgroundColor
                                }
                            )
                        }
                        // onType carries both typed text and the "OPEN_CAMERA" request, so the
                        // caller has to tell that string apart from real input. Clearing isTyping
                        // here means a confirmed unlock goes on to open the camera.
                        Icon(
                            painter = painterResource(R.drawable.qr_code),
                            contentDescription = "",
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .clickable(onClick = {
                                    isTyping = false
                                    if (type.isLocked) {
                                        showPopup = true
                                    } else {
                                        type.onType?.invoke("OPEN_CAMERA")
                                    }
                                })
                                .padding(5.dp),
                            tint = if (type.isLocked) {
                                textColor
                            } else {
                                backgroundColor
                            }
                        )
                    }
                }
            }
            // The dropdown is added only for List and only outside inspection mode, so previews
            // render the closed field alone.
            if (type is InputType.List) {
                if (!LocalInspectionMode.current) {
                    // Anchored to the box's bottom-start so the menu opens under the field.
                    DropdownMenu(
                        expanded = showListView,
                        onDismissRequest = { showListView = false },
                        modifier = Modifier.align(Alignment.BottomStart)
                    ) {
                        // A null list gives an empty menu; picking an item passes its text to
                        // onType and closes the menu.
                        type.list?.forEach {
                            DropdownMenuItem(
                                text = { Text(it) },
                                onClick = {
                                    type.onType?.invoke(it)
                                    showListView = false
                                }
                            )
                        }
                    }
                }
            }
        }
    }
    // The dialog is a sibling of the column, so it can appear for any locked type; it fills the
    // screen width because platform default width is turned off.
    if (showPopup) {
        Dialog(
            onDismissRequest = {
                showPopup = false
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            val popupText = stringResource(R.string.do_you_want_to_unlock_to_make_changes_two)
            // The popup closes on either answer; only true unlocks through onLockChange. Example:
            // a QR tap on a locked field leaves isTyping false, so confirming unlocks and then
            // sends "OPEN_CAMERA", while a typed edit leaves it true, so confirming only unlocks.
            UnlockChangesPopup(
                popupText,
                "246",
                true,
                onClick = { res ->
                    showPopup = false
                    if(res){
                        type.onLockChange?.invoke()
                        if(!isTyping){
                            type.onType?.invoke("OPEN_CAMERA")
                        }
                    }
                }
            )
        }
    }

}
