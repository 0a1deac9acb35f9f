/*
 * Lays out one server cell in a row of three and colors it by whether its start time has passed.
 * begintime is read as seconds and turned into milliseconds. That value is compared with the
 * current clock to pick a palette and is also formatted for the time label. Past times switch the
 * dot, the name background and the time text to a second set of colors.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.databinding.ItemDetailServerNewBinding
import com.sy277.app1.parseTime

class DetailServerHolder(c: Context) :
    AbsItemHolder<GameInfoVo.ServerListBean, DetailServerHolder.VHolder>(c) {
    class VHolder(view: View?) : AbsHolder(view) {
        val bd: ItemDetailServerNewBinding?

        init {
            bd = view?.let { ItemDetailServerNewBinding.bind(it) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_detail_server_new
    }

    override fun onBindViewHolder(holder: VHolder, item: GameInfoVo.ServerListBean) {
        holder.bd?.run {
            // Replaces any layout params from XML on every bind. Width is (app screen width -
            // 60dp) / 3, e.g. 1080px at density 3 gives (1080 - 180) / 3 = 300px, and height is
            // 70dp, or 210px.
            root.layoutParams = LinearLayout.LayoutParams(
                (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(60f)) / 3,
                SizeUtils.dp2px(70f)
            )
            // A null begintime becomes "0", which is 0 ms, always in the past, so the cell is
            // drawn with the past colors. A non-numeric string throws NumberFormatException.
            val timeCode = (item.begintime?:"0").toLong() * 1000

            val drawable = GradientDrawable()
            // These defaults stay for a start time equal to or later than the current time.
            var dotBackColor = Color.parseColor("#288dff")
            var textBackColor = Color.parseColor("#288dff")
            var nameBackColor = Color.parseColor("#288dff")
            //已开服
            if (timeCode < System.currentTimeMillis()) {
                dotBackColor = Color.parseColor("#c1c1c1")
                textBackColor = Color.parseColor("#666666")
                nameBackColor = Color.parseColor("#999999")
            }

            drawable.shape = GradientDrawable.OVAL
            drawable.setColor(dotBackColor)
            // setSize gives the oval a fixed intrinsic size of 6dp.
            drawable.setSize(SizeUtils.dp2px(6f), SizeUtils.dp2px(6f))
            vDot.background = drawable

            // A null server name shows as empty text.
            tvName.text = item.servername ?: ""
            val background = GradientDrawable()
            background.setColor(nameBackColor)
            background.shape = GradientDrawable.RECTANGLE
            background.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            tvName.background = background

            // parseTime gets the millisecond value and this pattern.
            tvTime.text = parseTime(timeCode, "MM-dd HH:mm")
            tvTime.setTextColor(textBackColor)
        }
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }
}
