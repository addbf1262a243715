/*
 * Builds the harvest team screen and the pickers it uses for entering team members.
 * HarvestTeamScreen reads the selected team leader and the leader list from flows on the event
 * object, and the team list and employee lists from the state object. It draws a leader dropdown,
 * an optional clear-all button and a lazy list with one row per team member, plus a trailing add
 * row, and shows two dialogs over it all. ItemPicker and ItemPickerOther take two typed name parts
 * and hand back an EmployeeEntity through onItemSelected: either a matching member or a new one
 * built with zero ids. buildTrie, searchTrie and their helpers index members by lowercased first
 * and last name for prefix matching.
 */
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
import androidx.compose.runtime.MutableState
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
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.ui.component.TeamMemberExistDialog
import com.drarivel.smartpro.ui.component.UnlockChangesPopup
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.viewmodel.HarvestTeamScreenState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.drarivel.smartpro.ui.component.AnimateVisibilityVertically
import com.drarivel.smartpro.ui.theme.boxColor
import com.drarivel.smartpro.ui.theme.selectedColor
import com.drarivel.smartpro.ui.theme.whiteColor
import androidx.compose.ui.text.style.TextDecoration
import com.drarivel.smartpro.ui.theme.arrowColor
import com.drarivel.smartpro.ui.theme.textColor
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.drarivel.smartpro.ui.theme.redColor

private const val TAG = "TeamScreen"

/**
 * The opt-in is needed because LazyListPrefetchStrategy, used for the list state below, is an
 * experimental foundation API. Both parameters default to null, so the screen can be composed
 * without a view model: the dropdown then shows the "select" text with no entries, and every event
 * call is skipped.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HarvestTeamScreen(state: HarvestTeamScreenState? = null, event: HomeViewModelEvents? = null) {
    // Starts false and is only set by the one-shot effect below. Until that effect runs, the first
    // frames show the non-bracelet controls: the clear button and the trailing add row.
    val isBraceletFlow = remember { mutableStateOf(false) }
    val isShowClearTeamListPopup = remember { mutableStateOf(false) }
    val isShowWarningDialog = remember { mutableStateOf(false) }
    // This scope is tied to the composition, so the clear job launched from the confirm dialog is
    // cancelled if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Each flow is collected with an empty initial value, so the first frame shows no leader and
    // no menu entries until the flows emit. Both results are null when event is null.
    val harvestTeamSelectedData = event?.getTeamLeaderIdFlow()?.collectAsState(initial = "")
    val harvestTeamListData = event?.getTeamLeaderListFlow()?.collectAsState(initial = emptyList())
    // The constant key runs this only once per entry into composition, so later changes to the
    // bracelet setting are not picked up while the screen is shown.
    LaunchedEffect(key1 = true) {
        isBraceletFlow.value = event?.getIsBraceletModule() ?: false
    }
    // Falls back to an empty list when state or its list is null. The same list instance is passed
    // to every team row and to the add row.
    val filteredAllEmployeeList: List<EmployeeEntity> = state?.filteredAllEmployeeList ?: emptyList()
    // Runs again whenever either the team list or the full employee list changes. Its return value
    // is not used here, so any effect comes from the event object itself.
    LaunchedEffect(key1 = state?.teamList, key2 = state?.allEmployeeList) {
        event?.getFilteredAllEmployeeList()
    }

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Header row: a fixed label followed by a full-width button that opens the leader dropdown
        // anchored to this row.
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
            // This flag is remembered inside the header row, so only this row's button and
            // dropdown read or write it.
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
                // One menu item per collected leader. If the list is empty or null, the menu opens
                // with no items. A tap closes the menu before passing the entity to the event.
                harvestTeamListData?.value?.forEach {
                    DropdownMenuItem(
                        text = { TeamLeadText(entity = it) },
                        onClick = {
                            isShowPopup.value = false
                            event?.onTeamLeaderItemSelected(it)
                        },
                    )
                }
            }
        }

        // The clear-all button is only offered outside the bracelet flow. Tapping it only opens
        // the confirm dialog; nothing is cleared until that dialog answers yes.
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
        // focusedRow and state1 are created once here and passed to every row. All rows therefore
        // read and write the same two values, rather than each keeping its own copy.
        val focusedRow = remember { mutableStateOf<Int?>(null) }
        val state1 = remember { mutableStateOf(true) }
        // The argument 20 is the number of nested items to prefetch for each prefetched row. It is
        // remembered so the same strategy object is reused across recompositions.
        val prefetchStrategy = remember { LazyListPrefetchStrategy(20) }

        val listState: LazyListState = rememberLazyListState(
            prefetchStrategy = prefetchStrategy
        )

        // weight(1f) gives the list all height left under the header and the clear button, so the
        // LazyColumn inside has a bounded height.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp),
                state = listState
            ) {
                // Each row is keyed by its qr value, and LazyColumn requires keys to be unique. An
                // index past the list end or a null qr falls back to the empty string, so at most
                // one such row can be present at a time.
                val teamListSize = state?.teamList?.size ?: 0
                items(
                    count = teamListSize,
                    key = { index -> state?.teamList?.getOrNull(index)?.qr ?: "" },
                ) { it ->
                    TeamItemContent(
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
                        // The add row receives the same filtered employee list, scope and list
                        // state as the member rows, so it can use the shared list state.
                        HarvestTeamItem(state, event, filteredAllEmployeeList, coroutineScope, listState)
                    }
                }
            }
        }
    }
    // Both dialogs sit outside the Column, so they draw over the whole screen.
    // usePlatformDefaultWidth = false lets their content set its own width instead of the platform
    // dialog width.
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
            // The popup reports a Boolean result. The dialog is closed first on any result, and
            // clearTeamList is started only when the result is true.
            UnlockChangesPopup(
                stringResource(id = R.string.are_you_sure_you_want_to_override_all_existing_data),
                "300",
                true,
                true
            ) {
                isShowClearTeamListPopup.value = false
                if (it) {
                    coroutineScope.launch { clearTeamList(context, event) }
                }
            }
        }
    }
}

/**
 * Draws a single label in the same 16 sp semi-bold style as the header, indented 10 dp.
 */
