/*
 * Fills the Q&A summary card for a game with two summary lines and an ask button. Each line is
 * picked by whether its count is zero: p for the players line and q for the questions line.
 * Tapping the ask button opens GameQaCollListFragment for item.gameid inside
 * FragmentHolderActivity.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.community.qa.GameQaCollListFragment
import com.sy277.app.databinding.ItemDetailQaBinding
import com.sy277.app.utils.CommonUtils
import com.sy277.app1.model.game.GameQaVo

class GameQaItemHolder(c: Context) : AbsItemHolder<GameQaVo, GameQaItemHolder.VHolder>(c) {
    val density = ScreenUtils.getScreenDensity()

    class VHolder(view: View?) : AbsHolder(view) {
        val bd: ItemDetailQaBinding?

        init {
            bd = view?.let { ItemDetailQaBinding.bind(it) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_detail_qa
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: GameQaVo) {
        holder.bd?.run {
            // A zero p shows the fixed prompt; any other p ends with the line set to
            // R.string.wanjiawendaqu.
            if (item.p == 0) {
                tvUserCountPlayedGame.text = getS(R.string.youxihaobuhaowanwenwendajiaba)
            } else {
                val sb = StringBuilder()
                sb.append(getS(R.string.you3))
                val start = sb.toString().length
                sb.append(item.ps)
                val end = sb.toString().length
                sb.append(getS(R.string.renwanguogaiyouxi))
                val spanStr = SpannableString(sb.toString())
                val what = ForegroundColorSpan(Color.parseColor("#FFA200"))
                spanStr.setSpan(what, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                if (item.ps.endsWith(getS(R.string.wan4))) {
                    val ass = AbsoluteSizeSpan(((17 * density).toInt()))
                    spanStr.setSpan(ass, start, end - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    val ass = AbsoluteSizeSpan(((17 * density).toInt()))
                    spanStr.setSpan(ass, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                tvUserCountPlayedGame.text = getS(R.string.wanjiawendaqu)
            }

            // A nonzero q formats q and a through CommonUtils.formatNumber into
            // R.string.string_game_solved_count. The result is parsed as HTML, so markup in that
            // resource styles the text.
            if (item.q == 0) {
                tvQuestionCountSolved.text = getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba)
            } else {
                tvQuestionCountSolved.text = Html.fromHtml(
                    mContext.resources.getString(
                        R.string.string_game_solved_count,
                        CommonUtils.formatNumber(item.q),
                        CommonUtils.formatNumber(item.a)
                    )
                )
            }
            // The listener captures this bind's item, so it opens the game of the row as it was
            // last bound.
            tvAskQuestions.setOnClickListener {
                FragmentHolderActivity.startFragmentInActivity(
                    mContext,
                    GameQaCollListFragment.newInstance(item.gameid)
                )
            }
        }
    }
}
