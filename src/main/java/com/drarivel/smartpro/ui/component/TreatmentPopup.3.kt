package com.drarivel.smartpro.ui.component

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.ui.theme.greenTick
import com.drarivel.smartpro.ui.theme.redColor
import com.drarivel.smartpro.ui.theme.textColor2
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Shows a message card whose buttons depend on flag. When it is true there are two buttons, when
 * false a red OK, and when null an OK in the background colour. Only the yes button passes true to
 * onClick; every other button passes false. A null onClick makes the buttons do nothing.
 */
@Composable
fun UnlockChangesPopup(
    text: String,
    tag: String,
    flag: Boolean?,
    simpleTextButton: Boolean = false,
    onClick: ((isYes: Boolean) -> Unit)? = null
) {

    val isPreview = LocalInspectionMode.current

    val context = LocalContext.current

    // Preload the overwrite sound
    val mediaPlayerOverwrite = remember {
        // In preview there is no player, so the card renders silently. Playback uses a safe call
        // for this case and for a null return from create.
        if (isPreview){
            null
        } else{
            MediaPlayer.create(context, R.raw.overwrite)
        }

    }

    val scope = rememberCoroutineScope()

    // The constant key runs this once when the card enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = true) {
        // Stop earlier jobs of this scope before playing again
        scope.coroutineContext.cancelChildren()

        scope.launch {
            // play sound
            mediaPlayerOverwrite?.start()
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 25.dp)
            .background(color = Color.White, shape = RoundedCornerShape(15.dp))
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Spacer(modifier = Modifier.size(20.dp))

        // The icon appears only when flag is known and simpleTextButton is false. It is an open
        // lock for true and a warning for false.
        if (flag != null && !simpleTextButton) {
            Icon(
                painter = painterResource(id = if (flag) R.drawable.lock_open else
                    R.drawable.round_warning),
                contentDescription = "",
                modifier = Modifier.size(35.dp),
                tint = textColor2
            )
            Spacer(modifier = Modifier.size(20.dp))
        }

        Text(
            text = text,
            color = textColor2,
            fontSize = 28.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.size(40.dp))

        if (flag == true) {
            // With simpleTextButton, both buttons lose their icons and use the short yes/no
            // labels.
            IconButton(if (simpleTextButton) null else R.drawable.lock_open,
                greenTick,
                if (simpleTextButton) stringResource(id = R.string.yes) else stringResource(id = R.string.yes_unlock)) {
                onClick?.invoke(true)
            }
            Spacer(modifier = Modifier.size(20.dp))
            IconButton(if (simpleTextButton) null else R.drawable.lock_close,
                redColor,
                if (simpleTextButton) stringResource(id = R.string.no_u) else stringResource(id = R.string.no_keep_locked)) {
                onClick?.invoke(false)
            }
        } else if (flag == false) {
            // A false flag offers no choice, so the only answer reported is false.
            IconButton(null,
                redColor,
                stringResource(id = R.string.ok_c)) {
                onClick?.invoke(false)
            }
        } else {
            IconButton(null,
                backgroundColor,
                stringResource(id = R.string.ok_c)) {
                onClick?.invoke(false)
            }
        }

        Spacer(modifier = Modifier.size(30.dp))
    }
}