@Composable
private fun HarvestTeamList(label: String) {
    Text(
        text = label,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(horizontal = 10.dp)
    )
}

// Entry row for an employee who is not picked from the list: two name fields, an error
// banner and a popup that offers matching members at hand or adds a new employee.
@Composable
fun ItemPickerOther(
    event: HomeViewModelEvents?=null,
    nextQrId: String,
    membersAtHandList: List<EmployeeEntity>,
    onClose: () -> Unit,
    onShowPopup: () -> Unit,
    onItemSelected: (EmployeeEntity) -> Unit,
    updateScroll:()-> Unit
) {

    val context= LocalContext.current
    var text1 by remember { mutableStateOf("") }
    var text2 by remember { mutableStateOf("") }

    // Keyed on both texts, so the value is worked out again on each edit. The popup shows as soon
    // as either field holds at least one character.
    val showPopup = remember(text1, text2) {
        text1.isNotEmpty() || text2.isNotEmpty()
    }

    var showError by remember { mutableStateOf(false) }


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    whiteColor,
                    RoundedCornerShape(5.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner appears only after the add row is tapped while the first field is empty.
            // A later successful add hides it again.
            AnimateVisibilityVertically(visible = showError){
                Text(text =
                stringResource(R.string.please_enter_employee_name),
                    color = whiteColor,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Color.Red
                        )
                        .padding(
                            horizontal = 10.dp,
                            vertical = 7.dp
                        ), fontWeight = FontWeight.SemiBold
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

            ) {

                // The 30 dp width matches the label column of Item7 and ItemPicker, so the fields
                // line up with the rows above.
                Text(
                    text = nextQrId,
                    modifier = Modifier
                        .width(30.dp),
                    color = selectedColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Every keystroke in either field also calls updateScroll, so the parent can keep
                // the growing popup in view.
                BasicTextField(
                    value = text1,
                    onValueChange = {
                        text1 = it
                        updateScroll()
                    },
                    textStyle = androidx.compose.ui.text.TextStyle(
                        color = selectedColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .background(boxColor, RoundedCornerShape(5.dp))
                        .weight(1f)
                        .padding(horizontal = 10.dp, vertical = 7.dp),
                    singleLine = true,

                    )

                BasicTextField(
                    value = text2,
                    onValueChange = {
                        text2 = it
                        updateScroll()
                    },
                    textStyle = androidx.compose.ui.text.TextStyle(
                        color = selectedColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .background(boxColor, RoundedCornerShape(5.dp))
                        .weight(1f)
                        .padding(horizontal = 10.dp, vertical = 7.dp),
                    singleLine = true,
                    )

                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "",
                    modifier = Modifier
                        .size(15.dp)
                        .clickable {
                            // Both fields are cleared before onClose, which also hides the popup
                            // because showPopup depends only on the two texts.
                            text1 = ""
                            text2 = ""
                            onClose()
                        },
                    tint = selectedColor

                )
            }


            AnimateVisibilityVertically(visible = showPopup){

                // This call runs during composition of the popup content, so it fires on every
                // recomposition while the popup is visible, not just once when it opens.
                onShowPopup()

                Column(
                    modifier = Modifier
                        .padding(start = 30.dp, end = 30.dp)
                        .heightIn(max = 140.dp)
                        .border(
                            1.dp,
                            selectedColor,
                            RoundedCornerShape(5.dp)
                        )
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Because it is remembered inside the animated content, the list starts empty
                    // again each time the popup is shown after being hidden.
                    var myList by remember {
                        mutableStateOf(emptyList<EmployeeEntity>())
                    }

                    // The filter matches only against text1. text2 is a key, so editing it reruns
                    // the filter with the same result. For example, text1 "an" keeps both "Anna
                    // Smith" and "John Brandt", since "john brandt" contains "an".
                    LaunchedEffect(membersAtHandList,text1,text2){
                        myList = membersAtHandList.filter{ field->
                            val matchingName=text1
                            "${field.empFirstName} ${field.empLastName}"
                                .lowercase()
                                .contains(matchingName.lowercase())
                        }
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The new employee gets 0 for both numeric fields, empty strings
                                // for the three other text fields, and the user id from event, or
                                // 0 if event is null. The fields are cleared before the callback
                                // runs, so the popup closes.
                                if (text1.isNotEmpty()) {
                                    val name = text1
                                    val secondName = text2
                                    text1 = ""
                                    text2 = ""
                                    // An empty second field is stored as "n/a"
                                    val second = secondName.ifEmpty { context.getString(R.string.n_a) }
                                    val userId = event?.getUserId() ?: 0
                                    onItemSelected(EmployeeEntity(0, 0, name, second, "", "", "", userId))
                                    showError = false
                                } else {
                                    showError = true
                                }
                            }
                            .background(
                                selectedColor,
                                RoundedCornerShape(5.dp)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Text(
                            text = stringResource(R.string.add_new_employee),
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .padding(horizontal = 10.dp, vertical = 7.dp),
                            color = whiteColor,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,

                            )

                        // The transparent icon is invisible but takes the same 15 dp as a close
                        // icon.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "",
                            modifier = Modifier
                                .size(15.dp),
                            tint = Color.Transparent

                        )
                    }
                    // The 100 dp cap gives this LazyColumn a bounded height. That is required
                    // because its parent Column scrolls vertically and would otherwise measure it
                    // with unbounded height.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 100.dp),
                    ) {
                        items(myList.size) { index ->
                            val employee = myList[index]
                            Text(
                                text = "${employee.empFirstName} ${employee.empLastName}",
                                color = selectedColor,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Picking a listed member clears both fields, which closes
                                        // the popup, and passes the existing entity on unchanged.
                                        // The error banner is not reset here.
                                        text1 = ""
                                        text2 = ""
                                        onItemSelected(employee)
                                    }
                                    .padding(horizontal = 10.dp, vertical = 7.dp)
                            )
                        }
                    }
                }


            }

        }



}

