/*
 * RecyclerView view holder that exposes its item view as rootView.
 */
package com.sy277.app.download

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DownloadHolder(v: View) : RecyclerView.ViewHolder(v) {
    val rootView: View

    init {
        rootView = v
    }
}
