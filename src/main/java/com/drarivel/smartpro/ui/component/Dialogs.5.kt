package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.btnRedColor3
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor

// Weight entry dialog: a numeric field with validation and a save button.
@Composable
fun EnterWeightDialog(currentWeight: String = "", onClick: ((String) -> Unit)? = null) {

    var errorState = remember { mutableStateOf(false) }
    var textState = remember { mutableStateOf("") }
    // A weight of "0" is shown as an empty field
    LaunchedEffect(currentWeight) {
        // This runs again whenever currentWeight changes and overwrites what the user has typed.
        // The field starts empty because textState begins as "" and is only filled here.
        textState.value = if (currentWeight.equals("0")) "" else currentWeight
}
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(horizontal = 25.dp, vertical = 15.dp)
    ) {
        Text(
            text = stringResource(R.string.enter_weight),
            color = textColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(30.dp))

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(boxColor, RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp),
        ) {
            BasicTextField(
                value = textState.value,
                onValueChange = {
                    val input = it.toIntOrNull() ?: 0
                    textState.value = if (input == 0) "" else input.toString()
                },
                modifier = Modifier
                    .padding(vertical = 13.dp)
                    .width(100.dp),
                textStyle = TextStyle.Default.copy(color = textColor, fontSize = 15.sp),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {

                }),
                maxLines = 1,
            )
        }

        // The message sits between the field and the save button and appears only after a rejected
        // save.
        if (errorState.value) {
            Text(
                text = stringResource(R.string.enter_valid_we),
                color = btnRedColor3,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()

            )
        }


        Spacer(modifier = Modifier.height(15.dp))

        // The padding before background narrows the button by 60dp on each side. The padding after
        // clickable keeps the vertical 10dp inside the tap area.
        Text(
            text = stringResource(R.string.save_weight),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 60.dp)
                .fillMaxWidth()
                .background(selectedColor, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // An empty field parses to 0, so it falls through to the error branch like any
                    // out-of-range value.
                    val weightInt = textState.value.toIntOrNull() ?: 0
                    // Only whole weights from 1 to 299 are accepted. The callback gets the
                    // re-rendered number, so "42" is passed on as "42".
                    if (weightInt in 1..299 && weightInt != 0) {
                        // With no onClick given, a valid save does nothing and shows no error.
                        onClick?.invoke(weightInt.toString())
                    } else {
                        errorState.value = true
                    }
                }
                .padding(vertical = 10.dp)
        )
    }


}