// Item7 shows a label followed by two text cells on a tinted background, with a
// transparent close icon reserving space when the row is not a bracelet row.

@Composable
fun Item7(s1: String = "", s2: String = "", s3: String = "", isBracelet: Boolean = false) {
    // Every Item7 row has a 10 dp bottom gap. Bracelet rows widen the label to 50 dp and drop the
    // end padding of the last cell, since they show no trailing icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = s1,
            color = selectedColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.None,
            modifier = Modifier.width(if (isBracelet) 50.dp else 30.dp)
        )
        Text(
            text = s2,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            modifier = Modifier
                .padding(end = 10.dp)
                .background(arrowColor.copy(alpha = 0.5f), RoundedCornerShape(5.dp))
                .weight(1f)
                .padding(horizontal = 10.dp, vertical = 7.dp)
        )
        Text(
            text = s3,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            modifier = Modifier
                .padding(end = if (isBracelet) 0.dp else 10.dp)
                .background(arrowColor.copy(alpha = 0.5f), RoundedCornerShape(5.dp))
                .weight(1f)
                .padding(horizontal = 10.dp, vertical = 7.dp)
        )
        if (!isBracelet) {
            // Invisible icon keeps the cells aligned with rows that show a close button
            Icon(
                Icons.Default.Close,
                contentDescription = "",
                modifier = Modifier.size(15.dp),
                tint = Color.Transparent
            )
        }
    }
}

