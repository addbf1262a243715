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
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.EditLocationAlt
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.drarivel.smartpro.model.TreatmentListObject
import com.drarivel.smartpro.ui.theme.btnRedColor3
import com.drarivel.smartpro.ui.theme.greenColor
import com.drarivel.smartpro.ui.theme.textColor

/**
 * Asks whether to use the location of the first plot in [data]. Confirming with a single plot
 * reports index 0; with several plots it switches to a list to pick from. Declining reports null.
 */
@Composable
fun LocationPlotFirstPickDialog(
    data: List<TreatmentListObject> = emptyList(),
    onClick: ((Int?) -> Unit)? = null
) {
    // Plain remember: the choice survives recomposition but resets to the prompt whenever this
    // dialog leaves and re-enters composition, and it is not kept across activity recreation.
    val showItemSelection = remember { mutableStateOf(false) }

    // The prompt and the plot list are mutually exclusive views drawn in identically styled cards.
    if (!showItemSelection.value) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 25.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Icon(
                imageVector = Icons.Default.LocationOn,
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 30.dp)
                    .size(55.dp),
                tint = textColor
            )

            // getOrNull keeps an empty list from throwing. A missing plot or plot name fills the
            // placeholder with an empty string.
            Text(
                text = stringResource(
                    id = R.string.you_are_in_plot_do_you_want_this_location,
                    data.getOrNull(0)?.plotName51 ?: ""
                ),
                color = textColor,
                fontSize = 26.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(50.dp))

            // The outer 20dp top and 60dp side padding come before the background, so they space
            // the button inside the card rather than enlarging the coloured area.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 60.dp)
                    .fillMaxWidth()
                    .background(
                        color = greenColor,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .clip(RoundedCornerShape(10.dp))
                    .clickable {
                        // Only exactly one plot is confirmed directly. Zero or several plots both
                        // switch to the list view, and with an empty list that view shows only the
                        // leading spacer.
                        if (data.size == 1) {
                            onClick?.invoke(0)
                        } else {
                            showItemSelection.value = true
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.size(10.dp))
                Icon(
                    imageVector = Icons.Default.EditLocationAlt,
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp),
                    tint = Color.White
                )
                // The 30dp end padding matches the 10dp spacer plus the 20dp icon on the left (10
                // + 20 = 30), so the weighted label is centred on the whole button.
                Text(
                    text = stringResource(id = R.string.yes),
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

            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 60.dp)
                    .fillMaxWidth()
                    .background(
                        color = btnRedColor3,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .clip(RoundedCornerShape(10.dp))
                    .clickable {
                        // Null means declined, so callers must tell it apart from index 0, the
                        // first plot.
                        onClick?.invoke(null)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.size(10.dp))
                Icon(
                    imageVector = Icons.Default.PushPin,
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp),
                    tint = Color.White
                )
                Text(
                    text = stringResource(id = R.string.no_i_ll_pick),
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
        }
    } else {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 25.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyColumn(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .background(
                        color = Color.White,
                    )
            ) {
                // A spacer leads the list and each row is followed by one, giving equal 12dp gaps
                // above, between and below the rows.
                item {
                    Spacer(Modifier.height(12.dp))
                }
                // Indices run from 0 to data.size - 1, the same positions the callback reports.
                items(data.size) { index ->
                    Row(
                        modifier = Modifier
                            .padding(end = 30.dp)
                            .fillMaxWidth()
                            .background(
                                color = textColor.copy(0.15f),
                                shape = RoundedCornerShape(5.dp)
                            )
                            .clip(RoundedCornerShape(5.dp))
                            .clickable {
                                // Reports the row's position in data. The view state is left
                                // unchanged, so closing the dialog is up to the caller.
                                onClick?.invoke(index)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = data[index].plotName51.orEmpty(),
                            modifier = Modifier
                                .padding(vertical = 8.dp, horizontal = 8.dp),
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Start
                        )

                        // The weighted spacer pushes the chevron to the row's end whatever the
                        // plot name length.
                        Spacer(Modifier.weight(1f))
                        Icon(
                            imageVector = Icons.Default.ChevronRight,
                            contentDescription = "",
                            modifier = Modifier
                                .size(20.dp),
                            tint = textColor
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
    }
}
