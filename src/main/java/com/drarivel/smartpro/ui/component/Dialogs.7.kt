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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.model.TreatmentListObject
import com.drarivel.smartpro.ui.theme.btnRedColor3
import com.drarivel.smartpro.ui.theme.greenColor
import com.drarivel.smartpro.ui.theme.textColor

// Location dialog for a locked plot: asks whether to change the location, or shows
// a picker list of the plot's locations.
@Composable
fun LocationPlotWhileLockedDialog(
    data: List<TreatmentListObject> = emptyList(),
    onClick: ((Int?) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Chooses which view is shown. False shows the confirm view and true shows the location list.
    // It is kept with remember, so it resets to false if this composable leaves the composition.
    var itemSelect by remember { mutableStateOf(false) }

    if (!itemSelect) {
        // Uses the first entry's name. An empty list gives an empty string in the title.
        var plotName = data.firstOrNull()?.plotName51 ?: ""
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(Color.White, shape = RoundedCornerShape(10.dp))
                .padding(horizontal = 25.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.you_are_in_plot, plotName),
                color = textColor,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            Icon(
                imageVector = Icons.Default.LockOpen,
                contentDescription = "",
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .size(55.dp),
                tint = textColor
            )
            Text(
                text = stringResource(R.string.do_you_want_to_change_to_lo),
                color = textColor,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(40.dp))

            // Remembered per onDismiss so the clickable does not get a new lambda on every
            // recomposition.
            val noClick = remember(onDismiss) {
                { onDismiss?.invoke() }
            }
            // Padding comes before fillMaxWidth, so the button is inset 60dp on each side. The
            // background is drawn before clip, so it keeps its 5dp corners while the click ripple
            // is clipped to 10dp.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 60.dp)
                    .fillMaxWidth()
                    .background(btnRedColor3, shape = RoundedCornerShape(5.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = noClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(Modifier.size(10.dp))
                Icon(
                    imageVector = Icons.Default.Lock,
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Text(
                    text = stringResource(R.string.no_keep_locked),
                    modifier = Modifier
                        .padding(end = 30.dp)
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }

            // Keyed on data and onClick so the lambda never acts on a stale list or callback after
            // recomposition.
            val yesClick = remember(data, onClick) {
                {
                    // With exactly one location there is nothing to pick, so index 0 is reported
                    // at once. Any other size, including zero, switches to the list view.
                    if (data.size == 1) {
                        onClick?.invoke(0)
                    } else {
                        itemSelect = true
                    }
                }
            }

            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 60.dp)
                    .fillMaxWidth()
                    .background(greenColor, shape = RoundedCornerShape(5.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = yesClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(Modifier.size(10.dp))
                Icon(
                    imageVector = Icons.Default.LockOpen,
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Text(
                    text = stringResource(R.string.yes_change),
                    modifier = Modifier
                        .padding(end = 30.dp)
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }

            // Null tells the caller that no index from data was chosen.
            val chooseClick = remember(onClick) {
                { onClick?.invoke(null) }
            }

            Text(
                text = stringResource(R.string.choose_another_location),
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 30.dp)
                    .clickable(onClick = chooseClick),
                textDecoration = TextDecoration.Underline
            )
        }
    } else {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(Color.White, shape = RoundedCornerShape(10.dp))
                .padding(horizontal = 25.dp, vertical = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyColumn(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(Color.White)
            ) {
                // The title is the first lazy item, so it scrolls together with the rows.
                item {
                    locationPlotTitle()
                }

                // One row per entry. Each row gets the whole list, the callback and its own index.
                items(data.size) {
                    locationPlotItem(data, onClick, it)
                }
            }
        }
    }
}
