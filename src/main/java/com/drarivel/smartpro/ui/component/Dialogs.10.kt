package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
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
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor

// The TeamMemberExistDialog composable lays out a warning icon, a message
// and an OK button inside a rounded white card.
@Composable
fun TeamMemberExistDialog(onClick: (() -> Unit)? = null) {
    // The first padding sits outside the background, so it leaves a 20dp margin around the white
    // card. The second padding insets the content inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .fillMaxWidth()
            .background(color = Color.White, shape = RoundedCornerShape(10.dp))
            .padding(horizontal = 25.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Outlined.Warning,
            contentDescription = "",
            modifier = Modifier
                .padding(top = 40.dp, bottom = 30.dp)
                .size(35.dp),
            tint = textColor
        )
        // The top padding and 60dp side insets come before the background, so the colored button
        // is narrower than the card. The clip comes after the background, so it shapes only the
        // ripple and not the 5dp fill.
        Text(
            text = stringResource(R.string.team_member_already_exist_in_harvest_drops),
            color = textColor,
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // These three spacers add up to 50dp. With the button's 20dp top padding, the message and
        // button sit 70dp apart.
        Spacer(Modifier.height(30.dp))
        Spacer(Modifier.height(5.dp))
        Spacer(Modifier.height(15.dp))
        //Ok button
        Text(
            text = stringResource(R.string.ok_u),
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 60.dp, vertical = 0.dp)
                .fillMaxWidth()
                .background(color = selectedColor, shape = RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // With the default null, tapping does nothing. The dialog never closes itself,
                    // so the caller must dismiss it here.
                    onClick?.invoke()
                }
                .padding(vertical = 10.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
