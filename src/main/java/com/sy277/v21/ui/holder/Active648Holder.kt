/*
 * Binds one game card from an Active648Item: names with an H5 marker, an optional accelerator
 * badge, the icon and genre, a styled card-content line, and three click targets. Binding turns
 * the item into a GameInfoVo and pairs it with a listener from getDownloadListener.
 * OneKeyDownloadHelper then restores the download button's text before the click handlers are
 * attached. The claim button posts a CardEvent on the default EventBus. The download button goes
 * through clickDownload, and the rest of the card opens the game detail fragment.
 */
package com.sy277.v21.ui.holder

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import cn.zenlara.dl.model.Progress

import com.blankj.utilcode.util.SizeUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.databinding.ItemActive648Binding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.v21.Active648Item
import com.sy277.v21.event.CardEvent
import com.sy277.v24.HolderDL
import com.sy277.v24.OneKeyDownloadHelper

import java.io.File

import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.EventBus

class Active648Holder(context: Context?) : AbsItemHolder<Active648Item, BindingHolder<ItemActive648Binding>>(context) {
    override fun getLayoutResId(): Int {
        return R.layout.item_active648
    }

    override fun createViewHolder(view: View): BindingHolder<ItemActive648Binding> {
        val binding: ItemActive648Binding = ItemActive648Binding.bind(view)
        return BindingHolder(binding)
    }

    protected override fun onBindViewHolder(holder: BindingHolder<ItemActive648Binding>, item: Active648Item) {
        val vb: ItemActive648Binding = holder.vb
        //游戏名
        val gamename_b = item.gamename_b
        // A game_type of 3 marks an H5 game: the secondary name gets a " H5游戏" suffix, or shows
        // that label alone when there is no secondary name; for other types an empty name hides
        // the view.
        if (!gamename_b.isNullOrEmpty()) {
            vb.tvName2.setVisibility(View.VISIBLE)
            if (item.game_type != 3) {
                vb.tvName2.setText(gamename_b)
            } else {
                vb.tvName2.setText(gamename_b + " H5游戏")
            }
        } else {
            if (item.game_type != 3) {
                vb.tvName2.setVisibility(View.GONE)
            } else {
                vb.tvName2.setVisibility(View.VISIBLE)
                vb.tvName2.setText("H5游戏")
            }
        }

        //是否存在游戏加速标签
        if (item.game_accelerator == 1) {
            // A ViewStub can be inflated only once, so the tag records that it already was, and
            // later binds of a recycled row only toggle its visibility.
            if (vb.vsSpeed.getTag(R.id.tag_first) == null) {
                vb.vsSpeed.inflate()
                vb.vsSpeed.setTag(R.id.tag_first, "true")
            }
            vb.vsSpeed.setVisibility(View.VISIBLE)
        } else {
            vb.vsSpeed.setVisibility(View.GONE)
        }
        GlideUtils.loadRoundImage(mContext, item.gameicon, vb.icon, R.mipmap.ic_placeholder)
        vb.tvName.text = item.gamename_a ?: ""
        // Replaces the spaced bullet separator with a tight middle dot, e.g. "RPG • 仙侠" becomes
        // "RPG·仙侠".
        vb.tvGenre.text = item.genre_str?.replace(" • ", "·") ?: ""

        // Builds "<card label> : <content>", after removing the libaoneirong text and both ASCII
        // and full-width colons from the card content so it does not repeat its own label.
        var libao = getS(R.string.active648_card) + " : " + (item.cardinfo?.cardcontent?.let { getS(R.string.libaoneirong).let { it2 -> it.replace(it2, "") }.replace(":", "").replace("：", "") })
        var builder = SpannableStringBuilder(libao)
        var blueSpan2 = AbsoluteSizeSpan(SizeUtils.sp2px(16f))
        // The first nine characters get a 16sp size and the red colour below, both over the same
        // range.
        builder.setSpan(blueSpan2, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        var blueSpan = ForegroundColorSpan(Color.parseColor("#D0401E"))
        builder.setSpan(blueSpan, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        vb.tvContent.text = builder

        //下载状态
        val vo = item.toGameInfo()
        val downloadListener = getDownloadListener(item.gameid?:-1, vb.tvDownload)
        //恢复状态
        OneKeyDownloadHelper.resumeState(vb.tvDownload, vo, downloadListener)
        //大卡点击发卡
        vb.ivBtn.setOnClickListener {
            // adapterPosition is read when the click happens rather than at bind time, so the
            // event carries the row's current position.
            EventBus.getDefault().post(CardEvent(item.cardid?:"",holder.adapterPosition))
        }
        //下载按钮监听
        vb.tvDownload.setOnClickListener {
            OneKeyDownloadHelper.clickDownload(mContext, vo, downloadListener)
        }
        //大卡点击详情
        vb.vAction.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(mContext, NewGameDetailInfoFragment.newInstance(item.gameid?:0, item.game_type?:0) as SupportFragment?)
        }
    }

    private fun appendArray(arr: List<String?>?): String? {
        var str = ""
        if (arr != null) {
            for (s in arr) {
                str += "$s · "
            }
            return ""
        } else {
            return str.substring(0, str.length - 4)
        }
    }

    private fun getDownloadListener(gameId: Int, tv: TextView?): HolderDL {
        // Reuses the listener OneKeyDownloadHelper returns for this game id and points it at the
        // current TextView, since a recycled row may hand in a different view; a new listener is
        // built only when none comes back.
        var downloadListener = OneKeyDownloadHelper.getDL(gameId)
        downloadListener?.bindText(tv)
        if (downloadListener == null) {
            downloadListener = object : HolderDL(gameId, tv) {
                override fun onStart(progress: Progress) {
                    //开始下载 准备
                    freshText("0.0%")
                }

                override fun onProgress(progress: Progress) {
                    //更新下载进度
                    val max = if (progress.totalSize <= 0) 1L else progress.totalSize
                    // Percent of bytes received, e.g. 512 of 2048 gives 25.0%. A total of zero or
                    // less counts as 1 so the division never hits zero, and a rate above 100 is
                    // shown as 0.0%.
                    val rate = progress.currentSize * 100.0 / max
                    val p = if (rate > 100.0) 0.0 else rate
                    freshText(String.format("%.1f", p) + "%")
                }

                override fun onFinish(file: File, progress: Progress) {
                    //下载完成
                    if (OneKeyDownloadHelper.checkInstalled(gameId, null)) freshText("打开")
                    else freshText("安装")
                    OneKeyDownloadHelper.install(file, progress)
                }

                override fun onError(progress: Progress) {}
                override fun onRemove(progress: Progress) {}
            }
        }
        return downloadListener
    }
}
