/*
 * Binds one new-game card in a list: images, names, genre, launch time, coupon total, a pager of
 * coupons grouped two per page, arrow buttons for paging, a claim-all-or-open-details button and a
 * download button. Coupon claims go to the hosting fragment, and only when it is a
 * NewGameListFragment, with the row's layout position. Download state comes from
 * OneKeyDownloadHelper. It either returns an existing listener for the game id, rebound to this
 * row's text view, or gets a new one built here. The holder keeps lastIndex, the last scrolled
 * coupon page, which every row it binds shares.
 */
package com.sy277.v21.ui.holder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import cn.zenlara.dl.model.Progress

import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.databinding.ItemNewGameFreeBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.app1.model.main.recommend.CouponInfoVo
import com.sy277.app1.model.main.recommend.LimitDiscountContainerDataGameVo
import com.sy277.v21.ui.NewGameListFragment
import com.sy277.v21.ui.adapter.NewGameFreeCouponPagerAdapter
import com.sy277.v24.HolderDL
import com.sy277.v24.OneKeyDownloadHelper

import java.io.File

class NewGameFreeHolder(c: Context?) :
    AbsItemHolder<LimitDiscountContainerDataGameVo, NewGameFreeHolder.VHolder>(c) {

    override fun getLayoutResId(): Int = R.layout.item_new_game_free
    override fun createViewHolder(view: View): VHolder = VHolder(view)

    /** 记住翻页位置 */
    private var lastIndex = 0

    override fun onBindViewHolder(holder: VHolder, item: LimitDiscountContainerDataGameVo) {
        // Nothing is bound when VHolder was built with a null view, since vb is then null.
        val vb = holder.vb ?: return

        // --- 图片加载 ---
        GlideUtils.loadRoundImage(mContext, item.gameicon, vb.icon)
        GlideUtils.loadNormalImage(mContext, item.pic ?: "", vb.ivPic)

        // --- 文本填充 ---
        if (!item.gamename_b.isNullOrEmpty()) {
            // Three cases: a non-empty gamename_b is shown, with " H5游戏" appended when game_type
            // is "3"; an empty name with type "3" shows only "H5游戏"; anything else hides the view.
            vb.tvName2.visibility = View.VISIBLE
            vb.tvName2.text = if (item.game_type == "3") {
                "${item.gamename_b} H5游戏"
            } else {
                "${item.gamename_b}"
            }
        } else if (item.game_type == "3") {
            vb.tvName2.visibility = View.VISIBLE
            vb.tvName2.text = "H5游戏"
        } else {
            vb.tvName2.visibility = View.GONE
        }

        vb.tvTitle.text = item.gamename_a ?: ""
        // Example: "RPG • Card" becomes "RPG·Card".
        vb.tvGenre.text = item.genre_str?.replace(" • ", "·") ?: ""
        vb.tvOnline.text = "${item.online_time ?: ""}上线"
        // A null coupon_amount shows as ¥0.
        vb.tvSong.text = "¥${item.coupon_amount ?: 0}"

        // ----------------------------------------------------------------------------------------
        // A) ViewPager2：构建 Adapter，注意回调绑定
        // ----------------------------------------------------------------------------------------
        val adapter = NewGameFreeCouponPagerAdapter { vo -> // 单张领取回调
            val f = _mFragment
            // layoutPosition is read when the coupon is tapped, not at bind time. With any other
            // host fragment the tap does nothing.
            if (f is NewGameListFragment) {
                f.getCoupon(vo, holder.layoutPosition)
            }
        }

        // A null coupon_list is treated as empty and takes the branch that clears the pager.
        val couponList: List<CouponInfoVo> = item.coupon_list ?: arrayListOf()
        var pageCount = 0
        // The claim-all click listener below captures this value at bind time.
        var canGetAny = false   // 便于决定按钮文案
        if (couponList.isNotEmpty()) {
            // If any coupon has status 1, the button offers claim-all. Otherwise it leads to the
            // details page.
            canGetAny = couponList.any { it.status == 1 }
            vb.tvGetAndDownload.text = if (canGetAny) "一键全部领取" else "已全部领取,去下载"

            // 每页两张券，奇数时最后一页只有一张
            val hasOdd = couponList.size % 2 == 1
            // Example: 5 coupons give 5 / 2 + 1 = 3 pages; 4 coupons give 2 pages.
            pageCount = couponList.size / 2 + if (hasOdd) 1 else 0
            val pages: MutableList<Pair<CouponInfoVo, CouponInfoVo?>> = ArrayList()

            for (i in 0 until pageCount) {
                // Only the last page of an odd list holds a null second slot. With 5 coupons the
                // pages are (0,1), (2,3) and (4,null).
                if (pageCount - 1 == i && hasOdd) {
                    pages.add(Pair(couponList[i * 2], null))
                } else {
                    pages.add(Pair(couponList[i * 2], couponList[i * 2 + 1]))
                }
            }

            adapter.data = pages
            vb.vp.adapter = adapter

            // lastIndex is shared across rows, so a freshly bound row can open at another row's
            // page. ViewPager2 clamps a value beyond its last page.
            vb.vp.currentItem = lastIndex
            vb.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // onPageScrolled fires throughout a drag, so lastIndex follows the leftmost
                    // visible page continuously.
                    lastIndex = position
                }
            })
        } else {
            // The adapter is cleared so a reused view does not keep showing another game's
            // coupons. pageCount stays 0 here.
            vb.vp.adapter = null
            vb.tvGetAndDownload.text = "已全部领取,去下载"
        }

        // ----------------------------------------------------------------------------------------
        // B) 左右箭头：翻页，已到第一页/最后一页时吐丝提示
        // ----------------------------------------------------------------------------------------

        vb.ivLeft.setOnClickListener {
            if (vb.vp.currentItem > 0) {
                vb.vp.currentItem = vb.vp.currentItem - 1
            } else {
                Toaster.show("已经是第一页了")
            }
        }
        vb.ivRight.setOnClickListener {
            // When pageCount is 0, the test 0 < -1 fails, so the right arrow only shows the
            // last-page toast.
            if (vb.vp.currentItem < pageCount - 1) {
                vb.vp.currentItem = vb.vp.currentItem + 1
            } else {
                Toaster.show("已经是最后一页了")
            }
        }

        // ----------------------------------------------------------------------------------------
        // C) “一键全部领取” / “已全部领取,去下载”
        // ----------------------------------------------------------------------------------------
        vb.tvGetAndDownload.setOnClickListener {
            // Claim-all goes to the fragment only when it is a NewGameListFragment. Otherwise the
            // details page opens with ids that fall back to 0.
            if (canGetAny) {
                val ff = _mFragment
                if (ff is NewGameListFragment) {
                    ff.getAllCoupon(item, holder.layoutPosition)
                }
            } else {
                FragmentHolderActivity.startFragmentInActivity(
                    mContext,
                    NewGameDetailInfoFragment.newInstance(
                        item.gameid?.toIntOrNull() ?: 0,
                        item.game_type?.toIntOrNull() ?: 0
                    )
                )
            }
        }

        // ----------------------------------------------------------------------------------------
        // D) 下载区
        // ----------------------------------------------------------------------------------------
        val gid = item.gameid?.toIntOrNull() ?: -1
        // gid is -1 when gameid is missing or not numeric, while the details pages fall back to 0.
        val finalDownloadListener = getDownloadListener(gid, vb.tvDownload)

        val vo = item.toGameInfo()
        // Restores the button text for any download already in progress before the click handler
        // is attached.
        OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, finalDownloadListener)

        vb.tvDownload.setOnClickListener {
            OneKeyDownloadHelper.clickDownload(mContext, vo, finalDownloadListener)
        }

        // 其它跳详情的入口
        vb.ivPic.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                mContext,
                NewGameDetailInfoFragment.newInstance(
                    item.gameid?.toIntOrNull() ?: 0,
                    item.game_type?.toIntOrNull() ?: 0
                )
            )
        }
        vb.vAction.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                mContext,
                NewGameDetailInfoFragment.newInstance(
                    item.gameid?.toIntOrNull() ?: 0,
                    item.game_type?.toIntOrNull() ?: 0
                )
            )
        }
    }

    private fun getDownloadListener(gid: Int, tvDownload: TextView): HolderDL {
        // A listener the helper already holds for this gid is reused; bindText points its output
        // at this row's text view.
        return OneKeyDownloadHelper.getDL(gid)?.apply {
            bindText(tvDownload)
        } ?: object : HolderDL(gid, tvDownload) {
            override fun onStart(progress: Progress) {
                freshText("0.0%")
            }

            override fun onProgress(progress: Progress) {
                // A total size of 0 or less is replaced by 1 to avoid dividing by zero. Example:
                // 512 of 2048 bytes gives 25.0%.
                val total = if (progress.totalSize <= 0) 1L else progress.totalSize
                val percent = progress.currentSize * 100.0 / total
                // A computed percentage above 100 is shown as 0.0%.
                freshText(String.format("%.1f", (if (percent > 100) 0.0 else percent)) + "%")
            }

            override fun onFinish(file: File, progress: Progress) {
                // The label becomes "打开" if the game is installed and "安装" otherwise. Installation
                // of the file is started in either case.
                if (OneKeyDownloadHelper.checkInstalled(gid, null)) {
                    freshText("打开")
                } else {
                    freshText("安装")
                }

                OneKeyDownloadHelper.install(file, progress)
            }

            override fun onError(progress: Progress) {
            }

            override fun onRemove(progress: Progress) {
            }
        }
    }

    class VHolder(v: View?) : AbsHolder(v) {
        /**
         * vb stays null for a null view, which onBindViewHolder checks before binding.
         */
        var vb = if (v != null) ItemNewGameFreeBinding.bind(v) else null
    }
}
