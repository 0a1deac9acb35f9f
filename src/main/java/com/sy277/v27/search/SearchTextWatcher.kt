/*
 * Turns edits in an Android text field into searches. Each real change stores the new text as
 * vm.searchKeyWord, sets show to true and calls vm.searchClick().
 */
package com.sy277.v27.search

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.MutableState

class SearchTextWatcher(
    private val vm: SearchVM,
    private val show: MutableState<Boolean>
) : TextWatcher {
    var last = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // The text as it was before the edit; onTextChanged compares against it.
        last = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()
        // Skip callbacks where the text did not actually change
        if (text == last) return
        println("onTextChanged1 : $text")
        vm.searchKeyWord = text
        show.value = true
        vm.searchClick()
    }

    override fun afterTextChanged(s: Editable?) {}
}
