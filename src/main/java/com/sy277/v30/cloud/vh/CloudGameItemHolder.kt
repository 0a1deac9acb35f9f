/*
 * Binds one GameInfoVo into an item_game_normal row: the whole record goes to the game-info view,
 * and the download label reads one of two strings depending on isCloudGame. The action area and
 * the label both open the same game detail through the holder's fragment. ViewHolder binds the
 * layout once, so later binds reuse that binding.
 */
package com.sy277.v30.cloud.vh

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.ItemGameNormalBinding

class CloudGameItemHolder(context: Context) :
    AbsItemHolder<GameInfoVo, CloudGameItemHolder.ViewHolder>(context) {

    override fun getLayoutResId(): Int {
        return R.layout.item_game_normal
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, vo: GameInfoVo) {
        viewHolder.vb.let {
            it.gil.setData(vo)

            val gameType = vo.game_type

            it.vAction.setOnClickListener {
                // The game type is read once per bind, so both click handlers pass the same id and
                // type pair; with no fragment attached, the tap does nothing.
                _mFragment?.goGameDetail(vo.gameid,gameType)
            }
            if (vo.isCloudGame) {
                it.tvDownload.text = getS(R.string.yunwan)
            } else {
                it.tvDownload.text = getS(R.string.xiazai)
            }

            it.tvDownload.setOnClickListener {
                _mFragment?.goGameDetail(vo.gameid,gameType)
            }
        }
    }

    class ViewHolder(view: View) : AbsHolder(view) {
        var vb = ItemGameNormalBinding.bind(view)
    }
}
