package com.drarivel.smartpro.ui.homePages.loaderModule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.theme.textColor

// Description block that stacks two centered texts around a thin divider.
@Composable
private fun DescriptionDesign(str1:String,str2:String,color: Color){
    // Background comes before padding, so the 10dp vertical padding is filled with the color too.
    Column(
        modifier = Modifier.background(color).fillMaxWidth().padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Full width plus TextAlign.Center keeps wrapped lines centered, not just the box.
        Text(
            text = str1,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The divider takes 5dp of height in all: 1dp of line plus 2dp above and below. It is only
        // 110dp wide and relies on the column's horizontal centering, and it shares textColor so
        // it matches both texts.
        Box(modifier = Modifier.padding(vertical = 2.dp).width(110.dp).height(1.dp).background(textColor))
        Text(
            text = str2,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
