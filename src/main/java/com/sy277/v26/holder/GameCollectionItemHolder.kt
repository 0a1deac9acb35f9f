/*
 * Fills one game row with the icon, names, coupon and discount badges, an accelerator marker and
 * genre, then either labels or a summary, a download button and recent activity rows. Download
 * progress flows through a HolderDL that OneKeyDownloadHelper can return for the same game id, so
 * a rebound row picks up a running download's text. Each badge branch sets visibility both ways,
 * because the view is recycled and would otherwise keep the last item's state.
 */
package com.sy277.v26.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.zenlara.dl.model.Progress
import com.sy277.app.R
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.core.view.game.GameGuideInfoFragment
import com.sy277.v24.HolderDL
import com.sy277.v24.OneKeyDownloadHelper
import java.io.File

class GameCollectionItemHolder(context: Context?) :
    AbsItemHolder<GameInfoVo, GameCollectionVH>(context) {
    override fun getLayoutResId(): Int {
        return R.layout.item_game_collection
    }

    override fun createViewHolder(view: View?): GameCollectionVH {
        return GameCollectionVH(view)
    }

    override fun onBindViewHolder(holder: GameCollectionVH, item: GameInfoVo) {
        // The binding is null only when the holder was built without a view, and then nothing is
        // drawn.
        holder.vb?.let { vb ->
            // load icon
            GlideUtils.loadRoundImage(
                mContext,
                item.gameicon,
                vb.iv,
                R.mipmap.ic_placeholder
            )
            vb.tvTitle1.text = if ((item.gamename_a == null)) "" else item.gamename_a
            vb.tvTitle2.text = if ((item.gamename_b == null)) "" else item.gamename_b

            //处理优惠券
            if (item.isHasCoupon) {
                vb.tvCoupon.visibility = View.VISIBLE
            } else {
                vb.tvCoupon.visibility = View.GONE
            }

            //处理折扣
            if (item.showDiscount() != 0) {
                // The showDiscount() result decides whether the badge appears, but the text is
                // discount1's string form followed by 折.
                vb.tvDiscount.text = item.discount1.toString() + "折"
                vb.tvDiscount.visibility = View.VISIBLE
            } else {
                vb.tvDiscount.visibility = View.GONE
            }

            //处理游戏加速
            if (item.game_accelerator == 1) {
                // 加载加速图标
                if (vb.vsSpeed.getTag(R.id.tag_first) == null) {
                    vb.vsSpeed.inflate()
                    vb.vsSpeed.setTag(R.id.tag_first, "true")
                }
                vb.vsSpeed.visibility = View.VISIBLE
            } else {
                vb.vsSpeed.visibility = View.GONE
            }

            //游戏类型
            vb.tvGenre.text = if ((item.genre_str == null)) "" else item.genre_str

            // When game_type is 1, labels take the place of the summary. List indices 0, 1 and 2
            // fill tvTag1 to tvTag3, and other indices are not shown.
            if (item.game_type == 1) {
                // All three tags are hidden first so that a shorter label list leaves nothing from
                // a previous item. With two labels, tvTag3 stays hidden.
                vb.tvDes.visibility = View.GONE
                vb.tvTag1.visibility = View.GONE
                vb.tvTag2.visibility = View.GONE
                vb.tvTag3.visibility = View.GONE
                val list = item.game_labels
                for (i in list.indices) {
                    val bean = list[i]
                    when (i) {
                        0 -> {
                            vb.tvTag1.visibility = View.VISIBLE
                            vb.tvTag1.text = bean?.label_name ?: ""
                        }

                        1 -> {
                            vb.tvTag2.visibility = View.VISIBLE
                            vb.tvTag2.text = bean?.label_name ?: ""
                        }

                        2 -> {
                            vb.tvTag3.visibility = View.VISIBLE
                            vb.tvTag3.text = bean?.label_name ?: ""
                        }

                        else -> {}
                    }
                }
            } else {
                vb.tvDes.visibility = View.VISIBLE
                vb.tvDes.text = if ((item.game_summary == null)) "" else item.game_summary

                vb.tvTag1.visibility = View.GONE
                vb.tvTag2.visibility = View.GONE
                vb.tvTag3.visibility = View.GONE
            }

            // to game detail
            vb.vAction.setOnClickListener { v ->
                if (_mFragment != null) {
                    // Detail navigation goes through the owning fragment, so taps do nothing when
                    // there is none.
                    _mFragment.goGameDetail(item.gameid, item.game_type)
                }
            }

            //下载
            val listener = getDownloadListener(item.gameid, vb.tvDownload)
            OneKeyDownloadHelper.resumeState(vb.tvDownload, item, listener)
            vb.tvDownload.setOnClickListener { v -> OneKeyDownloadHelper.clickDownload(mContext, item, listener) }

            val newslist = item.newslist
            val childCount = vb.llContainer.childCount
            // Keeps child 0 and drops the rows added on earlier binds, so activity rows don't pile
            // up on a recycled view. For example, with 4 children, children 1 to 3 are removed.
            vb.llContainer.removeViews(1, childCount - 1)
            if (newslist != null) {
                // 近期动态
                for (bean in newslist) {
                    if (bean != null) {
                        // Each non-null news entry gets a fresh full-width ActiveItemLayout, and
                        // null entries are skipped.
                        val layout = ActiveItemLayout(mContext)
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        vb.llContainer.addView(layout, layoutParams)
                        layout.setDataAndCallback(bean) { bean1 ->
                            if (bean1 != null) {
                                val title2 = bean1.title2
                                // An entry whose title2 is "攻略" opens the guide screen with its id
                                // as an Int. Any other entry opens its url in the browser, but
                                // only when the url is non-empty and a fragment is attached.
                                if (!TextUtils.isEmpty(title2) && title2 == "攻略") {
                                    FragmentHolderActivity.startFragmentInActivity(
                                        mContext,
                                        GameGuideInfoFragment.newInstance(
                                            bean1.id.toInt()
                                        )
                                    )
                                } else {
                                    if (bean1.url != null && bean1.url.length > 0) {
                                        if (_mFragment != null) {
                                            BrowserActivity.newInstance(
                                                _mFragment.activity,
                                                bean1.url ?: ""
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the HolderDL that OneKeyDownloadHelper already has for gameId, rebound to this row's
     * text view, or else a new one that writes to tv. This method does not store the new one.
     */
    private fun getDownloadListener(gameId: Int, tv: TextView): HolderDL {
        var holderDL: HolderDL? = OneKeyDownloadHelper.getDL(gameId)
        if (holderDL != null) {
            holderDL.bindText(tv)
        }

        if (holderDL == null) {
            holderDL = object : HolderDL(gameId, tv) {
                override fun onStart(progress: Progress) {
                    freshText("0.0%")
                }

                override fun onProgress(progress: Progress) {
                    // A totalSize of zero or less is replaced by 1, so the divisor stays positive.
                    var total = progress.totalSize
                    if (total <= 0) {
                        total = 1
                    }
                    // For example, 512 of 2048 bytes gives 25.0, shown as "25.0%". A ratio above
                    // 100, as with any progress on an unknown total, is shown as 0.0%.
                    var ratio = 100.0 * progress.currentSize / total
                    if (ratio > 100) {
                        ratio = 0.0
                    }
                    freshText(String.format("%.1f", ratio) + "%")
                }

                override fun onError(progress: Progress) {
                }

                override fun onFinish(file: File, progress: Progress) {
                    // The button text depends on whether the game already counts as installed. The
                    // finished file is then passed to install in both cases.
                    if (OneKeyDownloadHelper.checkInstalled(gameId, null)) {
                        freshText("打开")
                    } else {
                        freshText("安装")
                    }
                    OneKeyDownloadHelper.install(file, progress)
                }

                override fun onRemove(progress: Progress) {
                }
            }
        }
        return holderDL
    }
}