// Indexes every member under both their lowercased first name and last name.
fun buildTrie(members: List<EmployeeEntity>): TrieNode {
    // Each member is stored at two nodes, one at the end of their first name and one at the end of
    // their last name. For example, "Ana Lee" is added at the node reached by a-n-a and at the
    // node reached by l-e-e.
    val root = TrieNode()
    
    members.forEach { member ->
        // Insert first name
        var node = root
        member.empFirstName.lowercase().forEach { char ->
            val children = node.children
            if (!children.containsKey(char)) {
                // Missing child nodes are created as the walk goes, so names that share a prefix
                // share nodes. "Ana" and "Andy" share the path a-n.
                children[char] = TrieNode()
            }
            node = children[char]!!
        }
        // An empty name leaves node at the root, so the root is marked as an end and holds that
        // member. A member whose first and last names are the same is added twice to one node.
        node.isEndOfWord = true
        node.members.add(member)
        
        // Insert last name
        node = root
        member.empLastName.lowercase().forEach { char ->
            val children = node.children
            if (!children.containsKey(char)) {
                children[char] = TrieNode()
            }
            node = children[char]!!
        }
        node.isEndOfWord = true
        node.members.add(member)
    }
    return root
}

fun searchTrie(root: TrieNode, p1: String, p2: String): List<EmployeeEntity> {
    // Both prefixes are searched over the same trie, which holds first and last names together. So
    // p1 can match a last name and p2 can match a first name.
    val firstNameMatches = if (p1.isNotEmpty()) {
        searchByPrefix(root, p1)
    } else {
        // An empty prefix matches every member, which walks the whole trie. With both prefixes
        // empty, the result is every member.
        findAllMembers(root)
    }
    
    val lastNameMatches = if (p2.isNotEmpty()) {
        searchByPrefix(root, p2)
    } else {
        findAllMembers(root)
    }
    
    // Intersection - members that match both criteria
    return firstNameMatches.intersect(lastNameMatches.toSet()).toList()
}

private fun searchByPrefix(root: TrieNode, prefix: String): List<EmployeeEntity> {
    var node = root
    // The return inside the inlined forEach leaves searchByPrefix itself. The first missing
    // character ends the search with an empty list.
    prefix.lowercase().forEach { char ->
        node = node.children[char] ?: return emptyList()
    }
    // Everything stored at or below the prefix node is returned, so a prefix equal to a whole name
    // also returns longer names that start with it.
    return findAllMembers(node)
}

/**
 * Walks the trie depth first, adding a node's own members before those of its children. Recursion
 * depth grows with the longest name.
 */
private fun findAllMembers(node: TrieNode): List<EmployeeEntity> {
    val results = mutableListOf<EmployeeEntity>()
    if (node.isEndOfWord) {
        results.addAll(node.members)
    }
    node.children.values.forEach { child ->
        results.addAll(findAllMembers(child))
    }
    // distinct keeps the first occurrence of each member at every level. A member stored under
    // both names comes back once for each search.
    return results.distinct()
}

