/*
 * Draws each HistoryCloudGameVo as one item_horizontal_game cell through BaseQuickAdapter's
 * convert callback. The name and genre go into two text views, and the icon is loaded into the
 * image view through GlideLoadHelper.
 */
package com.sy277.v30.cloud.vh

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.glide.GlideLoadHelper
import com.sy277.app1.model.main.recommend.HistoryCloudGameVo

class HorizontalGameAdapter(data: List<HistoryCloudGameVo>) :
    BaseQuickAdapter<HistoryCloudGameVo, BaseViewHolder>(R.layout.item_horizontal_game, data) {

    override fun convert(holder: BaseViewHolder, item: HistoryCloudGameVo?) {
        // A null item skips binding, so a recycled cell keeps whatever it showed last.
        item?.run {
            holder.getView<TextView>(R.id.tvName).text = name
            holder.getView<TextView>(R.id.tvGenre).text = genre

            GlideLoadHelper.load(mContext, icon, holder.getView<ImageView>(R.id.iv), 1)

        }
    }
}
