package com.drarivel.smartpro.ui.component

import android.media.MediaPlayer

/**
 * Both sounds do nothing when the player is null.
 */
suspend fun playConfirmTreatmentDeleteSound(mediaPlayerOverwrite: MediaPlayer?) {
    mediaPlayerOverwrite?.start()
}

suspend fun playUnlockChangesSound(mediaPlayerOverwrite: MediaPlayer?) {
    mediaPlayerOverwrite?.start()
}
