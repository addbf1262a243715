/*
 * Builds the team leader screen from a TeamLeaderViewModel. It collects the view model's flows and
 * renders a lazy list: a header card for date, team, leader, hours, members and equipment, then
 * one card per treatment group, then an entry for adding a group. Every user action goes out
 * through the nullable TeamLeaderModelEvents handler, usually as onDataUpdate with a copied
 * LeaderState followed by a follow-up call such as onFilterListByOptions or
 * updateLeaderStartEndData. Dialog visibility lives in remembered local state, while the ids of an
 * item pending deletion sit in state holders shared between MainDesign and the treatment items.
 */
package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.drarivel.smartpro.ui.component.BasicLoading
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.component.UnlockChangesPopup
import com.drarivel.smartpro.viewmodel.EquipmentState
import com.drarivel.smartpro.viewmodel.LeaderLocalState
import com.drarivel.smartpro.viewmodel.LeaderState
import com.drarivel.smartpro.viewmodel.MemberState
import com.drarivel.smartpro.viewmodel.TeamLeaderModelEvents
import com.drarivel.smartpro.viewmodel.TeamLeaderViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.ConfirmTreatmentDeletePopup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity
import com.drarivel.smartpro.room.TreatmentGroupEntity
import com.drarivel.smartpro.room.TreatmentInfoEntity
import com.drarivel.smartpro.viewmodel.LeaderItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.drarivel.smartpro.ui.component.DateSelector
import com.drarivel.smartpro.ui.component.ListItemSelector
import com.drarivel.smartpro.ui.theme.textColor2
import kotlinx.coroutines.launch
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Delete
import com.drarivel.smartpro.ui.theme.itemColor11
import com.drarivel.smartpro.ui.theme.itemColor12
import com.drarivel.smartpro.ui.theme.redColor
import com.drarivel.smartpro.ui.theme.selectedColor
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.text.style.TextOverflow
import com.drarivel.smartpro.ui.theme.whiteColor
import androidx.compose.ui.tooling.preview.Preview
import com.drarivel.smartpro.viewmodel.DemoData
import android.content.Context
import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.room.TeamLeadEntity
import com.drarivel.smartpro.ui.component.MyTimePicker
import com.drarivel.smartpro.viewmodel.ChemData

private const val TAG = "TeamLeaderDesign"

/**
 * Screen entry point: gets the view model from the nearest ViewModelStoreOwner, collects its
 * screen, equipment, member, loading and local flows, and shows an error dialog on top whenever
 * the screen message is an error.
 */
@Composable
fun MainTeamLeaderDesign() {
    val leaderVM : TeamLeaderViewModel = viewModel()
    val state by leaderVM.screenState.collectAsState()
    val equipmentState by leaderVM.equipmentState.collectAsState()
    val memberItemState by leaderVM.memberItem.collectAsState()
    val isLoading by leaderVM.isLoadingState.collectAsState()
    val localState by leaderVM.localDataState.collectAsState()
    // submitEvents() is called only on the first composition; later recompositions reuse the same
    // handler instance.
    val events = remember { mutableStateOf(leaderVM.submitEvents()) }

    Box(modifier = Modifier,contentAlignment = Alignment.TopStart){
        // The list is drawn only after the screen data has been fetched, so until then only the
        // loading overlay can appear.
        if (state.isScreenDataFetched)
            MainDesign(state,memberItemState,equipmentState,localState,events.value)
        // The derived state reads the collected loading value when evaluated, so the overlay
        // follows it; it is drawn after MainDesign in the Box, so it sits on top of the list.
        var dLoading = remember { derivedStateOf { isLoading } }
        if (dLoading.value)
            BasicLoading(101)
    }
    //error popup
    if(state.msg is MsgType.Error){
        // Both dismissing and tapping the popup replace the message with MsgType.Simple(""), which
        // is no longer an Error, so the dialog disappears once the updated state comes back.
        Dialog(onDismissRequest = {
            events.value.onDataUpdate(state.copy(msg = MsgType.Simple("")))
        }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            var msg = state.msg.msg

            UnlockChangesPopup(text = msg,tag = "300",false,onClick = {
                events.value.onDataUpdate(state.copy(msg = MsgType.Simple("")))
            })
        }
    }
}

