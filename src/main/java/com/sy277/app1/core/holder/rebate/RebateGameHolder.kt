/*
 * Binds one game row in the rebate list. The row shows the game's round icon, a primary name, an
 * optional secondary line and its maximum rate. Tapping the action opens ApplyRebateFragment for
 * that game.
 */
package com.sy277.app1.core.holder.rebate

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.rebate.RebateInfoVo
import com.sy277.app.core.view.rebate.ApplyRebateFragment
import com.sy277.app.databinding.RebateItemGameBinding
import com.sy277.app.glide.GlideUtils

class RebateGameHolder(c: Context) : AbsItemHolder<RebateInfoVo, RebateGameHolder.Holder>(c) {

    override fun onBindViewHolder(holder: Holder, item: RebateInfoVo) {
        val bd = holder.bd
        GlideUtils.loadRoundImage(
            mContext,
            item.gameicon,
            bd.icon, R.mipmap.ic_placeholder)
        bd.tvName.text = item.gamename_a ?: ""
        // There are four cases. With no gamename_b and game_type 3, the line shows only "H5游戏".
        // With no gamename_b and any other type, the line is hidden. With a gamename_b and type 3,
        // the name is followed by " H5游戏". With a gamename_b and any other type, the name is shown
        // alone.
        if(TextUtils.isEmpty(item.gamename_b)){
            if(item.game_type == 3){
                bd.name2.visibility = View.VISIBLE
                bd.name2.text = "H5游戏"
            }else{
                bd.name2.visibility = View.GONE
            }
        }else{
            bd.name2.visibility = View.VISIBLE
            if(item.game_type == 3){
                bd.name2.text = "${item.gamename_b} H5游戏"
            }else{
                bd.name2.text = item.gamename_b
            }
        }

        bd.action.setOnClickListener {
            // An apply_id of zero or below is passed as an empty string. A positive id, for
            // example 42, is passed as "42".
            val apply_id = if (item.apply_id > 0) item.apply_id.toString() else ""
            // The safe call means the tap does nothing when no fragment is attached.
            _mFragment?.startFragment(ApplyRebateFragment.newInstance(item.game_type, item, apply_id))
        }
        // For example, a max_rate of 15 gives the resource text followed by "15%".
        bd.tvInfo.text = getS(R.string.zuigaohuikui) + "${item.max_rate}" + "%"
    }

    override fun getLayoutResId(): Int = R.layout.rebate_item_game

    override fun createViewHolder(view: View): Holder = Holder(view)

    class Holder(v: View) : AbsHolder(v) {
        val bd = RebateItemGameBinding.bind(v)
    }
}
