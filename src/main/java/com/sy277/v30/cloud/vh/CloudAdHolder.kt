/*
 * Binds one VideoItemVo to a ViewPager of video pages. Each non-null game becomes an inflated page
 * whose Jzvd player is set up with a looping source, and the page roots go to VideoPagerAdapter. A
 * page-change listener releases every Jzvd player before it starts the selected page, so one video
 * plays at a time. Taps on a page's action and download views open the game detail through the
 * holder's fragment.
 */
package com.sy277.v30.cloud.vh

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
import com.sy277.app.databinding.ItemCloudVideoPageBinding
import com.sy277.app.glide.GlideLoadHelper
import com.sy277.app1.core.data.model.game.VideoItemVo
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.v25.adapter.VideoPagerAdapter

/**
 * The cloud tab's video strip (plaque type 6): one page per cloud game with its preview video;
 * only the selected page plays, and a page opens the game's detail.
 */
class CloudAdHolder(c: Context?) : AbsItemHolder<VideoItemVo, CloudAdHolder.VH>(c) {
    override fun getLayoutResId(): Int = R.layout.index_item_videos
    override fun createViewHolder(view: View?): VH = VH(view)

    override fun onBindViewHolder(holder: VH, item: VideoItemVo) {
        // The vB getter binds the view again on every access, so it is read once into vb.
        val vb = holder.vB ?: return
        vb.nsh.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val pages = ArrayList<ItemCloudVideoPageBinding>()
        val views = ArrayList<ConstraintLayout>()
        // Null games are skipped, so list index i in pages matches pager position i.
        item.list.forEach { game ->
            game ?: return@forEach
            val b = createPage(game)
            pages.add(b)
            views.add(b.root as ConstraintLayout)
        }
        vb.vp.adapter = VideoPagerAdapter(views, 0.82857144f)
        // Removes listeners left by an earlier bind of this recycled view; otherwise an old
        // listener would index into an earlier pages list.
        vb.vp.clearOnPageChangeListeners()
        vb.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                Jzvd.releaseAllVideos()
                pages[position].player.startVideoAfterPreloading()
            }
        })
        // The first page is started here because the listener only reacts to later page changes.
        // With no games, firstOrNull leaves nothing playing.
        Jzvd.releaseAllVideos()
        pages.firstOrNull()?.player?.startVideoAfterPreloading()
    }

    private fun createPage(game: TablePlaqueVo.GameItemVo): ItemCloudVideoPageBinding {
        val b = ItemCloudVideoPageBinding.inflate(LayoutInflater.from(mContext))
        GlideLoadHelper.loadBTPortrait(game.gameicon, b.icon)
        b.tvName.text = game.gamename_a
        val subName = game.gamename_b ?: ""
        // The second name line is hidden when gamename_b is null or empty.
        b.tvName2.visibility = if (subName.isEmpty()) View.GONE else View.VISIBLE
        b.tvName2.text = subName
        b.tvDiscount.visibility = View.GONE
        val source = JZDataSource(game.video_url ?: "")
        source.looping = true
        b.player.setUp(source, Jzvd.SCREEN_NORMAL)
        val open = View.OnClickListener {
            // A missing or non-numeric gameid becomes 0, and a missing or non-numeric game_type
            // becomes 1. Nothing happens while _mFragment is null.
            _mFragment?.goGameDetail(game.gameid?.toIntOrNull() ?: 0, game.game_type?.toIntOrNull() ?: 1)
        }
        b.vAction.setOnClickListener(open)
        b.tvDownload.setOnClickListener(open)
        return b
    }

    class VH(v: View?) : AbsHolder(v) {
        val mV = v
        val vB get() = mV?.let { IndexItemVideosBinding.bind(it) }
    }
}