/**
 * Holds the local dialog and pending-delete state, draws the confirmation and KPI member dialogs,
 * and hands the rest to the LazyColumn; every event call uses ?. so a null handler (as in the
 * preview) turns taps into no-ops.
 */
@Composable
private fun MainDesign(
    state: LeaderState,
    memberItem: MemberState,
    equipmentState: EquipmentState,
    localS: LeaderLocalState,
    event: TeamLeaderModelEvents?
) {
    // Passed to the treatment items and also used as a key of the remembered list content.
    val context = LocalContext.current

    // The items below get the state holders themselves, so that they can set them.
    val showTempItemState = remember { mutableStateOf(false) }
    var showTempItem by showTempItemState
    // Parent and child ids of the item awaiting delete confirmation; 0 means none, and both are
    // reset to 0 once the dialog is answered.
    val tempParentIdState = remember { mutableIntStateOf(0) }
    var tempParentId by tempParentIdState
    val tempChildIdState = remember { mutableIntStateOf(0) }
    var tempChildId by tempChildIdState
    // 0 = no dialog, 1 = delete a treatment group, 2 = delete a single treatment
    val showConfirmationDialogState = remember { mutableIntStateOf(0) }
    var showConfirmationDialog by showConfirmationDialogState
    // Runs on first composition and again whenever the number of groups or the selected date
    // changes, hiding the temporary add card; e.g. if the list grows from 3 to 4 groups after a
    // group is picked in that card, the card is replaced by the add icon again.
    LaunchedEffect(state.itemList.size, state.selDate) {
        showTempItem = false
    }

    // The dialog text ends with the group question string for code 1 and with "?" for code 2.
    if (showConfirmationDialog != 0) {
        // Remembered without keys, which is enough because the lambda writes through the state
        // holder rather than a captured value.
        val onDismiss = remember {
            {
                showConfirmationDialog = 0
            }
        }
        Dialog(
            onDismissRequest = onDismiss,
            properties = androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)
        ) {
            ConfirmTreatmentDeletePopup(
                text = stringResource(R.string.delete_this_treatment) + if (showConfirmationDialog == 1) stringResource(
                    R.string.group_que
                ) else "?",
                onClick = { isSuccess ->
                    if (isSuccess) {
                        // On confirm, code 1 deletes the whole group and code 2 the single
                        // treatment; the ids are read here before being cleared below, and a
                        // cancel skips both calls but still resets everything.
                        if (showConfirmationDialog == 1)
                            event?.onParentDeleted(tempParentId)
                        else if (showConfirmationDialog == 2)
                            event?.onChildDeleted(tempParentId, tempChildId)

                    }
                    tempParentId = 0
                    tempChildId = 0
                    showConfirmationDialog = 0
                }
            )
        }
    }
    // Open flag of the KPI member dialog; the holder is handed to the treatment items so they can
    // open it.
    val showKpiMemberDialogState = remember { mutableStateOf(false) }
    var showKpiMemberDialog by showKpiMemberDialogState
    if (showKpiMemberDialog) {
        // Keyed on the handler so a new handler instance gets its own dismiss lambda and
        // clearMembers reaches it.
        val onDismissKpi = remember(event) { {
            event?.clearMembers()
            showKpiMemberDialog = false
        } }
        Dialog(
            onDismissRequest = onDismissKpi,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // Editable unless the first member is approved; an empty list gives null, which falls
            // back to false, so an empty dialog is editable.
            val isEditable = !(memberItem.memberList.firstOrNull()?.isApproved ?: false)
            // Closing with the close button does the same as dismissing: it hides the dialog and
            // clears the members.
            MemberDialogDesign(
                memberItem = memberItem,
                flag = isEditable,
                onClose12 = {
                    showKpiMemberDialog = false
                    event?.clearMembers()
                },
                onClearAllClicked = {
                    event?.onAllMemberDeleted()
                },
                onItemDeleted = { ind ->
                    event?.onMemberDeleted(ind)
                },
                onNewItemSelected = { ind, mem ->
                    event?.onNewMemberSelected(ind, mem)
                },
            )
        }
    }

    // The content lambda is rebuilt only when one of these keys changes; the dialog and temp
    // values it passes on are state holders, read by the items themselves.
    val lazyListContent: LazyListScope.() -> Unit = remember(
        state, memberItem, equipmentState, localS,
        event, context
    ) {
        {
            // MainDesignLazyItem returns a function that is invoked right away with this item
            // scope as receiver.
            item(contentType = "TopDateTeam") {
                MainDesignLazyItem(
                    state = state,
                    memberItem = memberItem,
                    equipmentState = equipmentState,
                    localS = localS,
                    event = event
                )(this)
            }
            // Keyed by treatmentGroupId so each card's remembered state, such as its selected tab,
            // stays with its group when the list changes; LazyColumn requires these keys to be
            // unique, so two groups with the same id would fail.
            items(
                count = state.itemList.size,
                key = { state.itemList[it].treatmentGroupId },
                contentType = { "TreatmentItem" }
            ) { ind ->
                MainDesignTreatmentItems(
                    state = state,
                    localS = localS,
                    event = event,
                    context = context,
                    tempParentId = tempParentIdState,
                    tempChildId = tempChildIdState,
                    showConfirmationDialog = showConfirmationDialogState,
                    showKpiMemberDialog = showKpiMemberDialogState
                )(this, ind)
            }

            // Fixed key for the trailing entry, so its remembered state stays with it while groups
            // are added in front of it.
            item(key = 10000) {
                localItem(
                    localS = localS,
                    event = event,
                    state = state,
                    context = context,
                    showTempItem = showTempItemState
                )
            }
        }
    }
    // The remembered content is reused across recompositions until one of its keys changes.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 15.dp),
        content = lazyListContent
    )
}

