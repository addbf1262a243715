/*
 * Shows a full-screen back-camera preview and passes frames to a QR analyzer, returning the first
 * decoded text to the previous screen through the result navigator. A count state guards the
 * result: the first decode sets it, plays a sound and navigates back. The dispose effect reads the
 * same state to decide who releases the sound player.
 */
package com.drarivel.smartpro.ui.otherScreen

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.drarivel.smartpro.R
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.launch

private const val TAG = "CameraScreen"

@Composable
internal fun CameraScreen(
    navigator: ResultBackNavigator<String>,
) {
    // Pressing back returns an empty string, so the caller gets "" instead of a decoded value.
    BackHandler {
        navigator.navigateBack("")
    }
    // Stays 0 until a code is decoded, then becomes 1. Both the analyzer callback and the dispose
    // block read it.
    var count by remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

        // remember keeps one player across recompositions. Once started, the completion listener
        // owns its release.
        val mediaPlayer = remember { MediaPlayer.create(context, R.raw.qr_scan) }
    DisposableEffect(mediaPlayer) {
        onDispose {
            // A started player releases itself when the sound completes.
            if (count == 0) {
                mediaPlayer?.release()
            }
        }
    }

    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // factory builds the PreviewView once. update builds new Preview and ImageAnalysis use
        // cases and binds them to it on each update pass.
        AndroidView(
            factory = { context ->
                PreviewView(context)
            },
            modifier = Modifier.fillMaxSize(),
            onReset = {
                Log.d(TAG, "CameraScreen:Flow>>>onReset")
            },
            update = {
                val previewValue = Preview.Builder().build()
                previewValue.setSurfaceProvider(it.surfaceProvider)
                val imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                imageAnalysis.setAnalyzer(
                    ContextCompat.getMainExecutor(context),
                    QrCodeAnalyzer {
                        // The check-then-set of count keeps later frames from replaying the sound
                        // or navigating back a second time.
                        scope.launch {
                            // Only the first scanned result is returned
                            if (count == 0) {
                                count = 1
                                mediaPlayer.setOnCompletionListener { player -> player.release() }
                                mediaPlayer.start()
                                navigator.navigateBack(it)
                            }
                        }
                    },
                )
                try {
                    // get() waits for the provider. unbindAll clears use cases left from an
                    // earlier update pass, so rebinding does not stack them.
                    ProcessCameraProvider.getInstance(context).get().unbindAll()
                    val cameraBinding = ProcessCameraProvider.getInstance(context).get()
                    val cameraSelector =
                        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK)
                            .build()
                    // Binding to the lifecycle owner lets CameraX start and stop the camera along
                    // with this screen.
                    cameraBinding.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        previewValue,
                        imageAnalysis,
                    )
                } catch (e: Exception) {
                    // Binding failures are only printed. No camera is bound and the screen stays
                    // open.
                    e.printStackTrace()
                }
                Log.d(TAG, "CameraScreen:Flow>>>Update")
            },
        )
    }
}
