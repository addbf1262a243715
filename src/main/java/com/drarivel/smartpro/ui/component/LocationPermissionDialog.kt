/*
 * Draws a white rounded card that asks the user to allow location access. The card shows an
 * illustration, a title, an explanation and two full-width buttons. Both buttons report through
 * the one optional onClick callback: the filled green button passes true and the outlined button
 * passes false. The card holds no state. It does not request the permission or dismiss itself, so
 * the caller decides what each answer triggers.
 */
package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.greenColor

@Composable
fun LocationPermissionDialog(onClick: ((Boolean) -> Unit)? = null) {
        // Modifier order matters here. The first 20dp padding keeps the card away from the screen
        // edges. The background is painted after that, and the padding that follows it insets the
        // content 25dp inside the white area.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .background(Color.White, shape = RoundedCornerShape(10.dp))
                .padding(start = 25.dp, end = 25.dp, top = 15.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration is fixed at 100dp, with extra top and bottom padding that sets it
            // apart from the title below.
            Image(
                painter = painterResource(id = R.drawable.route),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 30.dp)
                    .size(100.dp)
            )

            Text(text = stringResource(R.string.allow_your_location), fontWeight = FontWeight.SemiBold, fontSize = 20.sp)

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = stringResource(R.string.we_will_need_your_location_to_give_experience),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(top = 2.dp, bottom = 10.dp),
                textAlign = TextAlign.Center
            )

            // The background is drawn before clip and clickable, so the green fill has 5dp corners
            // while the touch area is clipped to 10dp. The last vertical padding sits inside the
            // clickable area, which makes the tap target larger than the text.
            Text(
                text = stringResource(R.string.okay_c),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .background(color = greenColor, shape = RoundedCornerShape(5.dp))
                    .clip(shape = RoundedCornerShape(10.dp))
                    .clickable {
                        // If no callback was supplied, the tap has no effect.
                        onClick?.invoke(true)
                    }
                    .padding(vertical = 7.dp),
                color = Color.White,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )

            // This button uses the same layout as the one above but has a 1dp green border and
            // green text instead of a fill, and it passes false.
            Text(
                text = stringResource(R.string.not_now),
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 10.dp)
                    .fillMaxWidth()
                    .border(width = 1.dp, color = greenColor, shape = RoundedCornerShape(5.dp))
                    .clip(shape = RoundedCornerShape(10.dp))
                    .clickable {
                        onClick?.invoke(false)
                    }
                    .padding(vertical = 7.dp),
                color = greenColor,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }

}