/**
 * One rounded, shadowed treatment card: a coloured header on top and a white body below.
 * The selection toggle only takes effect for KPI and CHEM items.
 */
@Composable
fun TreatmentItem(
    data: LeaderItem, treatmentGroupEntity: List<TreatmentGroupEntity>,
    onGroupSelected: ((TreatmentGroupEntity) -> Unit)? = null,
    treatmentItemSelected: ((Int?, TreatmentInfoEntity) -> Unit)? = null,
    onEmptyListClicked: () -> Unit,
    onDeleteParentClicked: () -> Unit, onDeleteItemClicked: (Int) -> Unit,
    onTimeSelected: (time: String, totalTime: String, position: Int) -> Unit,
    onChemDataSelected: ((member: TeamMemberAuthByUserIdEntity?, position: Int) -> Unit)? = null,
    onKpiItemUpdated: ((
        any: String,
        position: Int,
        subPosition: Int
    ) -> Unit)? = null,

    onClearAllHourClicked: () -> Unit,
    onKpiMemberPopupOpen: ((position: Int) -> Unit)? = null,
) {
    // Per-card tab state, false at first; only KPI and CHEM cards can change it, so a TREATMENT
    // card always stays false.
    var selected by remember { mutableStateOf(false) }


    // Padding comes first so the 15dp gap sits outside the shadow; shadow, background and clip
    // then share the same 10dp rounded shape.
    Box(
        modifier = Modifier
            .padding(bottom = 15.dp)
            .fillMaxWidth()
            .shadow(
                elevation = 5.dp,
                shape = RoundedCornerShape(10.dp),
            )
            .background(Color.White, shape = RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.TopStart
    ) {

        Column {

            // The header gets the current tab and reports taps on it; the body below uses the same
            // flag to choose its view.
            ColouredBgDesign(data, treatmentGroupEntity, selected, { isChecked ->
                if (data.type == TreatmentType.KPI ||
                    data.type == TreatmentType.CHEM) {
                    selected = isChecked
                }
            }, onGroupSelected, onDeleteParentClicked)

            // ------------------------------------------------------ CONTAINER ------------------------------------------------------

            WhiteBgDesign(data, selected, treatmentItemSelected, onEmptyListClicked, onDeleteItemClicked, onTimeSelected, onChemDataSelected, onKpiItemUpdated, onClearAllHourClicked, onKpiMemberPopupOpen)

        }

    }

}

// Card with the date selector, the team and leader pickers, the member and equipment buttons
// and their dialogs.
@Composable
internal fun TopDateTeamMemberEquipmentDesign(
    leaderState: LeaderState, memberState: MemberState, equipmentState: EquipmentState,
    localState: LeaderLocalState,
    eventListener: TeamLeaderModelEvents?
) {
    // Open flags of the member and equipment dialogs, local to this card.
    val memberDialog = remember { mutableStateOf(false) }
    val equipmentDialog = remember { mutableStateOf(false) }

    // Launched work belongs to the composition and is cancelled if this card leaves it.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .padding(vertical = 15.dp)
            .fillMaxWidth()
            .shadow(5.dp, RoundedCornerShape(10.dp))
            .background(Color.White, RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The selected date is kept as a string of epoch milliseconds; if it does not parse, the
        // selector shows the current time.
        DateSelector(leaderState.selDate.toLongOrNull() ?: System.currentTimeMillis()) {
            // The new date is sent first and the list filter is requested after it, both in one
            // coroutine.
            coroutineScope.launch {
                eventListener?.onDataUpdate(leaderState.copy(selDate = it.toString()))
                eventListener?.onFilterListByOptions(245, false)
            }


        }

        // Falls back to today when no valid date is selected
        LaunchedEffect(leaderState.selDate.toLongOrNull()) {
            // The effect is keyed on the parsed value, so it runs on first composition and again
            // each time that value changes; e.g. selDate "" parses to null and is replaced by the
            // current time in milliseconds.
            if (leaderState.selDate.toLongOrNull() == null) {
                eventListener?.onDataUpdate(leaderState.copy(selDate = System.currentTimeMillis().toString()))
                eventListener?.onFilterListByOptions(245, false)
            }
        }


        //Choose team and choose members section
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // Team names are recomputed only when the local state changes; their order matches
            // teamEntity, which the index lookups below rely on.
            val teamList = remember(localState) { localState.teamEntity.map { it.teamName } }
            val selectedTeam = leaderState.selTeam
            // Gives -1 when no team is selected or the selected id is not in the list.
            val selectedTeamIndex = remember(
                localState,
                selectedTeam?.teamId
            ) {
                localState.teamEntity.indexOfFirst { it.teamId == selectedTeam?.teamId }
            }
            ListItemSelector(
                modifier = Modifier.weight(1f),
                text = selectedTeamIndex,
                items = teamList
            ) { index ->
                // Ignore indices outside the team list
                if (index >= 0 && index < localState.teamEntity.size) {
                    // This shadows the outer selectedTeam; the pick sets selTeam together with
                    // canAddMember = true, then asks the handler to update the teams.
                    val selectedTeam = localState.teamEntity[index]
                    coroutineScope.launch {
                        eventListener?.onDataUpdate(leaderState.copy(selTeam = selectedTeam, canAddMember = true))
                            eventListener?.updateTeamsResp()
                    }

                }
            }


            // The Members button's second argument is leaderState.isMemberDisabled; the Equipment
            // button passes false.
            val isSaveBtnEnabled = leaderState.isMemberDisabled

            BlueButton(stringResource(R.string.members), isSaveBtnEnabled) {
                // The dialog opens only if the handler calls the callback it is given; with a null
                // handler nothing opens.
                eventListener?.onMemberDialogOpening { memberDialog.value = true }
            }

            BlueButton(stringResource(R.string.equipment), false) {
                eventListener?.onEquipmentDialogOpening { equipmentDialog.value = true
                }
            }


        }



        // Whether the leader dropdown is open
        val showDropdown1 = remember { mutableStateOf(false) }

        // Leader selection row with icon and dropdown
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomStart
        ) {
            // The clickable sits between the two paddings, so the tap area includes the horizontal
            // padding but not the 5dp at the bottom.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp)
                    .clickable { showDropdown1.value = true }
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no leader selected, both name arguments are empty strings.
                Text(
                    text = stringResource(
                        R.string.leader,
                        leaderState.selLeader?.empFirstName ?: "",
                        leaderState.selLeader?.empLastName ?: ""
                    ),
                    color = textColor2,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    modifier = Modifier
                )

                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = "",
                    modifier = Modifier.height(20.dp),
                    tint = textColor2
                )
            }

            // Lists every team lead from the local state; a pick closes the menu, stores the
            // leader in a copy of the state, then asks the handler to update the leader's start
            // and end data.
            DropdownMenu(
                expanded = showDropdown1.value,
                onDismissRequest = { showDropdown1.value = false }
            ) {
                localState.teamLeadEntity.forEach { selectedItem ->
                    DropdownMenuItem(
                        text = {
                            leaderItemLabel(selectedItem)
                        },
                        onClick = {
                            showDropdown1.value = false
                            eventListener?.onDataUpdate(leaderState.copy(selLeader = selectedItem))

                            eventListener?.updateLeaderStartEndData()
                        }
                    )
                }
            }
        }

        // The start and end hours row closes the card.
        StartEndTimeBelowLeaderName(leaderState, eventListener)
    }





    // Dismissing this dialog calls onMemberAddOptionUpdate(false), while the close button calls
    // clearMembers, so the two ways out reach the handler differently.
    if (memberDialog.value) {
        Dialog(
            onDismissRequest = {
                eventListener?.onMemberAddOptionUpdate(false)
                memberDialog.value = false
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The same approval rule as the KPI member dialog: an empty or unapproved list is
            // editable.
            val isMemberApproved = memberState.memberList.firstOrNull()?.isApproved ?: false
            MemberDialogDesign(
                memberState,
                !isMemberApproved,
                {
                    memberDialog.value = false
                    eventListener?.clearMembers()
                },
                { eventListener?.onAllMemberDeleted() },
                { index -> eventListener?.onMemberDeleted(index) },
                { index, item -> eventListener?.onNewMemberSelected(index, item) }
            )
        }
    }

    if (equipmentDialog.value) {
        // Dismissing just closes the dialog without saving.
        Dialog(
            onDismissRequest = { equipmentDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {

            EquipmentDialogDesign(
                {
                    // The close callback saves the equipment only when it reports true; either way
                    // the dialog closes.
                    if (it)
                        eventListener?.onSaveEquipmentData()
                    equipmentDialog.value = false
                },
                equipmentState,
            ) {
                // Whatever EquipmentDialogDesign reports as changed is passed straight to
                // onDataUpdate.
                eventListener?.onDataUpdate(it)

            }
        }



    }

}

// Draws the coloured group header: a delete control, the group selector and the tab labels.
@Composable
fun ColouredBgDesign(
    type: LeaderItem,
    treatmentGroupEntity: List<TreatmentGroupEntity>,
    selected: Boolean,
    onTabSelected: (Boolean) -> Unit,
    onGroupSelected: ((TreatmentGroupEntity) -> Unit)? = null,
    onDeleteParentClicked: (() -> Unit)? = null
) {
    // The background comes before the padding so the colour fills the padded area too.
    Column(
        modifier = Modifier
            .background(itemColor11)
            .padding(start = 15.dp, end = 25.dp)
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment =
                Alignment.CenterVertically
        ) {
            // A round, red-bordered delete control for the whole group; it does nothing when no
            // callback is given.
            Box(
                modifier = Modifier
                    .border(1.dp, redColor, CircleShape)
                    .clip(CircleShape)
                    .clickable(
                        onClick = {
                            onDeleteParentClicked?.invoke()
                        }
                    )
                    .padding(4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                    tint = redColor
                )
            }
            Spacer(modifier = Modifier.size(15.dp))

            Text(text = "T Group", color = itemColor12, fontSize = 14.sp)
            Spacer(modifier = Modifier.size(10.dp))
            // -1 when the item has no selected group or that group is not in the list.
            val ix = treatmentGroupEntity.indexOfFirst {
                it.treatmentGroupId == type.selGroup?.treatmentGroupId
            }
            ListItemSelector(
                modifier = Modifier.weight(1f),
                text = ix,
                items = treatmentGroupEntity.map { it.treatmentGroupName },
                onItemSelected = { posit ->
                    treatmentGroupEntity.getOrNull(posit)?.let {
                        onGroupSelected?.invoke(it)
                    }
                }
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.treatments),
                modifier = Modifier
                    .clickable {
                        // The Treatments tab sets the flag to true; its text uses the selected
                        // colour while the flag is true.
                        onTabSelected(true)
                    }
                    .padding(horizontal = 20.dp),
                color = if (selected) selectedColor else itemColor12,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The second tab exists only for CHEM and KPI; its label is the group KPI string for
            // KPI and the enum name for CHEM, and it is highlighted while the flag is false.
            if (type.type == TreatmentType.CHEM || type.type == TreatmentType.KPI) {
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(1.dp)
                        .background(itemColor12)
                )
                Text(
                    text = if (type.type == TreatmentType.KPI) stringResource(R.string.group_kpi) else type.type.name,
                    modifier =
                        Modifier
                            .clickable {
                                onTabSelected(false)
                            }
                            .padding(horizontal = 20.dp),
                    color = if (!selected) selectedColor else itemColor12,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * Draws the card body. A KPI or CHEM card whose flag is false shows its own view, and any other
 * case shows the treatment rows; e.g. a KPI card starts with the two Item2 rows and switches to
 * treatment rows after its Treatments tab is tapped, while a TREATMENT card always shows rows.
 */
@Composable
fun WhiteBgDesign(
    data: LeaderItem,
    selected: Boolean = false,
    treatmentItemSelected: ((Int?, TreatmentInfoEntity) -> Unit)? = null,
    onEmptyListClicked: () -> Unit,
    onDeleteItemClicked: (Int) -> Unit,
    onTimeSelected: (String, String, Int) -> Unit,
    onChemDataSelected: ((TeamMemberAuthByUserIdEntity?, Int) -> Unit)? = null,
    onKpiItemUpdated: ((String, Int, Int) -> Unit)? = null,
    onClearAllHourClicked: () -> Unit,
    onKpiMemberPopupOpen: ((position: Int) -> Unit)? = null
) {
    if (!selected && data.type != TreatmentType.TREATMENT) {
        if(data.type == TreatmentType.KPI) {
            Item2("Ply-Y1", "Kordia", "2 ")
            Item2("Ply-Y2", "Harod", "4 ")
        }else if(data.type == TreatmentType.CHEM) {
            // The CHEM view shows a header row, then each product, then the instructions, then the
            // three people selectors.
            Spacer(modifier = Modifier.size(5.dp))
            Item1(
                stringResource(R.string.product),
                stringResource(R.string.dosis),
                stringResource(R.string.solution), true
            )
            data.chemData.productDosisList.forEach {
                // Each product row shows its name, the dose from buildDose and the solution from
                // buildSolution, followed by its objective.
                Item1(it.splName, buildDose(it), buildSolution(it), false)
                Spacer(modifier = Modifier.size(5.dp))
                ObjectiveItem(
                    stringResource(R.string.objective),
                    it.chFormObjective
                )
                Spacer(modifier = Modifier.size(5.dp))
            }
            Spacer(modifier = Modifier.size(30.dp))
           ObjectiveItem(
                stringResource(R.string.instructions),
                stringResource(R.string.these_are_the_instructions_of_the_application_for_this_treatment)
            )
            Spacer(modifier = Modifier.size(30.dp))
            // Keyed on the lists themselves, so each selector's positions refer to the same lists
            // that the callbacks index into.
            val prepList = remember(data.chemData.prepList) { data.chemData.prepList }
            val assistantList = remember(data.chemData.assistantList) { data.chemData.assistantList }
           // Positions map to slot numbers: 1 for the preparer, 2 for assistant 1 and 3 for
           // assistant 2; a position outside the list sends null.
           CustomSelector(stringResource(R.string.preparer),
                data.chemData.selPreparer, prepList, onSelected = {
                    onChemDataSelected?.invoke(prepList.getOrNull(it),1)
            });
            CustomSelector(stringResource(R.string.assistant_1),
                data.chemData.selAssistant1, assistantList, onSelected = {
                    onChemDataSelected?.invoke(assistantList.getOrNull(it),2)
                });
            CustomSelector(stringResource(R.string.assistant_2),
                data.chemData.selAssistant2, assistantList, onSelected = {
                    onChemDataSelected?.invoke(assistantList.getOrNull(it),3)
                });

        }
    } else {
        // The treatment view starts with two buttons: a label for splitting hours by surface with
        // no tap action, and a button that reports clearing all hours.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp),
            horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .background(selectedColor, RoundedCornerShape(5.dp))
                    .padding(horizontal = 8.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.split_hours_by_surface),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            Row(
                modifier = Modifier
                    .background(selectedColor, RoundedCornerShape(5.dp))
                    .clickable { onClearAllHourClicked() }
                    .padding(horizontal = 8.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "",
                    modifier = Modifier
                        .size(13.dp)
                        .border(1.dp, whiteColor, CircleShape)
                        .padding(3.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.size(5.dp))
                Text(
                    text = stringResource(R.string.clear_out_all_hours),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // Counts as empty when there are no plots and the treatment list is empty or holds only
        // one entry with treatmentId 0; e.g. plotList = [] and treatmentList = [entry with id 0]
        // shows the message and skips the rest of this function.
        if (data.plotList.isEmpty() && (data.treatmentList.isEmpty() || (data.treatmentList.size == 1 && data.treatmentList.firstOrNull()?.treatmentId == 0))) {
            Text(
                text = stringResource(R.string.no_treatment_data_available),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .padding(bottom = 10.dp),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                color = itemColor12,
                overflow = TextOverflow.Ellipsis
            )
            return
        }
        // Drawn once before the rows with no item, an empty list, true and no-op callbacks; every
        // other ChildTreatmentItem call below passes false.
        ChildTreatmentItem(
            data.type,
            null,
            listOf(),
            true,
            { _, _, _ ->

            },
            {
            },
            {
            },
            null
        ) {

        }

        // Entries with a blank plot are skipped but still use up an index, so callbacks report the
        // position in treatmentList; e.g. for [blank, "A"] only the second entry is drawn, and it
        // reports index 1.
        data.treatmentList.forEachIndexed { index, item ->
            if (item.plot.isNotBlank())
                ChildTreatmentItem(
                    data.type,
                    item,
                    data.plotList,
                    false,
                    { s1, s2, model ->
                        if (model != null) {
                            // A non-null model means a treatment was picked; otherwise the two
                            // strings are forwarded as a time change for this row.
                            treatmentItemSelected?.invoke(index, model)
                        } else
                            onTimeSelected.invoke(s1, s2, index)
                    },
                    onEmptyListClicked,
                    { onDeleteItemClicked(index) },
                    {
                        kpiData:String,pos:Int->
                        onKpiItemUpdated?.invoke(kpiData,pos,index)
                    },
                    {
                        // Opens the KPI member popup for this row's index.
                        onKpiMemberPopupOpen?.invoke(index)
                    }
                )
        }
        if (data.plotList.isNotEmpty()) {
            // When plots exist, one extra row with no item follows; a pick in it reports a null
            // index, and time changes (null model) are ignored.
            ChildTreatmentItem(
                data.type,
                null,
                data.plotList,
                false,
                { _, _, model ->
                    if (model != null) {
                        treatmentItemSelected?.invoke(null, model)
                    }
                },
                onEmptyListClicked,
                {

                },
                null
            ) {

            }
        }
    }

}

// Preview of the team leader screen filled with demo data and no event handler.
@Preview
@Composable
private fun PreviewDemo() {
    // Each state uses its constructor defaults, so DemoData is the only argument here supplying
    // demo content.
    val memberItem = MemberState()
    val equipmentState = EquipmentState()
    val localS = LeaderLocalState()

    // With a null handler every tap in the preview is a no-op.
    MainDesign(DemoData, memberItem, equipmentState, localS, null)
}

// The entry after the groups: the add icon, or once tapped an empty card whose group picker adds
// the chosen group after the others (deleting the card hides it again).
@Composable
private fun localItem(
    localS: LeaderLocalState,
    event: TeamLeaderModelEvents?,
    state: LeaderState,
    context: Context,
    showTempItem: MutableState<Boolean>
) {
    // The temporary card is a TREATMENT item, so its body shows the treatment view; the group
    // chosen in it is sent with the current group count as its position, e.g. 3 when three groups
    // are already listed.
    if (showTempItem.value) {
        TreatmentItem(
            data = LeaderItem(emptyList(), TreatmentType.TREATMENT, null, emptyList(), ChemData(), 0),
            treatmentGroupEntity = localS.treatmentGroupEntity,
            onGroupSelected = { event?.onNewTGroupSelected(it, state.itemList.size) },
            onEmptyListClicked = {},
            onDeleteParentClicked = { showTempItem.value = false },
            onDeleteItemClicked = {},
            onTimeSelected = { _, _, _ -> },
            onClearAllHourClicked = {}
        )
    } else {
        // Tapping the add icon shows the temporary card, which MainDesign hides again when the
        // group count or date changes.
        AddIcon { showTempItem.value = true }
    }
}

// A leader in the leader dropdown: first and last name.
@Composable
private fun leaderItemLabel(item: TeamLeadEntity) {
    Text(text = "${item.empFirstName} ${item.empLastName}")
}

// The selected start and end hours under the leader's name; a tap on either opens the time
// picker, and the picked hour is stored for the leader.
@Composable
private fun StartEndTimeBelowLeaderName(leaderState: LeaderState, eventListener: TeamLeaderModelEvents?) {
    // 0 = no picker, 1 = start, 2 = end
    var showTimePicker by remember { mutableIntStateOf(0) }
    // The start and end values are shown as the state holds them; a tap records which one the
    // picker will set.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.start_s), color = textColor2, fontSize = 14.sp)
        Text(
            text = leaderState.selStart,
            modifier = Modifier
                .clickable { showTimePicker = 1 }
                .padding(horizontal = 10.dp, vertical = 5.dp),
            color = textColor2,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
        Text(text = stringResource(R.string.end_s), color = textColor2, fontSize = 14.sp)
        Text(
            text = leaderState.selEnd,
            modifier = Modifier
                .clickable { showTimePicker = 2 }
                .padding(horizontal = 10.dp, vertical = 5.dp),
            color = textColor2,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
    // The picker is shown while a code is set, and the code decides which field the result goes
    // to; the code is reset to 0 whether or not a time was picked.
    if (showTimePicker != 0) {
        MyTimePicker {
            // A dismissed picker gives null and changes nothing.
            if (it != null) {
                // Only the chosen field changes in the copied state; the leader's start and end
                // data are then updated through the handler.
                eventListener?.onDataUpdate(
                    if (showTimePicker == 1) leaderState.copy(selStart = it) else leaderState.copy(selEnd = it)
                )
                eventListener?.updateLeaderStartEndData()
            }
            showTimePicker = 0
        }
    }
}
