/*
 * Provides popup cards and table-row building blocks for treatment screens. The two confirmation
 * popups each create a MediaPlayer once per appearance, except in preview. They play it on
 * entering composition, release it on leaving, and report the answer as a Boolean through onClick.
 * The three list popups stack a header row and one row per entry in a fixed-height scrolling card,
 * marking the entry at index as active and passing the tapped entity back. The row composables
 * record their own height after layout and feed it to 1dp vertical separators, which show once
 * that height is stored.
 */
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
import androidx.compose.runtime.DisposableEffect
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
import kotlinx.coroutines.launch
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import com.drarivel.smartpro.ui.theme.backgroundColor
import kotlinx.coroutines.cancelChildren
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.ColorFilter
import com.drarivel.smartpro.room.TreatmentEntity
import com.drarivel.smartpro.room.DeliveryBinEntity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.drarivel.smartpro.ui.theme.disableColor
import com.drarivel.smartpro.ui.theme.itemColor12
import androidx.compose.ui.unit.Dp
import com.drarivel.smartpro.ui.theme.DisableColor
import com.drarivel.smartpro.ui.theme.ItemColor12
import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.ui.theme.greenColor
import com.drarivel.smartpro.ui.theme.itemColor22
import com.drarivel.smartpro.ui.theme.textColor
import androidx.compose.ui.text.style.TextOverflow

/**
 * Starts playback on the given player; a null player makes it a no-op. The body makes no
 * suspending call, so it returns right after start().
 */
suspend fun playConfirmTreatmentDeleteSound(mediaPlayerOverwrite: MediaPlayer?) {
    mediaPlayerOverwrite?.start()
}

/**
 * Same body as the delete-sound function: start() when a player is present, nothing when it is
 * null.
 */
suspend fun playUnlockChangesSound(mediaPlayerOverwrite: MediaPlayer?) {
    mediaPlayerOverwrite?.start()
}

private const val TAG = "TreatmentPopup"

// Confirmation popup shown before a treatment is deleted; reports the choice through onClick.
@Composable
fun ConfirmTreatmentDeletePopup(text: String = "Delete this treatment?", onClick: ((Boolean) -> Unit)? = null) {
    // LocalInspectionMode is true in the IDE preview, where no MediaPlayer is created. Every later
    // player use goes through a null-safe call. Those calls also cover MediaPlayer.create
    // returning null when creation fails.
    val isPreview = LocalInspectionMode.current
    val context = LocalContext.current
    // remember without keys yields one player per appearance of the popup. The DisposableEffect
    // below releases it when the popup leaves composition.
    val mediaPlayerOverwrite = remember {
        if (isPreview)
            null
        else
            MediaPlayer.create(context, R.raw.overwrite)
    }
    DisposableEffect(mediaPlayerOverwrite) {
        onDispose { mediaPlayerOverwrite?.release() }
    }
    val scope = rememberCoroutineScope()
    // Keyed on a constant, this runs once when the popup appears. cancelChildren stops any
    // coroutine still running in the remembered scope before the new playback job is launched, so
    // no earlier job from it overlaps the new one.
    LaunchedEffect(true) {
        scope.coroutineContext.cancelChildren()
        scope.launch {
            mediaPlayerOverwrite?.start()
        }
    }

    // The first 25dp padding is a margin outside the white rounded card; the later padding insets
    // the content within it.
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
        // Yes reports true and No reports false; with a null onClick both buttons do nothing.
        IconButton(imgId = null, color = greenTick, text = stringResource(R.string.yes), onClick = { onClick?.invoke(true) })
        Spacer(modifier = Modifier.size(20.dp))
        IconButton(imgId = null, color = redColor, text = stringResource(R.string.no_u), onClick = { onClick?.invoke(false) })
        Spacer(modifier = Modifier.size(30.dp))
    }
}

