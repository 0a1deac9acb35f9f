package com.sy277.v27.search

import androidx.appcompat.widget.AppCompatEditText

/**
 * Holds a shared reference to the search input field.
 **/
object SearchEditor {
    /**
     * Null until assigned; readers must check for null before use.
     */
    var edit: AppCompatEditText? = null
}
