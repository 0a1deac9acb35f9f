/*
 * Binds one page of a vertical video feed: game name, genre and labels, like state, a one-key
 * download/install button, up to two coupon slots, action buttons that forward to caller-supplied
 * callbacks, a danmaku toggle and a looping video player. bindView fills the page from a
 * VideoItemBean. The download button's state lives in a HolderDL from getDownloadListener, which
 * reuses a listener already registered with OneKeyDownloadHelper for the game or creates one that
 * writes progress and finish text into the button. Coupon slots use the item's own coupon_list and
 * fall back to the shared companion couponList when it is null or empty. Companion fields are
 * shared by every adapter instance.
 */
package com.sy277.v21.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import cn.zenlara.dl.model.Progress
import cn.jzvd.JZDataSource
import com.sy277.app.R
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.coupon.CouponFragment
import com.sy277.app.databinding.PagerItemVideioBinding
import com.sy277.app.glide.GlideLoadHelper
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.v21.data.VideoItemBean
import com.sy277.v24.HolderDL
import com.sy277.v24.OneKeyDownloadHelper
import java.io.File

class VideoAdapter : QuickAdapter<VideoItemBean, PagerItemVideioBinding>() {
    companion object {
        /**
         * Shared across all pages and adapters. The danmaku switch flips it and then uses the new
         * value to decide whether this page's dmView resumes or pauses.
         */
        var isDMOpen = true
        /**
         * Fallback coupons for items whose coupon_list is null or empty. Only entries 0 and 1 are
         * ever shown, in coupon1 and coupon2.
         */
        var couponList: List<CouponListVo.DataBean> = mutableListOf()

        var currentIndex: Int = 0
    }

    /**
     * Click callbacks set by the owner. When one is null, the click only refreshes the download
     * button. commonCB and likeCB receive the item and its adapter position.
     */
    var commonCB: ((VideoItemBean, Int) -> Unit)? = null
    var shareCB: ((VideoItemBean) -> Unit)? = null
    var likeCB: ((VideoItemBean, Int) -> Unit)? = null
    var couponCB: ((CouponListVo.DataBean, Int) -> Unit)? = null

