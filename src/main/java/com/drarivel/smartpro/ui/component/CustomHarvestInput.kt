/*
 * Draws a labelled numeric input row. A hint label sits above a rounded text field, and beside it
 * an action area shows a done button while text is non-empty and a QR-code icon while it is empty.
 * The field is controlled: it shows the text passed in and only reports edits through onType, so
 * the caller must store each edit and pass it back for the display to change. onType also carries
 * two fixed marker strings from the button and icon taps, while onDone is called from the
 * keyboard's done action.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.textColor

private const val TAG = "MyInput"

/**
 * Emits no UI and only writes a debug log line each time it is composed.
 */
@Composable
fun TestScreen(){
    Log.d(TAG, "TestScreen: ")
}

/**
 * modifier has no default and is applied to the outer column before fillMaxWidth. fieldMod is
 * chained after the field box's weight and before its background and padding, so size modifiers
 * passed there shape the visible field box.
 */
@Composable
fun CustomHarvestInput(
    hint: String,
    text: String,
    doneText: String,
    theme: InputTheme,
    onType: ((String) -> Unit)? = null,
    onDone: (() -> Unit)? = null,
    modifier: Modifier,
    fieldMod: Modifier = Modifier
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = hint,
            color = theme.textColor,
            fontSize = 15.sp,
            fontWeight = theme.textWeight
        )

        Spacer(Modifier.height(2.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Together with weight(1f) on the action row at 114, this splits the width left after
            // the 10dp spacer equally between field and action area.
            Box(
                modifier = Modifier.weight(1f)
                    .then(fieldMod)
                    .background(theme.boxBackground, RoundedCornerShape(10.dp))
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BasicTextField(
                    value = text,
                    onValueChange = {
                        if(it.length <=45) onType?.invoke(it)
                    },
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 13.dp)
                        .fillMaxWidth(),
                    textStyle = TextStyle.Default.copy(
                        color = textColor,
                        fontSize = 15.sp,
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done

                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            onDone?.invoke()
                        }
                    ),
                    singleLine = false,
                    maxLines = 1,
                )
            }

            Spacer(Modifier.size(10.dp))

            Row(
                modifier = Modifier.weight(1f)
                    .background(boxColor,RoundedCornerShape(10.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Uses the opposite condition to the icon at 140, so exactly one of the two is
                // requested visible for any text.
                AnimateVisibilityHorizontally(visible = text.isNotEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .background(backgroundColor, RoundedCornerShape(10.dp))
                            .clip(RoundedCornerShape(10.dp)).clickable {
                                // The tap sends the literal "SAVE_CLICKED" through onType rather
                                // than onDone, so the caller's onType handler must tell this
                                // marker apart from typed input.
                                onType?.invoke("SAVE_CLICKED")
                            }
                            .padding(horizontal=35.dp,vertical=12.dp),
                        contentAlignment = Alignment.Center
                    ){
                        Text(text = doneText,
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }

                }

                AnimateVisibilityHorizontally(visible = text.isEmpty()) {
                    Icon(
                        painter = painterResource(R.drawable.qr_code),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .clickable {
                                // Sends the "OPEN_CAMERA" marker through onType. With onType null,
                                // the tap has no effect.
                                onType?.invoke("OPEN_CAMERA")
                            }
                            .padding(9.5.dp),
                        tint = Color.Black
                    )
                }

            }

        }
    }
}