/**
 * The layout depends on flag. true shows two buttons that report true and false, false shows a
 * single red OK, and null shows a single OK in backgroundColor. simpleTextButton replaces the lock
 * images and lock-specific labels with plain yes/no text, and it hides the header icon.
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
        if (isPreview){
            null
        } else{
            MediaPlayer.create(context, R.raw.overwrite)
        }

    }

    DisposableEffect(mediaPlayerOverwrite) {
        onDispose { mediaPlayerOverwrite?.release() }
    }

    val scope = rememberCoroutineScope()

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

        // The header icon is drawn only for a non-null flag without simpleTextButton. flag true
        // shows the open-lock image, false the warning image. Otherwise neither the icon nor its
        // spacer is emitted.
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

        // Images appear only when simpleTextButton is false. For example, flag=true with
        // simpleTextButton=true gives two text-only buttons labelled yes and no, reporting true
        // and false.
        if (flag == true) {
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
            // With flag false only an acknowledgement button remains, and it reports false, the
            // same value as the No button above.
            IconButton(null,
                redColor,
                stringResource(id = R.string.ok_c)) {
                onClick?.invoke(false)
            }
        } else {
            // Null flag: the same single OK button, but drawn in backgroundColor instead of red;
            // it also reports false.
            IconButton(null,
                backgroundColor,
                stringResource(id = R.string.ok_c)) {
                onClick?.invoke(false)
            }
        }

        Spacer(modifier = Modifier.size(30.dp))
    }
}

/**
 * A 150dp-wide coloured button with an optional white-tinted 20dp image on the left and centred
 * white text filling the rest. clickable comes after the padding in the chain, so it covers the
 * area inside that padding. A null imgId draws text only, and a null onClick leaves the button
 * inert.
 */
