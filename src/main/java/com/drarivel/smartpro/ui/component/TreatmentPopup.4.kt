package com.drarivel.smartpro.ui.component

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.TreatmentEntity

@Composable
fun IconButton(imgId: Int?, color: Color, text: String, onClick: (() -> Unit)? = null ){
    // Clickable sits after padding, so only the area inside the 5/10 dp padding takes taps. A null
    // onClick still makes the row clickable but does nothing.
    Row(modifier = Modifier
        .width(150.dp)
        .background(color, RoundedCornerShape(5.dp))
        .padding(horizontal = 5.dp, vertical = 10.dp)
        .clickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){
        imgId?.let {
            Image(painter = painterResource(it), contentDescription = "", modifier = Modifier.size(20.dp), colorFilter = ColorFilter.tint(Color.White))
        }


        // The text fills the width left after the icon, so it centres in that space.
        Text(text, modifier = Modifier.fillMaxWidth(),color = Color.White, fontSize= 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
    }

}


@Composable
fun TreatmentPopup1(data: List<TreatmentEntity>? = null, index: Int? = null, onClick: ((TreatmentEntity) -> Unit)? = null){

    // The first padding lies outside the white background, giving a 25 dp side margin. Rows past
    // the fixed 250 dp height scroll, and the vertical padding scrolls with them.
    Column(modifier = Modifier
        .padding(horizontal = 25.dp)
        .background(Color.White, RoundedCornerShape(15.dp))
        .fillMaxWidth()
        .height(250.dp)
        .verticalScroll(rememberScrollState())
        .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Header row
        ItemDesign(stringResource(R.string.treatment_two), stringResource(R.string.field), stringResource(R.string.plot_c), true, false) {}

        // With null data only the header row shows.
        if (data != null) {
            // Only the row whose position equals index is highlighted. A null or out-of-range
            // index highlights none.
            data.forEachIndexed { position, item ->
               ItemDesign(item.treatmentName ?: "", item.fieldName ?: "", item.plotName ?: "", false, index == position) { onClick?.invoke(item) }
            }
        }


    }

    // This runs on every composition of the popup.
    Log.d("TreatmentPopup", "TreatmentPopup1: ")
}
