/*
 * Binds a BannerListVo to the banner widget and its indicator. Each bind sets a new adapter over
 * the slides, turns auto-loop on only for more than one slide, and sends taps to appJump with the
 * slide's jumpInfo. The indicator follows the selected page, and the banner starts last.
 */
package com.sy277.app.widget.banner

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.BaseItemHolder
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.app.databinding.JpCommonBannerViewBinding
import com.sy277.app.glide.GlideUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

/**
 * The banner row of a home list page (game_type tells which page); a tap starts the slide's jump.
 */
class BannerItemView(context: Context, private val gameType: Int) :
    BaseItemHolder<BannerListVo, BannerItemView.VHolder>(context) {

    override fun getLayoutResId() = R.layout.jp_common_banner_view

    override fun createViewHolder(view: View) = VHolder(view)

    override fun onBindViewHolder(holder: VHolder, item: BannerListVo) {
        // The binding is null only when the holder was built without a view, and then nothing is
        // bound.
        val bd = holder.bd ?: return
        val list: List<BannerVo> = item.data ?: emptyList()
        // An answer with no slides leaves no blank block above the list.
        bd.banner.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        bd.indicator.visibility = bd.banner.visibility
        // The indicator gets the slide count here and its current dot from onPageSelected below.
        bd.indicator.setData(list.size)
        bd.banner.setAdapter(object : BannerImageAdapter<BannerVo>(list) {
            override fun onBindView(h: BannerImageHolder, data: BannerVo, position: Int, size: Int) {
                h.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // CENTER_CROP fills the slot and crops the overflow; the placeholder shows until
                // the image loads.
                GlideUtils.loadRoundImage(mContext, data.pic, h.imageView, R.mipmap.img_placeholder_v_2, 10)
            }
        }).isAutoLoop(list.size > 1)
            .setOnBannerListener { data: Any?, _ -> appJump((data as BannerVo).jumpInfo) }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(p: Int, o: Float, px: Int) {}
                override fun onPageSelected(p: Int) = bd.indicator.setSelected(p)
                override fun onPageScrollStateChanged(s: Int) {}
            })
        // Started only after the adapter and listeners are in place.
        bd.banner.start()
    }

    class VHolder(view: View?) : AbsHolder(view) {
        val bd = view?.let { JpCommonBannerViewBinding.bind(it) }
    }
}