@Composable
fun IconButton(imgId: Int?, color: Color, text: String, onClick: (() -> Unit)? = null ){
    Row(modifier = Modifier
        .width(150.dp)
        .background(color, RoundedCornerShape(5.dp))
        .padding(horizontal = 5.dp, vertical = 10.dp)
        .clickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){
        imgId?.let {
            Image(painter = painterResource(it), contentDescription = "", modifier = Modifier.size(20.dp), colorFilter = ColorFilter.tint(Color.White))
        }


        Text(text, modifier = Modifier.fillMaxWidth(),color = Color.White, fontSize= 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
    }

}


/**
 * Lists treatments in a 250dp-high scrolling card with treatment, field and plot columns. The
 * header row is passed flag=true to get the header colour and medium weight. index marks one row
 * active by position. A null index leaves every row inactive, and null data shows only the header.
 */
@Composable
fun TreatmentPopup1(data: List<TreatmentEntity>? = null, index: Int? = null, onClick: ((TreatmentEntity) -> Unit)? = null){

    // verticalScroll comes before the last padding, so the 10dp vertical padding is part of the
    // scrolled content rather than fixed at the card edge.
    Column(modifier = Modifier
        .padding(horizontal = 25.dp)
        .background(Color.White, RoundedCornerShape(15.dp))
        .fillMaxWidth()
        .height(250.dp)
        .verticalScroll(rememberScrollState())
        .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Header row
        ItemDesign(stringResource(R.string.treatment_two), stringResource(R.string.field), stringResource(R.string.plot_c), true, false) {}

        // Null names become empty strings, so every entity still produces a row. The three-string
        // call resolves to the three-column ItemDesign with colorFlag left null, and a tap passes
        // the whole entity.
        if (data != null) {
            data.forEachIndexed { position, item ->
               ItemDesign(item.treatmentName ?: "", item.fieldName ?: "", item.plotName ?: "", false, index == position) { onClick?.invoke(item) }
            }
        }


    }

    // Runs on every composition of this popup, after the card has been emitted.
    Log.d("TreatmentPopup", "TreatmentPopup1: ")
}

// Scrollable popups listing delivery-bin entries: a header row followed by
// one selectable item per entry; the entry at `index` is shown as active.

@Composable
fun TreatmentPopup2(data: List<DeliveryBinEntity>? = null, index: Int? = null, onClick: ((item: DeliveryBinEntity) -> Unit)? = null) {
    Column(
        Modifier
            .padding(horizontal = 25.dp)
            .background(Color.White, RoundedCornerShape(15.dp))
            .fillMaxWidth()
            .height(250.dp)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets an empty click lambda, so tapping it does nothing. Rows show delId
        // through toString(), and a tap reports the entity.
        ItemDesign1(stringResource(R.string.delivery_id_c), stringResource(R.string.date), true, false, onClick = {})
        data?.forEachIndexed { indx, it ->
            ItemDesign1(it.delId.toString(), it.date, false, index == indx, onClick = { onClick?.invoke(it) })
        }
    }
}

/**
 * Same card as TreatmentPopup2 but built from ItemDesign2. Its 0.3/1.2 weights give the ID column
 * one fifth of the free width and the driver name the rest.
 */
@Composable
fun TreatmentPopup3(data: List<DeliveryBinEntity>? = null, index: Int? = null, onClick: ((item: DeliveryBinEntity) -> Unit)? = null) {
    Column(
        Modifier
            .padding(horizontal = 25.dp)
            .background(Color.White, RoundedCornerShape(15.dp))
            .fillMaxWidth()
            .height(250.dp)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ItemDesign2(stringResource(R.string.id_u), stringResource(R.string.driver_name_c), true, false, onClick = {})
        data?.forEachIndexed { indx, it ->
            ItemDesign2(it.driverId.toString(), it.driverName, false, index == indx, onClick = { onClick?.invoke(it) })
        }
    }
}

// A two-column row of texts split by a thin separator whose height
// follows the measured height of the row.
@Composable
fun ItemDesign1(
    s1: String,
    s2: String,
    flag: Boolean,
    active: Boolean,
    onClick: (() -> Unit)? = null
) {
    // height starts at 0dp, so on the first frame the separator has no height. After layout,
    // onGloballyPositioned stores the row height and the next recomposition draws the divider. For
    // example, a row measured at 90 px on a 2.0-density screen stores 45dp.
    val density = LocalDensity.current
    var height by remember { mutableStateOf(0.dp) }
    val focusColor = itemColor12

    @Composable
    fun Separator() {
        Box(modifier = Modifier
            .height(height)
            .width(1.dp)
            .background(disableColor))
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // The separator only ever takes the row's own height, and the row centres its
                // children. Storing the height therefore does not enlarge a row whose height comes
                // from its texts.
                height = with(density) {
                    it.size.height.toDp()
                }
            }.clickable {
                if (onClick != null) {
                    onClick()
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(5.dp))
        // Weights 1 and 1.2 split the width left after the 5dp spacer and 1dp separator about 45%
        // and 55%. flag selects the header colour, and flag or active selects medium weight.
        Text(
            text = s1,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp),
            color = if (flag) focusColor else Color.Black,
            fontSize = 17.sp,
            fontWeight = if (flag || active) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )

        Separator()

        Text(
            text = s2,
            modifier = Modifier
                .weight(1.2f)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp),
            color = if (flag) focusColor else Color.Black,
            fontSize = 17.sp,
            fontWeight = if (flag || active) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}

// Row of two texts split by a vertical separator that matches the row's measured height.
@Composable
fun ItemDesign2(
    s1: String,
    s2: String,
    flag: Boolean,
    active: Boolean,
    onClick: (() -> Unit)? = null
) {
    val density = LocalDensity.current
    // Same measure-then-draw pattern: 0dp until the first layout pass stores the row height.
    var componentHeight by remember { mutableStateOf(0.dp) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                componentHeight = with(density) {
                    it.size.height.toDp()
                }
            }.clickable {
                if (onClick != null)
                    onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Spacer(modifier = Modifier.size(5.dp))
        // Weights 0.3 and 1.2 give s1 one fifth (0.3/1.5) of the free width and s2 four fifths.
        Text(
            text = s1,
            color = if (flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight = if (flag || active) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(0.3F)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp)

        )

        ItemDesign2Separator(height = componentHeight)
        // This text sets no textAlign, so unlike s1 it takes the default start alignment.
        Text(
            text = s2,
            color = if (flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight = if (flag || active) FontWeight.Medium else FontWeight.Normal,
            modifier = Modifier
                .weight(1.2F)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp)

        )
    }
}

@Composable
private fun ItemDesign2Separator(height: Dp) {
    Box(
        modifier = Modifier
            .height(height)
            .width(1.dp)
            .background(disableColor)
    )
}

/**
 * Single-text row. flag selects the header colour, and flag or active gives medium weight. The row
 * is top-aligned and still records its measured height after layout.
 */
@Composable
fun ItemDesign3(
    s1: String, flag: Boolean, active: Boolean , onClick: (() -> Unit)? = null //active 활성화 여부
) {
    val density = LocalDensity.current
    val componentHeight = remember { mutableStateOf(0.dp) }

    // Vertical divider sized to the measured row height
    @Composable
    fun Separator() {
        Box(
            modifier = Modifier
                .height(componentHeight.value)
                .width(1.dp)
                .background(DisableColor)
        )
    }

    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                componentHeight.value = density.run { it.size.height.toDp() }
            }
            .clickable {
                if (onClick != null) {
                    onClick()
                }
            }
    ) {
        Spacer(Modifier.size(5.dp))
        // Its 0.3 weight is the only weight in the row, so the text takes all the width left after
        // the 5dp spacer.
        Text(
            text = s1,
            fontSize = 17.sp,
            color = when {
                flag -> ItemColor12
                else -> {
                    Color.Black
                }
            },
            fontWeight = when {
                flag -> FontWeight.Medium
                else -> {
                    if (active) FontWeight.Medium else FontWeight.Normal
                }
            },
            modifier = Modifier
                .weight(0.3f)
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .padding(vertical = 8.dp, horizontal = 0.dp),

            )
    }
}

