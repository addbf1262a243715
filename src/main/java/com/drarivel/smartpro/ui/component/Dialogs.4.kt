package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.btnRedColor3
import com.drarivel.smartpro.ui.theme.greenColor
import com.drarivel.smartpro.ui.theme.textColor

// Delivery warning dialog: a column with a warning icon, two messages and two action buttons.
@Composable
fun UpdateDeliveryWarningDialog(onClick: ((Boolean) -> Unit)? = null) {
    // The first padding is an outer margin outside the white card. The second one (25dp
    // horizontal, 15dp vertical) is inner spacing drawn on the card.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(horizontal = 25.dp, 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This adds to the 15dp inner top padding, giving 45dp above the icon.
        Spacer(Modifier.height(30.dp))
        Icon(
            Icons.Default.WarningAmber,
            "",
            modifier = Modifier
                .padding(vertical = 10.dp)
                .size(55.dp),
            textColor
        )

        Text(
            text = stringResource(id = R.string.are_you_sure_you_want_to_mark),
            color = textColor,
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(15.dp))
        Text(
            text = stringResource(id = R.string.by_continuing_you_are_closing_),
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(40.dp))
        // Padding comes before background and clickable, so the 20dp top gap and the 60dp side
        // insets stay outside the green shape and do not respond to taps.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 60.dp)
                .fillMaxWidth()
                .background(greenColor, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // true means continue with marking. With a null onClick, tapping either button
                    // does nothing.
                    onClick?.invoke(true)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.size(10.dp))
            Icon(
                Icons.Default.LockOpen,
                "",
                modifier = Modifier
                    .size(20.dp),
                Color.White,
            )
            // The 30dp end padding matches the 10dp spacer plus the 20dp icon on the left, so the
            // weighted label centres across the whole button rather than only the space after the
            // icon.
            Text(
                stringResource(id = R.string.yes_continue),
                modifier = Modifier
                    .padding(end = 30.dp)
                    .weight(1f)
                    .padding(vertical = 8.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }

        // This row has the same layout as the confirm row. Only the colour, icon, label and
        // callback value differ.
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 60.dp)
                .fillMaxWidth()
                .background(btnRedColor3, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // false means the user chose to add more instead of continuing.
                    onClick?.invoke(false)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(Modifier.size(10.dp))
            Icon(
                Icons.Default.Lock,
                "",
                modifier = Modifier
                    .size(20.dp),
                Color.White,
            )
            Text(
                stringResource(id = R.string.no_add_more_),
                modifier = Modifier
                    .padding(end = 30.dp)
                    .weight(1f)
                    .padding(vertical = 8.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }
}
