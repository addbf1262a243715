/*
 * Hosts the app's Compose UI in a Hilt-injected activity. On creation it checks whether the
 * launching intent's data contains "/delete-account". If it does, the delete-account screen is
 * shown first, and once that screen's callback fires it is swapped for the root navigation graph.
 * Every navigation transition slides content horizontally over 400 ms through two private
 * extension helpers. A separate pair of helpers walks NDEF messages from an NFC intent extra,
 * decodes well-known text records and logs them.
 */
package com.drarivel.smartpro

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.AndroidEntryPoint
import com.drarivel.smartpro.ui.DeleteAccountScreen
import com.drarivel.smartpro.ui.NavGraphs
import com.drarivel.smartpro.ui.theme.CherrySmartTheme
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.rememberNavHostEngine
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import java.nio.charset.Charset

/**
 * With Hilt's Gradle plugin, Hilt_MainActivity supplies the injection setup and itself extends
 * AppCompatActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the intent has no data, the null Uri renders as "null", so the check is false and
        // the normal graph opens.
        val isDeleteAccount = intent.data.toString().contains("/delete-account")

        enableEdgeToEdge()
        setContent {
            CherrySmartTheme {
                Scaffold { innerPadding ->
                    Box(
                        modifier = Modifier
                            .background(backgroundColor)
                            .padding(
                                top = innerPadding.calculateTopPadding(),
                                bottom = innerPadding.calculateBottomPadding()
                            ),
                    ) {
                        // The state is seeded from isDeleteAccount only on first composition, so
                        // later recompositions keep whatever the callback set.
                        var isNavigationReq by remember {
                            mutableStateOf(isDeleteAccount)
                        }
                        // This is an either/or: the nav host is composed only after the
                        // delete-account callback flips the flag to false, and nothing sets it
                        // back to true.
                        if (isNavigationReq)
                        DeleteAccountScreen{
                            isNavigationReq = false
                        }else
                        DestinationsNavHost(
                            navGraph = NavGraphs.root,
                            modifier = Modifier.imePadding(),
                            engine = rememberNavHostEngine(
                                rootDefaultAnimations = RootNavGraphDefaultAnimations(
                                    enterTransition = { destinationEnterTransition() },
                                    exitTransition = { destinationExitTransition() },
                                    popEnterTransition = { destinationEnterTransition() },
                                    popExitTransition = { destinationExitTransition() }
                                )

                            ),

                            )
                    }
                }
            }

        }
    }

    /**
     * Used for both forward and pop entries, so going back slides the same way as going forward.
     */
    private fun AnimatedContentTransitionScope<NavBackStackEntry>.destinationEnterTransition(): EnterTransition {
        return slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(400)
        )
    }

    /**
     * Paired with destinationEnterTransition: the same 400 ms tween keeps outgoing and incoming
     * screens in step.
     */
    private fun AnimatedContentTransitionScope<NavBackStackEntry>.destinationExitTransition(): ExitTransition {
        return slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(400)
        )
    }

    private fun readNdefMessages(intent: Intent) {
        // The extra is null when the intent carries no NDEF data; filterIsInstance then drops any
        // parcelable that is not an NdefMessage.
        val rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        Log.d(TAG, "readNdefMessages:TestFlow>>106=$intent")
        if (rawMessages != null) {
            Log.d(TAG, "readNdefMessages:TestFlow>>109=$rawMessages")
            val messages = rawMessages.filterIsInstance<NdefMessage>()
            Log.d(TAG, "readNdefMessages:TestFlow>>111=$rawMessages")
            for (message in messages) {
                Log.d(TAG, "readNdefMessages:TestFlow>>114=$message")
                for (record in message.records) {
                    Log.d(TAG, "readNdefMessages:TestFlow>>118=$record")
                    // Check if it's a text record
                    if (record.tnf == NdefRecord.TNF_WELL_KNOWN && record.type.contentEquals(
                            NdefRecord.RTD_TEXT
                        )
                    ) {
                        // Only records with well-known TNF and the text RTD type reach here, and
                        // the decoded text is only logged.
                        val invoiceText = getTextFromNdefRecord(record)
                        Log.d(TAG, "readNdefMessages:TestFlow>>124=$invoiceText")
                    }
                }
            }
        }

    }

    private fun getTextFromNdefRecord(record: NdefRecord): String {
        val payload = record.payload
        val languageCodeLength = payload[0].toInt() and 0x3F
        val encoding = if (payload[0].toInt() and 0x80 == 0) "UTF-8" else "UTF-16"
        // An empty payload makes payload[0] throw before this point.
        return String(payload, 1 + languageCodeLength, payload.size - 1 - languageCodeLength, Charset.forName(encoding))
    }
}

internal const val TAG = "MainActivity"
