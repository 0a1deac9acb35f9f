/*
 * Gives AbsItemHolder the item_game_normal_rank layout and a VHolder holding the binding. The bind
 * works out the place from the row's position and shows either a medal or the number. It then
 * fills the icon, names, genre and summary and sets the tap.
 */
package com.sy277.app1.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.ItemGameNormalRankBinding
import com.sy277.app.glide.GlideUtils

/**
 * One game of a ranking list: the first three places get a medal picture, the others their
 * number; a tap opens the game's detail.
 */
class RankHolder(c: Context) : AbsItemHolder<GameInfoVo, RankHolder.VHolder>(c) {

    override fun getLayoutResId(): Int = R.layout.item_game_normal_rank

    override fun createViewHolder(view: View): VHolder = VHolder(view)

    override fun onBindViewHolder(holder: VHolder, item: GameInfoVo) {
        val vb = holder.vb
        // The place comes from the row's layout position, not from the item: position 0 is place 1
        // and position 9 is place 10, so any row placed before the games shifts every number.
        val rank = holder.layoutPosition + 1
        when (rank) {
            1, 2, 3 -> {
                // Both rank views get their visibility on every bind because rows are recycled: a
                // row first bound for place 2 may next show place 7.
                vb.ivRank.visibility = View.VISIBLE
                vb.tvRank.visibility = View.GONE
                vb.ivRank.setImageResource(
                    when (rank) {
                        1 -> R.mipmap.find_rank1
                        2 -> R.mipmap.find_rank2
                        else -> R.mipmap.find_rank3
                    }
                )
            }
            else -> {
                vb.ivRank.visibility = View.GONE
                vb.tvRank.visibility = View.VISIBLE
                vb.tvRank.text = rank.toString()
            }
        }
        GlideUtils.loadRoundImage(mContext, item.gameicon, vb.icon, R.mipmap.ic_placeholder)
        vb.tvGameName.text = item.gamename_a
        // TextUtils.isEmpty also covers null, so a missing second name hides its line rather than
        // leaving a blank one.
        if (TextUtils.isEmpty(item.gamename_b)) {
            vb.tvName2.visibility = View.GONE
        } else {
            vb.tvName2.visibility = View.VISIBLE
            vb.tvName2.text = item.gamename_b
        }
        vb.tvGameType.text = item.genre_str
        vb.tvGameIntro.text = item.game_summary
        // The tap goes through the host fragment, which may be null; in that case it does nothing.
        vb.root.setOnClickListener { _mFragment?.goGameDetail(item.gameid, item.game_type) }
    }

    class VHolder(v: View) : AbsHolder(v) {
        val vb: ItemGameNormalRankBinding = ItemGameNormalRankBinding.bind(v)
    }
}
