/*
 * Holds the view binding for one server grid cell, bound once when the holder is created so the
 * adapter can reach the cell's views through vb.
 */
package com.sy277.app1.view.dialog

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.databinding.DlgDetailServerItemBinding

class DlgServerHolder(v: View) : BaseViewHolder(v) {
    val vb = DlgDetailServerItemBinding.bind(v)
}
