/*
 * Lists a game's servers in a two-column grid inside a full-width bottom sheet. Each cell is
 * rendered by DlgServerAdapter. The sheet closes only through its close button.
 */
package com.sy277.app1.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgDetailServerBinding

class DetailServerDialog {
    fun show(c: Context, list: MutableList<GameInfoVo.ServerListBean>) {
        val vb = DlgDetailServerBinding.inflate(LayoutInflater.from(c))
        val dialog = CustomDialog(
            c,
            vb.getRoot(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        vb.iBtnClose.setOnClickListener(View.OnClickListener { v: View? -> dialog.dismiss() })


        // A span count of 2 places servers left to right, two per row, in list order.
        vb.rlv.setLayoutManager(GridLayoutManager(c, 2))
        // The caller's list is handed straight to the adapter, and no sorting or filtering happens
        // here.
        vb.rlv.setAdapter(DlgServerAdapter(list))


        dialog.setContentView(vb.getRoot())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}