// A row of two labels separated by a vertical divider drawn at the row's measured height.
@Composable
fun ItemDesign(
    s1: String,
    s2: String,
    flag: Boolean,
    active: Boolean,
    onClick: (() -> Unit)? = null,
    isCenter: Boolean = true
) {
    val density = LocalDensity.current
    // getHeight starts at 0dp and is filled after layout, so the separator shows from the
    // recomposition that follows.
    var getHeight: Dp by remember { mutableStateOf(0.dp) }
    // The measuring modifier is built first and clickable is appended in the Row, so the recorded
    // height is that of the whole clickable row.
    val modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned {
            getHeight = with(density) {
                it.size.height.toDp()
            }
        }
    Row(
        modifier = modifier.clickable(onClick = { onClick?.let { it() } }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(5.dp))
        // isCenter=false switches both columns to start alignment. Weight is Normal only when flag
        // and active are both false, which is the same flag-or-active rule the other rows use.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp),
            text = s1,
            fontSize = 17.sp,
            color = if (flag) ItemColor12
            else Color.Black,
            fontWeight = if (!flag && !active) FontWeight.Normal
            else FontWeight.Medium,
            textAlign = if (isCenter) TextAlign.Center
            else TextAlign.Start
        )
        Separator(getHeight)
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp)
                .padding(vertical = 5.dp),
            text = s2,
            fontSize = 17.sp,
            color = if (flag) ItemColor12
            else Color.Black,
            fontWeight = if (!flag && !active) FontWeight.Normal
            else FontWeight.Medium,
            textAlign = if (isCenter) TextAlign.Center
            else TextAlign.Start
        )
    }
}

// Vertical 1dp divider with the given height
@Composable
private fun Separator(it: Dp) {
    Box(
        modifier = Modifier
            .height(it)
            .width(1.dp)
            .background(DisableColor)
    )
}

/**
 * Three-column row used by TreatmentPopup1. colorFlag overrides only the first column's colour:
 * null follows flag, 1 gives greenColor, 2 gives itemColor22, and any other number gives
 * textColor. For example, colorFlag=3 yields textColor even when flag is true.
 */
