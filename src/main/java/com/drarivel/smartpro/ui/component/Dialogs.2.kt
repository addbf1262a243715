package com.drarivel.smartpro.ui.component

import androidx.compose.runtime.MutableState

private fun readError1(delegate: MutableState<Boolean>): Boolean = delegate.value

private fun writeError1(delegate: MutableState<Boolean>, value: Boolean) {
    delegate.value = value
}

private fun readError2(delegate: MutableState<Boolean>): Boolean = delegate.value

private fun writeError2(delegate: MutableState<Boolean>, value: Boolean) {
    delegate.value = value
}

private fun readText1(delegate: MutableState<String>): String = delegate.value

private fun writeText1(delegate: MutableState<String>, value: String) {
    delegate.value = value
}

private fun readText2(delegate: MutableState<String>): String = delegate.value

private fun writeText2(delegate: MutableState<String>, value: String) {
    delegate.value = value
}

private fun readText3(delegate: MutableState<String>): String = delegate.value

private fun writeText3(delegate: MutableState<String>, value: String) {
    delegate.value = value
}

private fun readText4(delegate: MutableState<String>): String = delegate.value

private fun writeText4(delegate: MutableState<String>, value: String) {
    delegate.value = value
}

private fun onTextChanged(
    index: Int,
    text1: MutableState<String>,
    text2: MutableState<String>,
    text3: MutableState<String>,
    text4: MutableState<String>,
    it: String
) {
    // Any index other than 0, 1 or 2, negative ones too, writes the fourth field.
    when (index) {
        0 -> writeText1(text1, it)
        1 -> writeText2(text2, it)
        2 -> writeText3(text3, it)
        else -> writeText4(text4, it)
    }
}

// Flags an all-empty input or a repeated value among the filled fields; otherwise passes all four texts on.
private fun onConfirm(
    onConfirmClick: ((String, String, String, String) -> Unit)?,
    text1: MutableState<String>,
    text2: MutableState<String>,
    text3: MutableState<String>,
    text4: MutableState<String>,
    error1: MutableState<Boolean>,
    error2: MutableState<Boolean>
) {
    // Only filled fields are kept, so positions shift: "a", "", "a", "" gives ["a", "a"], letting
    // the checks below catch repeats in non-adjacent fields.
    val aa = arrayListOf<String?>()
    if (readText1(text1).isNotEmpty()) aa.add(readText1(text1))
    if (readText2(text2).isNotEmpty()) aa.add(readText2(text2))
    if (readText3(text3).isNotEmpty()) aa.add(readText3(text3))
    if (readText4(text4).isNotEmpty()) aa.add(readText4(text4))
    when {
        // Only the first matching branch runs, so an all-empty input sets just the first flag.
        // Neither flag is cleared here.
        readText1(text1).isEmpty() && readText2(text2).isEmpty() && readText3(text3).isEmpty() && readText4(text4).isEmpty() -> {
            writeError1(error1, true)
        }
        // getOrNull yields null past the list end, and a present string never equals null, so a
        // short list never counts as a repeat. Together the three branches test every pair of up
        // to four entries.
        aa.getOrNull(0)?.isNotEmpty() == true && (aa.getOrNull(0).equals(aa.getOrNull(1)) || aa.getOrNull(0).equals(aa.getOrNull(2)) || aa.getOrNull(0).equals(aa.getOrNull(3))) -> {
            writeError2(error2, true)
        }
        aa.getOrNull(1)?.isNotEmpty() == true && (aa.getOrNull(1).equals(aa.getOrNull(2)) || aa.getOrNull(1).equals(aa.getOrNull(3))) -> {
            writeError2(error2, true)
        }
        aa.getOrNull(2)?.isNotEmpty() == true && aa.getOrNull(2).equals(aa.getOrNull(3)) -> {
            writeError2(error2, true)
        }
        else -> {
            // The callback gets all four texts in field order, empty ones included.
            onConfirmClick?.invoke(readText1(text1), readText2(text2), readText3(text3), readText4(text4))
        }
    }
}
