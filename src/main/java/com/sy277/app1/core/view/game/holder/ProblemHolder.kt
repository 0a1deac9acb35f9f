/*
 * Shows two actions on a game's detail page. One opens a feedback page for the bound game, and the
 * other opens the customer service center. Each opens as a fragment in FragmentHolderActivity.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment
import com.sy277.app.databinding.ItemGameDetailProblemBinding
import com.sy277.app1.core.data.model.game.GameProblemVo
import com.sy277.app1.core.view.game.GameFeedbackFragment

class ProblemHolder(c: Context) : AbsItemHolder<GameProblemVo, ProblemHolder.VHolder>(c) {

    override fun getLayoutResId(): Int {
        return R.layout.item_game_detail_problem
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: GameProblemVo) {
        holder.vb?.apply {
            tvFeedback.setOnClickListener {
                // The item's vo is stored in a class-level field of GameFeedbackFragment before
                // the no-argument fragment is built. Each click overwrites whatever an earlier
                // click left there.
                GameFeedbackFragment.vo = item.vo
                FragmentHolderActivity.startFragmentInActivity(
                    mContext,
                    GameFeedbackFragment()
                )
            }
            tvCustomer.setOnClickListener {
                FragmentHolderActivity.startFragmentInActivity(
                    mContext, NewKeFuCenterFragment()
                )
            }
        }
    }

    class VHolder(v: View?) : AbsHolder(v) {
        var vb: ItemGameDetailProblemBinding? = null

        /**
         * vb stays null when the view is null, and the bind's ?.apply then sets no listeners.
         */
        init {
            v?.run {
                vb = ItemGameDetailProblemBinding.bind(this)
            }
        }

    }

}
