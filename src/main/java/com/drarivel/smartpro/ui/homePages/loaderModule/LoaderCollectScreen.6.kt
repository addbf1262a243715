package com.drarivel.smartpro.ui.homePages.loaderModule

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.room.CollectBinEntity
import com.drarivel.smartpro.ui.theme.selectedColor

/**
 * Both previews render the same layout, once in light mode and once with night mode on.
 */
@Preview(name = "light mode", showBackground = true)
@Preview(name = "dark dark",  showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ItemPreview() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            ItemDesign(1, CollectBinEntity(0, 10025, 11, "11:45", "", 72.9995, 12.66959, 2, true, "", 45355415L, 1))
            ItemDesign(1, CollectBinEntity(0, 10, 11, "08:40", "", 72.9995, 12.66959, 2, true, "", 45355415L, 1))
        }
        // The empty column has the same weight as the one beside it, so the row splits evenly and
        // the sample items preview at half the row's width.
        Column(modifier = Modifier.weight(1f)) {

        }
    }

}


@Composable
internal fun TitleDesign(str:String){
    // Full width is needed for the centre alignment to centre the title across its parent.
    Text(
        text = str,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        color = selectedColor,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center

    )
}
