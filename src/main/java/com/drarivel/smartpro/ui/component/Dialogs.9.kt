package com.drarivel.smartpro.ui.component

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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

// Accessors for the location plot dialog's item selection state.

private fun locationPlotFirstPickDialogShowItemSelection(showItemSelectionDelegate: MutableState<Boolean>): Boolean {


    return showItemSelectionDelegate.value

}

private fun locationPlotFirstPickDialogSetShowItemSelection(showItemSelectionDelegate: MutableState<Boolean>, value: Boolean) {

    // Writing the value makes composables that read this state recompose.
    showItemSelectionDelegate.value = value

}




// Lets the user choose between exporting the database along with a sync (true) or syncing only (false).
@Composable
fun ExportDbDialog(onClick: ((Boolean) -> Unit)? = null) {
    // The first padding acts as a margin outside the white card, and the second pads the content
    // inside it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(horizontal = 25.dp, vertical = 15.dp)
    ) {
        Icon(
            Icons.Default.Save,
            "",
            modifier = Modifier
                .padding(top = 40.dp, bottom = 30.dp)
                .size(35.dp),
            tint = textColor
        )
        Text(
            stringResource(R.string.export_database_along_with_sync),
            color = textColor,
            fontSize = 26.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // These three spacers add up to 50dp. With the button's own 20dp top padding, the title
        // sits 70dp above the first button.
        Spacer(modifier = Modifier.height(30.dp))
        Spacer(modifier = Modifier.height(5.dp))
        Spacer(modifier = Modifier.height(15.dp))
        // Modifier order matters here. The 60dp inset sits outside the clickable, so only the
        // visible button takes taps. The trailing 10dp vertical padding sits inside it and
        // enlarges the tap area. The clip comes after the background, so it shapes only the click
        // ripple, not the 5dp-cornered fill already drawn.
        Text(
            text = stringResource(R.string.export_sync),
            fontSize = 12.sp,
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 60.dp)
                .fillMaxWidth()
                .background(selectedColor, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // With a null onClick, both buttons still show ripples but do nothing.
                    onClick?.invoke(true)
                }
                .padding(vertical = 10.dp), color = Color.White, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center
        )
        // This button has the same layout as the one above, but it is outlined instead of filled.
        Text(
            text = stringResource(R.string.sync_only),
            fontSize = 12.sp,
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 60.dp)
                .fillMaxWidth()
                .border(1.dp, selectedColor, RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    onClick?.invoke(false)
                }
                .padding(vertical = 10.dp), color = selectedColor, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center
        )
    }
}
