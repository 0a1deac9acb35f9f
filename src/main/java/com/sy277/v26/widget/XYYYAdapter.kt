/*
 * Renders reservable games as rows showing icon, name, genre, online text and reserve count, plus
 * a book button styled by status. Tapping the row stores the game id and status in the default
 * MMKV store and then posts a BookJump event. Tapping the button posts a BookEvent carrying the
 * item, and the booking itself is left to that event's subscriber.
 */
package com.sy277.v26.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.data.model.game.GameAppointmentListVo
import com.sy277.app.databinding.SubItemXyyyBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.v21.ui.adapter.QuickAdapter
import com.sy277.v26.model.BookEvent
import com.sy277.v26.model.BookJump
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class XYYYAdapter(list: MutableList<GameAppointmentListVo.DataBean>) :
    QuickAdapter<GameAppointmentListVo.DataBean, SubItemXyyyBinding>(list) {

    override fun getVB(parent: ViewGroup): SubItemXyyyBinding {
        val i = LayoutInflater.from(parent.context)
        val v = SubItemXyyyBinding.inflate(i, parent, false)
        return v
    }

    override fun bindView(vb: SubItemXyyyBinding, data: GameAppointmentListVo.DataBean, pos: Int) {
        vb.vAction.setOnClickListener {
            // Both keys are written before the event is posted, so a subscriber reacting to
            // BookJump can read the current id and status.
            MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK", data.gameid)
            MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK_STATUS", data.status)
            // gameid and game_type arrive as strings; a missing or non-numeric value becomes 0, so
            // "abc" posts 0.
            EventBus.getDefault().post(
                BookJump(
                    data.gameid?.toIntOrNull() ?: 0,
                    data.game_type?.toIntOrNull() ?: 0
                )
            )
        }

        vb.btnBook.setOnClickListener {
            EventBus.getDefault().post(BookEvent(data))
        }

        GlideUtils.loadRoundImage(vb.root.context, data.gameicon, vb.icon)
        vb.tvName.text = data.gamename_a ?: ""
        vb.tvGenre.text = data.genre_str ?: ""
        vb.tvOnline.text = data.online_text ?: ""
        vb.tvCount.text = "${data.reserve_count}人预约"
        // Status 1 gets the gray booked look; status 10 and every other value keep the gradient
        // background, each with its own label.
        when (data.status) {
            1 -> {
                vb.btnBook.text = BaseApp.getS(R.string.yiyuyue)
                vb.btnBook.setBackgroundResource(R.drawable.shape_bg_gray_book_button)
            }

            10 -> { // 已上线
                vb.btnBook.text = BaseApp.getS(R.string.yishangxian)
                vb.btnBook.setBackgroundResource(R.drawable.shape_bg_gradient_book_button)
            }

            else -> {
                vb.btnBook.text = BaseApp.getS(R.string.yuyue)
                vb.btnBook.setBackgroundResource(R.drawable.shape_bg_gradient_book_button)
            }
        }
    }
}
