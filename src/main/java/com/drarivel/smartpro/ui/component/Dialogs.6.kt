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
import androidx.compose.material.icons.filled.ArrowRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.WarningAmber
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

/**
 * Asks whether to switch to an auto-detected plot. onClick receives an index into data, or null
 * when the user wants to choose another location. onDismiss means keep the current lock. The
 * caller decides whether the dialog closes after any of these.
 */
@Composable
fun LocationPlotWhenAutoDetectedDialog(data: List<TreatmentListObject> = emptyList(), onClick: ((Int?) -> Unit)? = null, onDismiss: (() -> Unit)? = null) {

    // Switches between the confirmation view and the plot list. It lives in remember, not
    // rememberSaveable, so it falls back to the confirmation view whenever the dialog leaves
    // composition.
    var showItemSelection by remember { mutableStateOf(false) }

    // The list view is only reached from "yes, change" when data does not hold exactly one plot.
    // With empty data, the list shows only its header.
    if (showItemSelection) {

        Column(modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(horizontal = 25.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            LazyColumn(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(Color.White)
            ) {
                item {
                    Text(
                        text = stringResource(R.string.you_are_inside_these_plots),
                        color = textColor,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }
                // Rows are built by position, so the index sent through onClick always matches the
                // position in the data passed to this composition.
                items(data.size) { ind ->
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .clickable {
                            // This is the same index space as the single-plot shortcut below, so
                            // callers handle both paths alike.
                            onClick?.invoke(ind)
                        },
                        verticalAlignment = Alignment.CenterVertically) {
                        val item = data[ind]
                        // A plot without a name still gets a tappable row, just with blank text.
                        Text(text = (item.plotName51 ?: ""), color = textColor, fontSize = 22.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 10.dp))
                        Spacer(modifier = Modifier.weight(1f))
                        Icon(
                            Icons.Default.ArrowRight,
                            contentDescription = "",
                            modifier = Modifier.padding(vertical = 10.dp).size(70.dp),
                            tint = textColor
                        )
                    }
                }

            }
        }

    } else {

        Column(modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(horizontal = 25.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            // Only the first detected plot is named here, even when several matched. An empty list
            // gives a blank name in the message.
            Text(
                text = stringResource(R.string.you_are_now_in_p, (data.firstOrNull()?.plotName51 ?: "")),
                color = textColor,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            Icon(
                Icons.Default.WarningAmber,
                contentDescription = "",
                modifier = Modifier.padding(vertical = 10.dp).size(55.dp),
                tint = textColor
            )

            Text(
                text = stringResource(R.string.do_you_want_to_change_lo),
                color = textColor,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(40.dp))

            Row(modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 60.dp)
                .fillMaxWidth()
                .background(btnRedColor3, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // Keeping the lock sends no index. The caller gets only the dismiss signal.
                    onDismiss?.invoke()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.size(10.dp))
                Icon(
                    Icons.Default.Lock,
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Text(
                    text = stringResource(R.string.no_keep_locked),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(end = 30.dp).weight(1f).padding(vertical = 8.dp)
                )

            }
            Row(modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 60.dp)
                .fillMaxWidth()
                .background(greenColor, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // A single plot is picked directly; otherwise the user chooses from the list
                    if (data.size == 1) {
                        // Sends index 0, the same value tapping the first row of the list view
                        // would send.
                        onClick?.invoke(0)
                    } else {
                        // Recomposes into the list branch. Nothing is reported to the caller until
                        // a row is tapped.
                        showItemSelection = true
                    }
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                    Spacer(modifier = Modifier.size(10.dp))
                    Icon(
                        Icons.Default.LockOpen,
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        tint = Color.White
                    )
                    Text(
                        text = stringResource(R.string.yes_change),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(end = 30.dp).weight(1f).padding(vertical = 8.dp)
                    )
            }

            Text(
                text = stringResource(R.string.choose_another_location),
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 30.dp)
                    .clickable {
                        // Null separates "pick a location myself" from choosing one of the
                        // detected plots.
                        onClick?.invoke(null)
                    }
            )
        }
    }

}
