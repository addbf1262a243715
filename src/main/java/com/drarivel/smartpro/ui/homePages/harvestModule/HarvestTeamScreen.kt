package com.drarivel.smartpro.ui.homePages.harvestModule

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.DatabaseHelper
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.ui.component.TeamMemberExistDialog
import com.drarivel.smartpro.ui.component.UnlockChangesPopup
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.viewmodel.HarvestTeamScreenState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "TeamScreen"

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HarvestTeamScreen(state: HarvestTeamScreenState? = null, event: HomeViewModelEvents? = null) {
    val isBraceletFlow = remember { mutableStateOf(false) }
    val isShowClearTeamListPopup = remember { mutableStateOf(false) }
    val isShowWarningDialog = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Until the flow emits, the empty initial value makes the header show the select label.
    val harvestTeamSelectedData = event?.teamLeaderIdFlow?.collectAsState(initial = "")
    val harvestTeamListData = event?.teamLeaderListFlow?.collectAsState(initial = emptyList())
    // Keyed on a constant, so the bracelet flag is read once when the screen enters composition.
    // Until then it stays false and the non-bracelet controls show.
    LaunchedEffect(key1 = true) {
        isBraceletFlow.value = event?.getIsBraceletModule() ?: false
    }
    val filteredAllEmployeeList: List<EmployeeEntity> = state?.filteredAllEmployeeList ?: emptyList()
    // Filtering reruns whenever the team list or the full employee list changes, so the filtered
    // list passed to the rows stays current.
    LaunchedEffect(key1 = state?.teamList, key2 = state?.allEmployeeList) {
        event?.getFilteredAllEmployeeList()
    }

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier
            .padding(horizontal = 15.dp)
            .padding(vertical = 15.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(id = R.string.tl),
                color = backgroundColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.size(10.dp))
            // Remembered inside the Row, so it only controls this team-leader dropdown.
            val isShowPopup = remember { mutableStateOf(false) }
            Box(
                modifier = Modifier
                    .background(color = backgroundColor, shape = RoundedCornerShape(5.dp))
                    .clickable {
                        isShowPopup.value = true
                    }
                    .padding(horizontal = 10.dp, vertical = 5.dp)
                    .fillMaxWidth()
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = if (harvestTeamSelectedData?.value.isNullOrBlank()) "${stringResource(id = R.string.select)} " else harvestTeamSelectedData?.value ?: "",
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = "", tint = Color.White)
                }
            }

            DropdownMenu(
                expanded = isShowPopup.value,
                onDismissRequest = { isShowPopup.value = false },
            ) {
                // With no events or no list yet, the menu opens with no entries.
                harvestTeamListData?.value?.forEach {
                    DropdownMenuItem(
                        text = { HarvestTeamList(label = it.teamId) },
                        onClick = {
                            isShowPopup.value = false
                            event?.onTeamLeaderItemSelected(it)
                        },
                    )
                }
            }
        }

        // In the bracelet flow the clear button is hidden, and so is the trailing new-member row
        // below.
        if (isBraceletFlow.value.not()) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 15.dp, vertical = 10.dp)
                        .background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(5.dp)
                        )
                        .clip(RoundedCornerShape(5.dp))
                        .clickable { isShowClearTeamListPopup.value = true }
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.file_copy),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                        tint = Color.White
                    )
                    Spacer(modifier = Modifier.size(5.dp))
                    Text(
                        text = stringResource(id = R.string.clear_out_all_fields),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
        // Held here rather than in each row, so every TeamItem shares the same instance.
        val focusedRow = remember { mutableStateOf<Any?>(null) }
        val state1 = remember { mutableStateOf(true) }
        // Prefetches up to 20 items ahead of the visible range while scrolling.
        val prefetchStrategy = remember { LazyListPrefetchStrategy(20) }

        val listState: LazyListState = rememberLazyListState(
            prefetchStrategy = prefetchStrategy
        )

        // The weight gives the list all height left under the header rows, so only the list
        // scrolls.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp),
                state = listState
            ) {
                // Read on every recomposition so the item count follows the current team list;
                // with no state the list is empty.
                val teamListSize = state?.teamList?.size ?: 0
                items(
                    count = teamListSize,
                    key = { index -> state?.teamList?.getOrNull(index)?.qr ?: "" },
                ) { it ->
                    TeamItem(
                        it,
                        state,
                        isBraceletFlow,
                        coroutineScope,
                        event,
                        filteredAllEmployeeList,
                        listState,
                        focusedRow,
                        isShowWarningDialog,
                        state1
                    )
                }

                if (isBraceletFlow.value.not()) {
                    // Fixed key keeps the trailing row apart from the team member keys
                    item(key = 9999, contentType = "newItem") {
                        NewTeamItem(state, event, filteredAllEmployeeList, coroutineScope, listState)
                    }
                }
            }
        }
    }
    // Dialogs sit outside the Column so they overlay the whole screen. Platform default width is
    // turned off for both.
    if (isShowWarningDialog.value) {
        Dialog(
            onDismissRequest = { isShowWarningDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            TeamMemberExistDialog { isShowWarningDialog.value = false }
        }
    }
    if (isShowClearTeamListPopup.value) {
        Dialog(
            onDismissRequest = { isShowClearTeamListPopup.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            UnlockChangesPopup(
                stringResource(id = R.string.are_you_sure_you_want_to_override_all_existing_data),
                "300",
                true,
                true
            ) {
                isShowClearTeamListPopup.value = false
                // The popup closes either way; the lists are cleared only when the callback
                // reports a confirmation.
                if (it) {
                    coroutineScope.launch { clearTeamList(context, event) }
                }
            }
        }
    }
}

/**
 * Database work runs on the IO dispatcher because the caller launches from the composition's
 * scope.
 */
private suspend fun clearTeamList(context: Context, event: HomeViewModelEvents?) {
    withContext(Dispatchers.IO) {
        val databaseHelper = DatabaseHelper.getInstance(context)
        // Both the team table and the temporary team table are emptied so neither can refill the
        // list on reload.
        databaseHelper.clearTeamList()
        databaseHelper.clearTempTeamList()
    }.also {
        // Runs only after both tables are cleared, back on the caller's dispatcher, so the reload
        // never sees a half-cleared state.
        event?.loadTeamList()
    }
}

@Composable
private fun HarvestTeamList(label: String) {
    Text(
        text = label,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(horizontal = 10.dp)
    )
}
