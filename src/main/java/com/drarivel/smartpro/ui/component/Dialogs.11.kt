package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.ui.theme.btnRedColor3
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor

// Collects a first name, last name and optional employee id for a new QR code.
@Composable
fun EnterNameForNewQrDialog(
    filteredAllEmployee: List<EmployeeEntity> = emptyList(),
    onClick: ((String, String, String) -> Unit)? = null,
) {
    // remember keeps these values across recompositions only while the dialog stays in
    // composition.
    var error by remember { mutableStateOf(false) }
    var text1 by remember { mutableStateOf("") }
    var text2 by remember { mutableStateOf("") }
    var empId by remember { mutableStateOf("") }

    // The first padding sits outside the white background as a margin; the second pads the content
    // inside it.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 25.dp, vertical = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.user_question),
            contentDescription = "",
            modifier =
                Modifier
                    .padding(top = 10.dp, bottom = 30.dp)
                    .size(35.dp),
            colorFilter = ColorFilter.tint(textColor),
        )
        Text(
            text = stringResource(R.string.this_number_has_no_name_associated_name),
            color = textColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(30.dp))
        // A blank id from the picker never clears empId, so an id picked earlier is kept even when
        // the names are later replaced by ones without an id.
        ItemPicker(text1, text2, filteredAllEmployee) { fName, lName, eId ->
            if (eId.isNotBlank()) {
                empId = eId
            }
            text1 = fName
            text2 = lName
        }
        if (error) {
            Text(
                text = stringResource(R.string.enter_valid_name_to_add_employee),
                modifier = Modifier.fillMaxWidth(),
                color = btnRedColor3,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = stringResource(R.string.submit_name),
            modifier =
                Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 60.dp)
                    .fillMaxWidth()
                    .background(selectedColor, RoundedCornerShape(5.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .clickable {
                        // Both names must be non-empty, but whitespace-only names still pass.
                        // empId may be empty and is then passed as "".
                        if (text1.isNotEmpty() && text2.isNotEmpty()) {
                            // With no onClick, a valid submit does nothing and shows no error.
                            onClick?.invoke(text1, text2, empId)
                        } else {
                            // Nothing shown here resets error, so the message stays after the
                            // names are corrected.
                            error = true
                        }
                    }.padding(vertical = 10.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}
