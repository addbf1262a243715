/*
 * Shows the equipment dialog body as a card of labelled rows, where vehicle, trailer, gear, nozzle
 * and driver are picked from lists and the odometer start, odometer end and gasoline values are
 * typed in. The composable keeps no state of its own and reads every shown value from eqState.
 * Each edit copies that state with one field changed and passes the copy to onDataUpdate, so the
 * caller must pass it back in for the screen to change. Closing reports false through onSelected
 * and confirming reports true.
 */
package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.ListItemSelector
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.textColor
import com.drarivel.smartpro.ui.theme.textColor2
import com.drarivel.smartpro.ui.theme.whiteColor
import com.drarivel.smartpro.viewmodel.EquipmentState

/**
 * onSelected is optional; when it is null, the close icon and the OK button still react to taps
 * but report nothing.
 */
@Composable
fun EquipmentDialogDesign(
    onSelected: ((Boolean) -> Unit)? = null,
    eqState: EquipmentState, onDataUpdate: (EquipmentState) -> Unit
) {
    // Modifier order matters here. The first padding sits outside the white background and acts as
    // a margin, while the padding after background insets the content inside the card, giving 20dp
    // of each on the sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .background(whiteColor, RoundedCornerShape(15.dp))
            .padding(horizontal = 20.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // TopStart is only a default, because both children set their own align: the title is
        // centred over the full width and the close icon sits at the right edge.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Text(
                stringResource(R.string.equipment), modifier = Modifier
                    .align(alignment = Alignment.Center), selectedColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold
            )
            // This reports false and leaves eqState alone, so edits already sent through
            // onDataUpdate stay with the caller.
            Icon(imageVector = Icons.Default.Close, contentDescription = "",
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .size(20.dp)
                    .clickable { onSelected?.let { it(false) } })
        }
        Spacer(modifier = Modifier.size(30.dp))

        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // Every label is 80dp wide and right aligned, so with the 10dp spacer each input
            // starts 90dp into its row and the fields line up in one column.
            Text(
                stringResource(R.string.vehicle), modifier = Modifier.width(80.dp),
                textColor2,
                fontSize = 14.sp, textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            // The start index comes from indexOf, which gives -1 when selVehicle is not an element
            // of availableVehicles. The labels are built with map, which keeps order and size, so
            // a reported index points at the same element in availableVehicles. For example, with
            // two vehicles and selVehicle equal to the second, the start index is 1, and picking 0
            // sends a copy whose selVehicle is the first vehicle.
            ListItemSelector(
                Modifier.weight(1f), eqState.availableVehicles.indexOf(eqState.selVehicle),
                eqState.availableVehicles.map {
                    "${it.vehicleName} ${it.vehiclePlate}"
                },
                onItemSelected = { it ->
                    onDataUpdate(
                        eqState.copy(
                            selVehicle = eqState.availableVehicles[it]
                        )
                    )
                })
        }

        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.trailer), modifier = Modifier.width(80.dp),
                textColor2,
                fontSize = 14.sp, textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            // The reported index is used directly on availableTrailers, so the list given to the
            // selector and the one indexed here must both come from the same eqState.
            ListItemSelector(
                Modifier.weight(1f), eqState.availableTrailers.indexOf(eqState.selTrailer),
                eqState.availableTrailers.map {
                    "${it.trailerName} ${it.trailerPlate}"
                },
                onItemSelected = { it ->
                    onDataUpdate(
                        eqState.copy(
                            selTrailer = eqState.availableTrailers[it]
                        )
                    )
                })
        }

        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.gear), modifier = Modifier.width(80.dp),
                textColor2,
                fontSize = 14.sp, textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            // Unlike the vehicle and trailer rows, the gear is stored as text: both the label and
            // the value written to selGear come from toString on the chosen element.
            ListItemSelector(
                Modifier.weight(1f), eqState.gears.indexOf(eqState.selGear),
                eqState.gears.map {
                    it.toString()
                },
                onItemSelected = { it -> onDataUpdate(eqState.copy(selGear = eqState.gears[it].toString())) })
        }

        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.nozzle), modifier = Modifier.width(80.dp),
                textColor2,
                fontSize = 14.sp, textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            // Nozzles follow the gear row: the label and the stored selNozzle are both the
            // element's toString.
            ListItemSelector(
                Modifier.weight(1f), eqState.nozzles.indexOf(eqState.selNozzle),
                eqState.nozzles.map {
                    it.toString()
                },
                onItemSelected = { it -> onDataUpdate(eqState.copy(selNozzle = eqState.nozzles[it].toString())) })
        }

        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.odo_start), modifier = Modifier.width(80.dp),
                textColor2,
                fontSize = 14.sp, textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            Box(
                modifier = Modifier
                    .background(boxColor, RoundedCornerShape(5.dp))
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 3.dp), contentAlignment = Alignment.TopStart
            ) {
                // The arrow is fully transparent, so it draws nothing but is still measured, which
                // gives the box at least the icon's height.
                Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterEnd), tint = Color.Transparent)
                // odoStart is shown straight from state, and every edited string is written back
                // unparsed. The Number keyboard type only picks the soft keyboard layout and does
                // not filter the characters that reach odoStart.
                BasicTextField(value = eqState.odoStart, onValueChange = {
                    onDataUpdate(eqState.copy(odoStart = it))
                }, modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart), textStyle = TextStyle.Default.copy(color = textColor, fontSize = 15.sp),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number))
            }
        }
        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.odo_end), modifier = Modifier.width(80.dp),
                textColor2,
                fontSize = 14.sp, textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            Box(
                modifier = Modifier
                    .background(boxColor, RoundedCornerShape(5.dp))
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 3.dp), contentAlignment = Alignment.TopStart
            ) {
                Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterEnd), tint = Color.Transparent)
                // As with the start odometer, the text is stored unparsed, so any check that
                // odoEnd is numeric or at least odoStart must happen outside this composable.
                BasicTextField(value = eqState.odoEnd, onValueChange = {
                    onDataUpdate(eqState.copy(odoEnd = it))
                }, modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart), textStyle = TextStyle.Default.copy(color = textColor, fontSize = 15.sp),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number))
            }
        }
        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.gasoline), modifier = Modifier.width(80.dp),
                textColor2,
                fontSize = 14.sp, textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            Box(
                modifier = Modifier
                    .background(boxColor, RoundedCornerShape(5.dp))
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 3.dp), contentAlignment = Alignment.TopStart
            ) {
                Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterEnd), tint = Color.Transparent)
                // Decimal asks for a keyboard with a decimal separator, but the value is still
                // kept as the raw string.
                BasicTextField(value = eqState.gasoline, onValueChange = {
                    onDataUpdate(eqState.copy(gasoline = it))
                }, modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart), textStyle = TextStyle.Default.copy(color = textColor, fontSize = 15.sp),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal))
            }
            // The unit label takes 60dp of padding after the field, so the gasoline field is
            // narrower than the other inputs.
            Text(
                stringResource(R.string.uom),
                modifier = Modifier.padding(start = 20.dp, end = 40.dp),
                color = textColor2,
                fontSize = 14.sp
            )
        }
        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.driver), modifier = Modifier.width(80.dp),
                textColor2,
                fontSize = 14.sp, textAlign = TextAlign.End
            )
            Spacer(Modifier.size(10.dp))
            // A pick writes the chosen driver element itself, not its joined name label. The start
            // index is -1 when selDriver is not in drivers.
            ListItemSelector(Modifier.weight(1f), eqState.drivers.indexOf(eqState.selDriver),
                eqState.drivers.map {
                    "${it.empFirstName} ${it.empLastName}"
                },
                onItemSelected = { it -> onDataUpdate(eqState.copy(selDriver = eqState.drivers[it])) })
        }
        Spacer(Modifier.size(30.dp))
        // background comes before clickable and padding, so both the coloured area and the tap
        // target cover the 60dp by 7dp padding. The tap only reports true, because the edits have
        // already gone out through onDataUpdate.
        Text(
            stringResource(R.string.ok_u),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(selectedColor, RoundedCornerShape(5.dp))
                .clickable { onSelected?.let { it(true) } }
                .padding(horizontal = 60.dp, vertical = 7.dp),
            color = whiteColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.size(10.dp))
    }

}