@Composable
fun ItemDesign(s1: String, s2: String, s3: String, flag: Boolean, active: Boolean, colorFlag: Int?=null, onClick: (() -> Unit)? = null) {

    val density = LocalDensity.current
    val componentHeight = remember { mutableStateOf(0.dp) }

    Row(modifier = Modifier.fillMaxWidth()
        // the row's measured height sizes the vertical separators
        .onGloballyPositioned { coordinates ->
            componentHeight.value = with(density) { coordinates.size.height.toDp() }
        }
        .clickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.size(5.dp))
        // The first column is always medium weight, whatever flag and active are. Weights 0.6, 1
        // and 1 give it about 23% (0.6/2.6) of the free width and each other column about 38%.
        Text(
            modifier = Modifier.weight(0.6f)
                .then(Modifier.padding(10.dp, 0.dp))
                .then(Modifier.padding(vertical = 5.dp)),
            text = s1,
            color =
            when{
                colorFlag==null -> if(flag) itemColor12 else Color.Black
                colorFlag==1 -> greenColor
                colorFlag==2 -> itemColor22
                else -> textColor
            },
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        ItemDesignSeparator(componentHeight)
        Text(modifier = Modifier.weight(1f)
            .then(Modifier.padding(10.dp, 0.dp))
            .then(Modifier.padding(vertical = 5.dp)),
            text = s2,
            color = if(flag)
                itemColor12
            else
                Color.Black,
            fontSize = 17.sp,
            fontWeight = if(flag || active) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
        ItemDesignSeparator(componentHeight)
        Text(modifier = Modifier.weight(1f)
            .then(Modifier.padding(10.dp, 0.dp))
            .then(Modifier.padding(vertical = 5.dp)),
            text = s3,
            color = if(flag)
                itemColor12
            else
                Color.Black,
            fontSize = 17.sp,
            fontWeight = if(flag || active) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Takes the MutableState itself, so the height is read inside this composable's body rather than
 * in the calling Row.
 */
@Composable
private fun ItemDesignSeparator(componentHeight: MutableState<Dp>){
    Box(modifier = Modifier
        .height(componentHeight.value)
        .then(Modifier.width(1.dp))
        .background(disableColor),
    )
}

/**
 * Four-column row where flag and active default to false. Each text is capped at two lines with an
 * ellipsis, and padding is 7dp instead of 10dp. Weights 0.5, 1, 1 and 1 give the first column
 * about 14% of the free width (0.5/3.5) and the others about 29% each.
 */
@Composable
fun ItemDesign(s1: String, s2: String, s3: String, s4: String, flag: Boolean = false, active: Boolean = false, onClick: (() -> Unit)? = null) {
    val localDensity = LocalDensity.current
    // The three separators share this height, which stays 0dp until the first layout pass stores
    // the row's measured height.
    var componentHeight by remember { mutableStateOf(0.dp) }

    // Vertical divider that matches the measured height of the row
    @Composable
    fun Separator() {
        Box(
            modifier = Modifier
                .height(componentHeight)
                .width(1.dp)
                .background(disableColor)
        )
    }

    Row (
        modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
            componentHeight = with(localDensity) { coordinates.size.height.toDp() }
        }.clickable { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.size(5.dp))
        Text(
            text = s1,
            modifier = Modifier.weight(0.5f).padding(horizontal = 7.dp).padding(vertical = 5.dp),
            color = if(flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight = if(!flag && !active) FontWeight.Normal else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Separator()
        Text(
            text = s2,
            modifier = Modifier.weight(1f).padding(horizontal = 7.dp).padding(vertical = 5.dp),
            color = if(flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight =  if(!flag && !active) FontWeight.Normal else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Separator()
        Text(
            text = s3,
            modifier = Modifier.weight(1f).padding(horizontal = 7.dp).padding(vertical = 5.dp),
            color = if(flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight =  if(!flag && !active) FontWeight.Normal else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Separator()

        Text(
            text = s4,
            modifier = Modifier.weight(1f).padding(horizontal = 7.dp).padding(vertical = 5.dp),
            color = if(flag) itemColor12 else Color.Black,
            fontSize = 17.sp,
            fontWeight =  if(!flag && !active) FontWeight.Normal else FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
