package com.drarivel.smartpro.ui.component

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.greenTick
import com.drarivel.smartpro.ui.theme.redColor
import com.drarivel.smartpro.ui.theme.textColor2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG = "TreatmentPopup"

// Confirmation popup shown before a treatment is deleted; reports the choice through onClick.
@Composable
fun ConfirmTreatmentDeletePopup(text: String = "Delete this treatment?", onClick: ((Boolean) -> Unit)? = null) {
    // In the layout preview isPreview is true, so no MediaPlayer is created and the null-safe
    // start call below does nothing.
    val isPreview = LocalInspectionMode.current
    val context = LocalContext.current
    // remember keeps one MediaPlayer for as long as the popup stays in composition, so recomposing
    // does not create another.
    val mediaPlayerOverwrite = remember {
        if (isPreview)
            null
        else
            MediaPlayer.create(context, R.raw.overwrite)
    }
    val scope = rememberCoroutineScope()
    // Keyed on the constant true, this effect runs once when the popup enters composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        scope.cancel()
        scope.launch {
            mediaPlayerOverwrite?.start()
        }
    }

    // The 25.dp padding comes before the white background, so it leaves a margin outside the
    // rounded card, while the 20/30.dp padding insets the content inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 25.dp)
            .background(Color.White, shape = RoundedCornerShape(15.dp))
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(20.dp))
        Text(
            text = text,
            color = textColor2,
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.size(40.dp))
        // onClick receives true for yes and false for no; when onClick is null both buttons do
        // nothing.
        IconButton(imgId = null, color = greenTick, text = stringResource(R.string.yes), onClick = { onClick?.invoke(true) })
        Spacer(modifier = Modifier.size(20.dp))
        IconButton(imgId = null, color = redColor, text = stringResource(R.string.no_u), onClick = { onClick?.invoke(false) })
        Spacer(modifier = Modifier.size(30.dp))
    }
}
