/*
 * Turns a list of game entries into a paged carousel, with one inflated page per game holding a
 * looping video player, a name, a genre and a discount label. The page bindings and their root
 * views go into two lists in the same order, so a pager position indexes both. Page selection
 * releases every Jzvd player and starts only the selected one, and each bind starts the first page
 * straight away. Tapping a page opens the game's detail screen.
 */
package com.sy277.v25.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.IndexItemVideosBinding
import com.sy277.app.databinding.ItemVideoPageBinding
import com.sy277.app.glide.GlideLoadHelper
import com.sy277.app1.AppModel
import com.sy277.app1.core.data.model.game.VideoItemVo
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.v25.adapter.VideoPagerAdapter

class VideoItemsHolder(c: Context?) : AbsItemHolder<VideoItemVo, VideoItemsHolder.VH>(c) {
    override fun getLayoutResId(): Int = R.layout.index_item_videos
    override fun createViewHolder(view: View?): VH = VH(view)

    override fun onBindViewHolder(holder: VH, item: VideoItemVo) {
        holder.vB?.run {
            // The nsh view is forced to fill its FrameLayout parent on every bind.
            nsh.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            val dataList = ArrayList<ItemVideoPageBinding>()
            val viewList = ArrayList<ConstraintLayout>()
            item.list.forEach {
                val b = createPage(it)
                dataList.add(b)
                viewList.add(b.root)
            }
            // The adapter gets only the root views; the bindings stay in dataList so the listener
            // can reach each page's player.
            val adapter = VideoPagerAdapter(viewList, 0.82857144f)
            vp.adapter = adapter
            // Each bind replaces the pager's listeners, so a rebound holder only runs the listener
            // for its current page list.
            vp.clearOnPageChangeListeners()
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // only the selected page keeps playing
                override fun onPageSelected(position: Int) {
                    Jzvd.releaseAllVideos()
                    // The position comes from the adapter over viewList, which is the same size as
                    // dataList.
                    dataList[position].player.startVideoAfterPreloading()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Stops anything that was still playing, including players from an earlier bind. With
            // an empty list, firstOrNull returns null and nothing starts.
            Jzvd.releaseAllVideos()
            dataList.firstOrNull()?.player?.startVideoAfterPreloading()
        }
    }

    private fun createPage(item: TablePlaqueVo.GameItemVo): ItemVideoPageBinding {
        val b = ItemVideoPageBinding.inflate(LayoutInflater.from(mContext))
        GlideLoadHelper.loadBTPortrait(item.gameicon, b.icon)
        b.tvName.text = item.gamename_a

        val subName = item.gamename_b ?: ""
        // Subtitle cases: an empty subName with game_type "3" shows "H5游戏", and with any other
        // type it hides the view. A subName of "Legends" with type "3" shows "Legends H5游戏", and
        // with any other type it shows just "Legends".
        if (subName.isEmpty()) {
            if ("3" == item.game_type) {
                b.tvName2.visibility = View.VISIBLE
                b.tvName2.text = "H5游戏"
            } else
                b.tvName2.visibility = View.GONE
        } else {
            b.tvName2.visibility = View.VISIBLE
            if ("3" == item.game_type) {
                b.tvName2.text = "$subName H5游戏"
            } else
                b.tvName2.text = subName
        }
        b.tvGenre.text = item.genre_str

        // A null video_url becomes an empty source, and looping restarts the clip when it ends.
        val jzDataSource = JZDataSource(item.video_url ?: "")
        jzDataSource.looping = true
        b.player.setUp(jzDataSource, Jzvd.SCREEN_NORMAL)
        val iv = b.player.posterImageView
        iv?.let {
            // The poster frame URL is built from gameid, so no extra field is needed for the still
            // image.
            GlideLoadHelper.load(it.context, "http://video.gameportal.example/frame/${item.gameid}.jpeg", it, 2)
        }

        if (item.hide_discount_label == 0) {
            // The flash discount is used only while is_flash is 1 and the current time in
            // milliseconds is below flash_discount_endtime; a null end time counts as 0, which
            // falls through to the regular discount.
            if (item.is_flash == 1 && System.currentTimeMillis() < (item.flash_discount_endtime ?: 0)) {
                val fd = item.flash_discount ?: 10.0
                if (fd < 10.0) {
                    // A value of 10.0 means no discount. For example, 8.5 shows "8.5折" when
                    // AppModel.isCN() is true, and otherwise 10 * (10.0 - 8.5) = 15 gives "优惠15%".
                    val s = if (AppModel.isCN()) "${item.flash_discount}折" else "优惠${(10 * (10.0 - (item.flash_discount ?: 10.0))).toInt()}%"
                    b.tvDiscount.text = s
                    b.tvDiscount.visibility = View.VISIBLE
                }
            } else {
                val discount = item.discount ?: 10.0
                // If the discount is 10.0 or more, or is null, the label's visibility is left as
                // the layout set it.
                if (discount < 10.0) {
                    val s = if (AppModel.isCN()) "${item.discount}折" else "优惠${(10 * (10.0 - (item.discount ?: 10.0))).toInt()}%"
                    b.tvDiscount.text = s
                    b.tvDiscount.visibility = View.VISIBLE
                }
            }
        } else
            b.tvDiscount.visibility = View.GONE

        b.vAction.setOnClickListener {
            // gameid and game_type are strings here, so text that does not parse falls back to id
            // 0 and type 1.
            _mFragment?.goGameDetail(item.gameid?.toIntOrNull() ?: 0, item.game_type?.toIntOrNull() ?: 1)
        }
        return b
    }

    class VH(v: View?) : AbsHolder(v) {
        val mV = v
        val vB get() = mV?.let { IndexItemVideosBinding.bind(it) }
    }
}
