/*
 * Binds a CP item by giving its Slider2 list to a banner widget and to the indicator row. The
 * banner's page changes select the matching dot, and a tap on a slide passes its page_type and
 * param to appJump. The binding lives in VHolder and may be null, in which case nothing is bound.
 */
package com.sy277.v21.ui.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.BaseItemHolder
import com.sy277.app.databinding.JpCommonBannerViewBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.model.main.recommend.CP
import com.sy277.app1.model.main.recommend.Slider2
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

/**
 * The slider plaque (CP) of the home feed as a banner; a tap starts the slide's jump.
 */
class BannerCPItemView(context: Context, private val gameType: Int) :
    BaseItemHolder<CP, BannerCPItemView.VHolder>(context) {

    override fun getLayoutResId() = R.layout.jp_common_banner_view

    override fun createViewHolder(view: View) = VHolder(view)

    override fun onBindViewHolder(holder: VHolder, item: CP) {
        // A VHolder built from a null view has no binding, and the row then stays unfilled.
        val bd = holder.bd ?: return
        val list: List<Slider2> = item.data
        bd.indicator.setData(list.size)
        // Auto-looping is switched on only for two or more slides. A single slide gives
        // isAutoLoop(false) and stays still.
        bd.banner.setAdapter(object : BannerImageAdapter<Slider2>(list) {
            override fun onBindView(h: BannerImageHolder, data: Slider2, position: Int, size: Int) {
                h.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Each slide is centre-cropped and rounded with radius 10. The placeholder shows
                // while pic loads.
                GlideUtils.loadRoundImage(mContext, data.pic, h.imageView, R.mipmap.img_placeholder_v_2, 10)
            }
        }).isAutoLoop(list.size > 1)
            .setOnBannerListener { data: Any?, _ ->
                val s = data as Slider2
                // A null page_type is turned into an empty string, so appJump never receives null
                // as the type.
                appJump(s.page_type ?: "", s.param)
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(p: Int, o: Float, px: Int) {}
                // p is the slide's index in the list, the same index the dots were counted by in
                // setData.
                override fun onPageSelected(p: Int) = bd.indicator.setSelected(p)
                override fun onPageScrollStateChanged(s: Int) {}
            })
        bd.banner.start()
    }

    class VHolder(view: View?) : AbsHolder(view) {
        /**
         * The binding is created once per holder, so views are not looked up again on every bind.
         */
        val bd = view?.let { JpCommonBannerViewBinding.bind(it) }
    }
}