// Picker row with two name fields, an error hint and the list of matching members.
@Composable
fun ItemPicker(
    event: HomeViewModelEvents? = null,
    isFirstOne: Boolean,
    s1: String,
    membersAtHandList: List<EmployeeEntity>,
    onClose: () -> Unit,
    onItemSelected: (EmployeeEntity) -> Unit,
    isPadded: Boolean = true,
    fName: String,
    lName: String,
    updateScroll: () -> Unit,
) {
    // activity is only used to read the string resource for an empty second name.
    val activity = LocalContext.current
    val text1 = remember { mutableStateOf("") }
    val text2 = remember { mutableStateOf("") }
    val focusRequester1 = remember { FocusRequester() }
    val focusRequester2 = remember { FocusRequester() }

    // The constant key makes this run once when the picker enters composition. It focuses the
    // first field when isFirstOne is true, otherwise the second. It then fills both fields from
    // fName and lName, so later changes to those parameters are not shown.
    LaunchedEffect(true) {
        if (isFirstOne) focusRequester1.requestFocus() else focusRequester2.requestFocus()
        text1.value = fName
        text2.value = lName
    }

    val showError = remember { mutableStateOf(false) }
    // Holds the current matches and is shared with itemPickerSearch, which receives the state
    // object itself rather than a copy of its value.
    val myList = remember { mutableStateOf(listOf<EmployeeEntity>()) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (isPadded) 10.dp else 0.dp)
            .background(whiteColor, RoundedCornerShape(5.dp))
    )
    {
        //---------------------------------------------
        //Error
        AnimateVisibilityVertically(showError.value) {
            // The hint text is fixed in code, not taken from string resources, so it is not
            // translated with the rest of the screen.
            Text(
                text = "New Employee will be created with this name", fontSize = 12.sp,
                fontWeight = FontWeight.Medium, color = redColor, textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
            )
        }

        //---------------------------------------------
        //Name
        Row(verticalAlignment = Alignment.CenterVertically)
        {
            // The label is underlined and placed in the same 30 dp column as ItemPickerOther's id
            // label.
            Text(
                text = s1, modifier = Modifier.width(30.dp),
                fontWeight = FontWeight.SemiBold, color = selectedColor, fontSize = 16.sp,
                textDecoration = TextDecoration.Underline
            )

            BasicTextField(
                value = text1.value, onValueChange = { text1.value = it },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .background(boxColor, RoundedCornerShape(5.dp))
                    .weight(1f)
                    .padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 7.dp)
                    .focusRequester(focusRequester1),
                textStyle = TextStyle.Default.copy(
                    color = selectedColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                ),
                singleLine = true
            )
            BasicTextField(
                value = text2.value, onValueChange = { text2.value = it },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .background(boxColor, RoundedCornerShape(5.dp))
                    .weight(1f)
                    .padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 7.dp)
                    .focusRequester(focusRequester2),
                textStyle = TextStyle.Default.copy(
                    color = selectedColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                ),
                singleLine = true
            )

            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "",
                modifier = Modifier
                    .size(15.dp)
                    .clickable {
                        // Unlike ItemPickerOther, closing does not clear the fields here; only
                        // onClose is called.
                        onClose()
                    },
                tint = selectedColor
            )
        }
        //---------------------------------------------
        //List
        LaunchedEffect(
            membersAtHandList, text1.value, text2.value
        )
        {
            // Keyed on the member list and both texts, so each edit cancels the running launch and
            // starts a new one on Dispatchers.IO with the current values.
            launch(Dispatchers.IO) {
                itemPickerSearch(membersAtHandList, updateScroll, text1, text2, myList)
            }
        }

        LazyColumn(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .heightIn(max = 140.dp)
                .border(1.dp, selectedColor, RoundedCornerShape(5.dp)),
        ) {
            // The header item always comes first, so tapping the add row or seeing the hint never
            // depends on whether there are matches.
            item()
            {
                itemPickerHeader(onItemSelected, activity, event, text1, text2, showError)
            }

            // The count and the list passed to each row both come from myList.value read in the
            // same pass, so each index is within the list handed to itemPickerListItem.
            items(myList.value.size) { it ->
                itemPickerListItem(onItemSelected, myList.value, it)
            }
        }
    }
}

// First row of ItemPicker's list: adds an employee under the typed names, like the add row of
// ItemPickerOther; with no first name typed it shows the hint instead.
@Composable
private fun itemPickerHeader(
    onItemSelected: (EmployeeEntity) -> Unit,
    activity: Context,
    event: HomeViewModelEvents?,
    text1: MutableState<String>,
    text2: MutableState<String>,
    showError: MutableState<Boolean>
) {
    // With no first name typed, the shared hint is shown instead of the add row, so a new employee
    // can never be created with an empty first name from this header.
    if (text1.value.isEmpty()) {
        HarvestTeamScreenSingletons.editEmployeeHint()
    } else {
        Text(
            text = stringResource(R.string.add_new_employee),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    showError.value = false
                    // An empty second field is stored as "n/a"
                    val second = text2.value.ifEmpty { activity.getString(R.string.n_a) }
                    // The new employee gets 0 for both numeric fields and empty strings for the
                    // three other text fields. The user id comes from event, or 0 if event is
                    // null. Unlike ItemPickerOther, the typed fields are not cleared here.
                    onItemSelected(EmployeeEntity(0, 0, text1.value, second, "", "", "", event?.getUserId() ?: 0))
                }
                .background(selectedColor, RoundedCornerShape(5.dp))
                .padding(horizontal = 10.dp, vertical = 7.dp),
            color = whiteColor,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}

// One matching member in ItemPicker's list; a tap hands the member back.
@Composable
private fun itemPickerListItem(onItemSelected: (EmployeeEntity) -> Unit, list: List<EmployeeEntity>, i: Int) {
    // i comes from the items count over the same list, so list[i] stays in range for the list
    // passed in.
    val employee = list[i]
    Text(
        text = "${employee.empFirstName} ${employee.empLastName}",
        color = selectedColor,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemSelected(employee) }
            .padding(horizontal = 10.dp, vertical = 7.dp)
    )
}
