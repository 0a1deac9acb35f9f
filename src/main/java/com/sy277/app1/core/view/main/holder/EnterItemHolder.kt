/*
 * Binds an EnterVo to a grid of entry buttons and turns the id of a tapped entry into navigation.
 * The view holder wraps the inflated item_enter_compose layout in a view binding. Binding hands
 * the EnterVo and a click callback to the binding's el view, which calls back with an entry id.
 * The when block maps ids 1 to 9 each to one screen, either an activity or a fragment hosted by
 * FragmentHolderActivity. Ids 3, 5, 7 and 9 also depend on the login state read from
 * UserInfoModel.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.content.Intent
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.community.task.NewTaskCenterFragment
import com.sy277.app.core.view.coupon.CouponFragment
import com.sy277.app.core.view.login.LoginActivity
import com.sy277.app.core.view.transaction.TransactionMainFragment
import com.sy277.app.databinding.ItemEnterComposeBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.rebate.AutoRebateFragment
import com.sy277.app1.model.main.recommend.EnterVo
import com.sy277.jp.JPPlusActivity
import com.sy277.v21.ui.Active648Fragment
import com.sy277.v21.ui.NewDiscountFragment
import com.sy277.v21.ui.NewGameListFragment
import com.sy277.v26.compose.ComposeNewGameActivity

class EnterItemHolder(c: Context?) :
    AbsItemHolder<EnterVo, EnterItemHolder.EnterVHolder>(c) {

    inner class EnterVHolder(view: View?) : AbsHolder(view) {
        /**
         * Null when the holder is built without a view; binding then does nothing, because every
         * step goes through safe calls on this field.
         */
        val bd: ItemEnterComposeBinding? = view?.let { ItemEnterComposeBinding.bind(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_enter_compose
    }

    override fun createViewHolder(view: View): EnterVHolder {
        return EnterVHolder(view)
    }

    override fun onBindViewHolder(holder: EnterVHolder, item: EnterVo) {
        // The callback receives the tapped entry's id; ids outside 1 to 9 match no branch and are
        // ignored.
        holder.bd?.el?.setDataAndCB(item) {
            when (it) {
                1 -> mContext.startActivity(
                    Intent(
                        mContext,
                        ComposeNewGameActivity::class.java
                    )
                )
                // Ids 2, 4, 6 and 8 open a new fragment instance inside FragmentHolderActivity
                // with no login check, while id 1 starts its activity directly.
                2 -> FragmentHolderActivity.startFragmentInActivity(mContext, NewGameListFragment())
                // Ids 3, 5, 7 and 9 open their screen only for a logged-in user; otherwise
                // LoginActivity is started in place of the target screen.
                3 -> if (UserInfoModel.getInstance().isLogined) {
                    JPPlusActivity.jump(mContext)
                } else {
                    mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                }
                4 -> FragmentHolderActivity.startFragmentInActivity(mContext, NewDiscountFragment())
                5 -> if (UserInfoModel.getInstance().isLogined) {
                    FragmentHolderActivity.startFragmentInActivity(mContext, CouponFragment())
                } else {
                    mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                }
                6 -> FragmentHolderActivity.startFragmentInActivity(mContext, TransactionMainFragment())
                7 -> if (UserInfoModel.getInstance().isLogined) {
                    FragmentHolderActivity.startFragmentInActivity(mContext, NewTaskCenterFragment())
                } else {
                    mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                }
                8 -> FragmentHolderActivity.startFragmentInActivity(mContext, Active648Fragment())
                9 -> if (UserInfoModel.getInstance().isLogined) {
                    FragmentHolderActivity.startFragmentInActivity(mContext, AutoRebateFragment())
                } else {
                    mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                }
            }
        }
    }
}
