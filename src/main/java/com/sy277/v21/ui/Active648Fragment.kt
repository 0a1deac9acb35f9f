/*
 * Shows a pull-to-refresh list of Active648Item rows under a fixed header image and lets the user
 * claim a card code sent in a CardEvent. onLazyInitView binds the view, wires the back and record
 * buttons, sets up the XRecyclerView and then calls initData. initData loads Active648Data through
 * GameViewModel and replaces the rows. onCardEvent checks login and passes the event's code
 * string, read as an Int, to getCardInfo. The result is shown as a toast.
 */
package com.sy277.v21.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.user.welfare.GameWelfareFragment
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.FragmentActive648Binding
import com.sy277.v21.Active648Data
import com.sy277.v21.Active648Item
import com.sy277.v21.event.CardEvent
import com.sy277.v21.ui.holder.Active648Holder

import org.greenrobot.eventbus.Subscribe

/**
 * 648活动列表
 */
class Active648Fragment : BaseFragment<GameViewModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_active648
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getStateEventKey() = null

    /**
     * Both are lateinit and are set in onLazyInitView. initData and its callback read both, so
     * they must be assigned before the first initData call.
     */
    lateinit var adapter: BaseRecyclerAdapter<Any>
    lateinit var vb: FragmentActive648Binding

    /**
     * 设置适配器
     */
    fun createAdapter(): BaseRecyclerAdapter<Any> {
        // Only Active648Item is bound to a holder. The built adapter also keeps this fragment
        // under R.id.tag_fragment.
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(Active648Item::class.java, Active648Holder(context))
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    /**
     * 就是RecyclerView的layoutManager
     */
    fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showSuccess()
        vb = FragmentActive648Binding.bind(rootView)
        vb.run {
            ivBack.setOnClickListener {
                pop()
            }
            tvRecord.setOnClickListener {
                // Opening the record page needs a login. When checkLogin returns false, the click
                // does nothing.
                if (!checkLogin()) return@setOnClickListener
                FragmentHolderActivity.startFragmentInActivity(
                    _mActivity,
                    GameWelfareFragment.newInstance(1)
                )
            }
        }
        adapter = createAdapter()
        vb.xRlv.layoutManager = createLayoutManager()
        vb.xRlv.adapter = adapter
        // Pull-to-refresh calls initData again. Load-more is turned off, so onLoadMore is left
        // empty.
        vb.xRlv.setPullRefreshEnabled(true)
        vb.xRlv.setLoadingMoreEnabled(false)
        vb.xRlv.addHeaderView(createHeader())
        vb.xRlv.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                initData()
            }
            override fun onLoadMore() {

            }
        })
        initData()
    }

    /**
     * Only e.s is read; the position field of the event is ignored.
     */
    @Subscribe
    fun onCardEvent(e: CardEvent) {
        if (!checkLogin()) {
            return
        }
        if (e.s.isNotEmpty()) {
            // The code string is parsed as an Int. A non-numeric string such as "abc" gives null,
            // falls back to 0, and getCardInfo is still called. An empty string is skipped by the
            // check above.
            mViewModel.getCardInfo(0, e.s.toIntOrNull() ?: 0, object : OnBaseCallback<BaseVo>() {
                override fun onSuccess(data: BaseVo?) {
                    if (data != null && data.isStateOK) {
                        Toaster.show("领取成功")
                    } else {
                        // The fallback text is shown when data is null or its msg is null.
                        // Otherwise the server message is shown.
                        Toaster.show(data?.msg ?: "领取失败")
                    }
                }
            })
        }
    }

    private fun createHeader(): View {
        return AppCompatImageView(_mActivity).apply {
            adjustViewBounds = true
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(R.mipmap.active648_top)
        }
    }

    private fun initData() {
        mViewModel.getActive648(object : OnBaseCallback<Active648Data>() {
            override fun onSuccess(data: Active648Data?) {
                // refreshComplete runs before the state check, so the refresh indicator stops even
                // when the response is not OK.
                vb.xRlv.refreshComplete()
                if (data?.isStateOK == true) {
                    data.data?.list?.apply {
                        // A null or empty list keeps the rows already shown, because clear only
                        // runs when the new list has items.
                        if (isNotEmpty()) {
                            adapter.clear()
                            adapter.addAllData(this)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }
}
