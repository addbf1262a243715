package com.drarivel.smartpro.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.DeliveryBinEntity

// Scrollable popups listing delivery-bin entries: a header row followed by
// one selectable item per entry; the entry at `index` is shown as active.

@Composable
fun TreatmentPopup2(data: List<DeliveryBinEntity>? = null, index: Int? = null, onClick: ((item: DeliveryBinEntity) -> Unit)? = null) {
    // Modifier order matters: horizontal padding before the background makes a margin outside the
    // white card, while vertical padding after verticalScroll pads the scrolled content inside the
    // fixed 250dp height.
    Column(
        Modifier
            .padding(horizontal = 25.dp)
            .background(Color.White, RoundedCornerShape(15.dp))
            .fillMaxWidth()
            .height(250.dp)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row gets a no-op click, so tapping it never reaches onClick.
        ItemDesign1(stringResource(R.string.delivery_id_c), stringResource(R.string.date), true, false, onClick = {})
        // A null index, or one outside data, marks no row active; null data leaves only the
        // header.
        data?.forEachIndexed { indx, it ->
            ItemDesign1(it.delId.toString(), it.date, false, index == indx, onClick = { onClick?.invoke(it) })
        }
    }
}

/**
 * Same layout and rules as TreatmentPopup2, but rows show driver id and name.
 */
@Composable
fun TreatmentPopup3(data: List<DeliveryBinEntity>? = null, index: Int? = null, onClick: ((item: DeliveryBinEntity) -> Unit)? = null) {
    Column(
        Modifier
            .padding(horizontal = 25.dp)
            .background(Color.White, RoundedCornerShape(15.dp))
            .fillMaxWidth()
            .height(250.dp)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ItemDesign2(stringResource(R.string.id_u), stringResource(R.string.driver_name_c), true, false, onClick = {})
        // With a null onClick, tapping a row does nothing.
        data?.forEachIndexed { indx, it ->
            ItemDesign2(it.driverId.toString(), it.driverName, false, index == indx, onClick = { onClick?.invoke(it) })
        }
    }
}