    /**
     * With attachToRoot false, parent supplies the layout params, but the inflated view is not
     * added to it here.
     */
    override fun getVB(parent: ViewGroup): PagerItemVideioBinding {
        return PagerItemVideioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bindView(vb: PagerItemVideioBinding, data: VideoItemBean, position: Int) {
        vb.tvName.text = data.gamename_a ?: ""
        // The spaced separator in genre_str is replaced by a tight middle dot. When gamename_b
        // exists, it comes first, followed by two spaces.
        if (data.gamename_b.isNullOrEmpty()) {
            vb.tvGenre.text =
                (data.genre_str?.replace(" \u2022 ", "\u00b7") ?: "")
        } else {
            vb.tvGenre.text =
                "${data.gamename_b}  ${
                    data.genre_str?.replace(" \u2022 ", "\u00b7") ?: ""
                }"
        }
        // Views are reset on every bind because pages are reused. Without the reset, tags shown
        // for a previous item would stay visible.
        vb.tvDes.visibility = View.VISIBLE
        vb.tvTag1.visibility = View.INVISIBLE
        vb.tvTag2.visibility = View.INVISIBLE
        vb.tvTag3.visibility = View.INVISIBLE
        // Only game_type 1 can show labels. Other types, and type 1 without labels, keep the
        // summary text visible.
        if (data.game_type == 1) {
            if (!data.game_labels.isNullOrEmpty()) {
                // With labels present, the tags replace the description in the same area; labels
                // past index 2 are dropped.
                vb.tvDes.visibility = View.INVISIBLE
                // labels from the first one onward fill tags 1..3
                data.game_labels?.forEachIndexed { index, bean ->
                    when (index) {
                        0 -> {
                            vb.tvTag1.visibility = View.VISIBLE
                            vb.tvTag1.text = bean.label_name ?: ""
                        }
                        1 -> {
                            vb.tvTag2.visibility = View.VISIBLE
                            vb.tvTag2.text = bean.label_name ?: ""
                        }
                        2 -> {
                            vb.tvTag3.visibility = View.VISIBLE
                            vb.tvTag3.text = bean.label_name ?: ""
                        }
                    }
                }
            }
        }
        vb.vAction.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                vb.root.context,
                NewGameDetailInfoFragment.newInstance(
                    data.gameid ?: 0,
                    data.game_type ?: 1
                )
            )
        }
        // Liking is one-way. Once is_favorite is non-zero, the button is disabled and shows the
        // liked icon, so likeCB only fires for items that are not yet favourites.
        vb.tvActionLike.isEnabled = data.is_favorite == 0
        vb.tvActionLike.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ResourcesCompat.getDrawable(
                vb.root.context.resources,
                if (data.is_favorite == 0) R.mipmap.video_action_like else R.mipmap.video_action_liked,
                null
            ),
            null,
            null
        )
        val vo = data.toGameInfo()
        // A missing gameid becomes -1 for the download listener but 0 for the detail screen opened
        // by vAction.
        val downloadListener = getDownloadListener(data.gameid ?: -1, vb.tvDownload)
        // 一键下载/安装
        OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
        // resumeState runs right after the click so the button label reflects whatever state
        // clickDownload just started or changed.
        vb.tvDownload.setOnClickListener {
            OneKeyDownloadHelper.clickDownload(vb.root.context, vo, downloadListener)
            OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
        }
        GlideUtils.loadRoundImage(vb.root.context, data.gameicon, vb.ivIcon)
        vb.tvDes.text = data.game_summary ?: ""
        vb.tvActionComment.text = "${data.comment_count}"
        vb.tvActionLike.text = "${data.favorite_count}"
        // 优惠券
        val ll: List<CouponListVo.DataBean?>? = data.coupon_list
        // vo1 is true when the item has no coupons of its own. It picks the slot data source and
        // also where vActionCoupon navigates.
        val vo1 = ll.isNullOrEmpty()
        // 优惠券
        vb.coupon1.visibility = View.VISIBLE
        // Example: if the item has no coupons and couponList holds one entry, coupon2 is GONE and
        // coupon1 shows entry 0. If both lists are empty, both slots are hidden.
        if (vo1) {
            if (couponList.isEmpty()) {
                vb.coupon1.visibility = View.GONE
                vb.coupon2.visibility = View.GONE
            } else {
                if (couponList.size > 1) {
                    vb.coupon2.visibility = View.VISIBLE
                    val t4 = couponList[1]
                    vb.tvC22.text = "${t4.amount}"
                    vb.tvC23.text = t4.use_cdt_2
                    // The vertical, newline-separated label depends on status: 10 selects the
                    // first text, and any other value selects the second.
                    vb.tvC24.text =
                        if (t4.status == 10) "\u5df2\n\u9886\n\u53d6" else "\u9886\n\u53d6\n\u4e0b\n\u8f7d"
                    vb.tvC24.setOnClickListener {
                        // Tapping a coupon starts the game download through clickDownload1,
                        // refreshes the button, and then reports the coupon and page position to
                        // couponCB.
                        OneKeyDownloadHelper.clickDownload1(
                            vb.root.context,
                            vo,
                            downloadListener
                        )
                        OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
                        couponCB?.invoke(t4, position)
                    }
                } else {
                    vb.coupon2.visibility = View.GONE
                }

                val t3 = couponList[0]
                vb.tvC2.text = "${t3.amount}"
                vb.tvC3.text = t3.use_cdt_2
                vb.tvC4.text =
                    if (t3.status == 10) "\u5df2\n\u9886\n\u53d6" else "\u9886\n\u53d6\n\u4e0b\n\u8f7d"
                vb.tvC4.setOnClickListener {
                    OneKeyDownloadHelper.clickDownload1(
                        vb.root.context,
                        vo,
                        downloadListener
                    )
                    OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
                    couponCB?.invoke(t3, position)
                }
            }
        } else {
            // A null list counts as size 0. When an entry at index 0 or 1 is null, that slot's
            // views are not rewritten.
            if (ll?.size ?: 0 > 1) {
                vb.coupon2.visibility = View.VISIBLE
                val t2 = ll?.get(1)
                if (t2 != null) {
                    vb.tvC22.text = "${t2.amount}"
                    vb.tvC23.text = t2.use_cdt_2
                    vb.tvC24.text =
                        if (t2.status == 10) "\u5df2\n\u9886\n\u53d6" else "\u9886\n\u53d6\n\u4e0b\n\u8f7d"
                    vb.tvC24.setOnClickListener {
                        OneKeyDownloadHelper.clickDownload1(
                            vb.root.context,
                            vo,
                            downloadListener
                        )
                        OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
                        couponCB?.invoke(t2, position)
                    }
                }
            } else {
                vb.coupon2.visibility = View.GONE
            }

            val t1 = ll?.get(0)
            if (t1 != null) {
                vb.tvC2.text = "${t1.amount}"
                vb.tvC3.text = t1.use_cdt_2
                vb.tvC4.text =
                    if (t1.status == 10) "\u5df2\n\u9886\n\u53d6" else "\u9886\n\u53d6\n\u4e0b\n\u8f7d"
                vb.tvC4.setOnClickListener {
                    OneKeyDownloadHelper.clickDownload1(
                        vb.root.context,
                        vo,
                        downloadListener
                    )
                    OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
                    couponCB?.invoke(t1, position)
                }
            }
        }
        vb.tvActionShare.setOnClickListener {
            OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
            shareCB?.invoke(data)
        }
        vb.tvActionComment.setOnClickListener {
            OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
            commonCB?.invoke(data, position)
        }
        vb.tvActionLike.setOnClickListener {
            OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
            likeCB?.invoke(data, position)
        }
        // Items without their own coupons open the general coupon screen. Items with coupons open
        // the game's detail screen, where its coupons belong.
        vb.vActionCoupon.setOnClickListener {
            if (vo1) {
                FragmentHolderActivity.startFragmentInActivity(
                    vb.root.context,
                    CouponFragment.newInstance(false)
                )
            } else {
                FragmentHolderActivity.startFragmentInActivity(
                    vb.root.context,
                    NewGameDetailInfoFragment.newInstance(
                        data.gameid ?: 0,
                        data.game_type ?: 1
                    )
                )
            }
        }
        vb.ivDanMuSwitch.setOnClickListener {
            OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
            isDMOpen = !isDMOpen
            if (isDMOpen) {
                vb.ivDanMuSwitch.setImageResource(R.mipmap.video_danmu_open)
                vb.dmView.resume()
            } else {
                vb.ivDanMuSwitch.setImageResource(R.mipmap.video_danmu_close)
                vb.dmView.pause()
            }
        }

        // A null video_url becomes an empty source. looping makes the clip restart when it ends,
        // and the player is set up with screen mode 0.
        val jz = JZDataSource(data.video_url ?: "")
        jz.looping = true

        vb.player.setUp(jz, 0)
        // The poster is built from the game id, so it exists only when the player exposes a
        // posterImageView.
        vb.player.posterImageView?.let {
            GlideLoadHelper.load(
                it.context,
                "http://media.example/frame/${data.gameid}.jpeg", it, 2
            )
        }
    }


    // 下载监听
    private fun getDownloadListener(gameId: Int, tv: TextView): HolderDL {
        // An existing listener is rebound to this TextView so that progress from a download
        // started earlier reaches the currently bound view after recycling. Only when none exists
        // is a new one created for this gameId and view.
        val h = OneKeyDownloadHelper.getDL(gameId)
        h?.bindText(tv)
        return h ?: object : HolderDL(gameId, tv) {
            override fun onStart(progress: Progress) {
                freshText("0.0%")
            }

            override fun onProgress(progress: Progress) {
                // A non-positive totalSize is replaced by 1 to avoid dividing by zero. Example:
                // 512 of 2048 bytes gives 25.0, shown as "25.0%".
                val denominator = if (progress.totalSize <= 0L) 1L else progress.totalSize
                var value = (progress.currentSize * 100.0 / denominator)
                if(value >100)  value = 0.0
                freshText(String.format("%.1f", value) + "%")
            }

            // Errors and removals leave the button text unchanged.
            override fun onError(progress: Progress) {
            }

            override fun onRemove(progress: Progress) {
            }

            // The label depends on whether the game is already installed, and install is then
            // called with the finished file in either case.
            override fun onFinish(file: File, progress: Progress) {
                // 安装
                if(OneKeyDownloadHelper.checkInstalled(gameId, null)) {
                    freshText("打开")
                } else freshText("安装")

                OneKeyDownloadHelper.install(
                    file, progress
                )
            }

        }
    }

}
