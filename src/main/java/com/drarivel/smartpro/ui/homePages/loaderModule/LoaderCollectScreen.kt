package com.drarivel.smartpro.ui.homePages.loaderModule

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.prefGetUserData
import com.drarivel.smartpro.ui.component.CustomHarvestInput
import com.drarivel.smartpro.ui.component.InputTheme
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.LoaderCollectScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "LoaderCollectScreen"

@Composable
fun LoaderCollectScreen(
    state: LoaderCollectScreenState? = null,
    event: HomeViewModelEvents? = null
) {
    Log.d(TAG, "LoaderBinScreen: ")
    val context = LocalContext.current
    // This scope is tied to this composition, so coroutines started from input changes are
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current

    // The boolean selects the panel: true feeds the left list and false the right. Each starts as
    // an empty list, so the first frame shows headers only. Both stay null when no event handler
    // is passed.
    val leftPanelList = event?.getAllCollectBinData(true)?.collectAsState(emptyList())
    val rightPanelList = event?.getAllCollectBinData(false)?.collectAsState(emptyList())

    // These are remembered across recompositions and handed to the panel header composables. They
    // reset when the screen leaves composition.
    val leftPanelAvgTime: MutableState<String> = remember { mutableStateOf("") }
    val rightPanelAvgTime: MutableState<String> = remember { mutableStateOf("") }
    val rightPanelAvgWeight: MutableState<String> = remember { mutableStateOf("") }

    // Keyed on the list value, so this restarts whenever the left list emits a new snapshot.
    LaunchedEffect(leftPanelList?.value) {
        launch(Dispatchers.IO) {
            val items = leftPanelList?.value
        }
    }

    LaunchedEffect(rightPanelList?.value) {
        launch(Dispatchers.IO) {
        }
    }

    var fieldName by remember { mutableStateOf("") }
    // A constant key runs this once each time the screen enters composition. The field header
    // stays hidden until the stored name arrives and is non-empty.
    LaunchedEffect(true) {
        val data = prefGetUserData(context)
        fieldName = data.collectName
    }

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (fieldName.isNotEmpty()) {
            Text(
                text = "FIELD: $fieldName",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                color = selectedColor, fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }


        // Delegated as a val, so the input border stays white.
        val colorState by remember { mutableStateOf(Color.White) }

        // With no state, the input starts from an empty bin id, and QR selection is sent an empty
        // id.
        CustomHarvestInput(
            binString = stringResource(R.string.bin_u),
            collectBinId = state?.collectBinId ?: "",
            saveText = stringResource(R.string.save_bin),
            theme = InputTheme.Theta,
            onValueChange = {
                onFieldChanged(scope, event, state, keyboard, it)
            },
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 15.dp),
            modifier2 = Modifier
                .border(
                    width = 2.dp,
                    color = colorState,
                    shape = RoundedCornerShape(10.dp)
                ),
            onQrClick = { event?.onQrSelected(state?.collectBinId ?: "") })

        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Both columns take weight 1f, so they split the width left after the 10dp spacer
            // equally.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 15.dp)
            ) {
                item {
                    LeftPanelTitle()
                }

                item {
                    LeftPanelAvgTime(leftPanelList, leftPanelAvgTime)
                }

                item {
                    LeftPanelSubtitle()
                }

                // The row count falls back to 0 when there is no list, so the column still shows
                // its three header items.
                items(leftPanelList?.value?.size ?: 0) { item ->
                    LeftPanelItem(leftPanelList, event, item)
                }
            }

            Spacer(modifier = Modifier.size(10.dp))

            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 15.dp)
            ) {
                item {
                    RightPanelTitle()
                }

                item {
                    RightPanelAvgTime(rightPanelList, rightPanelAvgTime, rightPanelAvgWeight)
                }

                item {
                    RightPanelSubtitle()
                }

                items(rightPanelList?.value?.size ?: 0) { item ->
                    RightPanelItem(rightPanelList, event, item)
                }
            }
        }
    }
}
