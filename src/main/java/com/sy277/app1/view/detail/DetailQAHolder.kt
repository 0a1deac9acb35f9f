/*
 * Binds a GameQaVo into the detail_holder_qa row. Tapping vAction opens the game's
 * GameQaCollListFragment inside FragmentHolderActivity. tv2 shows either a fixed prompt when there
 * are no questions or the formatted question and answer counts. The ViewHolder wraps the layout's
 * view binding, which stays null when there is no view, and in that case binding does nothing.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.text.Html
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.community.qa.GameQaCollListFragment
import com.sy277.app.databinding.DetailHolderQaBinding
import com.sy277.app.utils.CommonUtils
import com.sy277.app1.model.game.GameQaVo

class DetailQAHolder(c: Context) : AbsItemHolder<GameQaVo, DetailQAHolder.ViewHolder>(c) {
    private val density: Float

    init {
        density = ScreenUtils.getScreenDensity()
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GameQaVo) {
        val vb = holder.vb
        if (vb != null) {
            // The listener is replaced on each bind, so it captures the current item's game id.
            vb.vAction.setOnClickListener(View.OnClickListener {
                FragmentHolderActivity.startFragmentInActivity(
                    mContext,
                    GameQaCollListFragment.newInstance(item.getGameid())
                )
            })
            // A getQ() of 0 picks the prompt whatever getA() holds. Otherwise, for example with
            // q=12 and a=30, both counts go through CommonUtils.formatNumber into
            // string_game_solved_count.
            if (item.getQ() == 0) {
                vb.tv2.setText(getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba))
            } else {
                // Html.fromHtml lets any HTML markup in the formatted resource string render as
                // styled text.
                vb.tv2.setText(
                    Html.fromHtml(
                        mContext.resources.getString(
                            R.string.string_game_solved_count,
                            CommonUtils.formatNumber(item.getQ()),
                            CommonUtils.formatNumber(item.getA())
                        )
                    )
                )
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.detail_holder_qa
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderQaBinding?

        init {
            vb = if (view != null) DetailHolderQaBinding.bind(view) else null
        }
    }
}
