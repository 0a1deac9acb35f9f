/*
 * Lists the games a coupon can be used on in a three-column grid, with a search header that
 * filters by game name. initView inflates the header, wires the search button and loads the
 * unfiltered list once. getGameList requests only page 1 from GameViewModel, with an optional
 * keyword, and puts the result into the list. The unfiltered result is cached in mData, so
 * emptying the search box restores it without a new request.
 */
package com.sy277.v25.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GameListVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.HeaderCouponLimitBinding
import com.sy277.v25.holder.CouponLimitGameHolder

/**
 * 可用代金券的游戏列表
 */
class CouponLimitInfoFragment : BaseListFragment<GameViewModel>() {
    /**
     * The Nothing? return type means null is the only possible value.
     */
    override fun getStateEventKey(): Nothing? {
        return null
    }

    override fun isAddStatusBarLayout(): Boolean {
        return true
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(
                GameInfoVo::class.java,
                CouponLimitGameHolder(_mActivity)
            )
            .build().setTag(R.id.tag_fragment, this)
    }

    /**
     * GameInfoVo is the only bound row type, so every grid cell is one game and each row holds
     * three.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(_mActivity, 3)
    }

    /**
     * Created in initView. Until then it is null, so the ?. calls in getGameList and the listeners
     * do nothing.
     */
    var hvb: HeaderCouponLimitBinding? = null

    override fun initView(state: Bundle?) {
        super.initView(state)

        initActionBackBarAndTitle("代金券限制使用说明")

        hvb = HeaderCouponLimitBinding.inflate(layoutInflater)
        hvb?.btnSearch?.setOnClickListener {
            // Trimmed first, so whitespace-only input counts as empty and shows an error toast. A
            // search never runs with a null keyword, which would fetch the full list instead.
            val searchStr = hvb?.etSearch?.text?.trim()?.toString() ?: ""
            if (searchStr.isNotEmpty()) {
                getGameList(searchStr)
            } else {

                ToastT.error("请输入游戏名称。")
            }
        }
        addHeaderView(hvb?.root)

        // Paging and pull-to-refresh are both off, which matches getGameList only ever asking for
        // page 1.
        setLoadingMoreEnabled(false)
        setPullRefreshEnabled(false)

        // Shows the content state before the first request; onAfter calls showSuccess again once a
        // request finishes.
        showSuccess()
        // A call with no keyword fetches the full list, and onSuccess caches that list in mData.
        getGameList()
    }

    /**
     * Time of the last accepted request. Starting at 0 means the first call always passes the
     * check.
     */
    private var lastClick: Long = 0
    var mData: List<GameInfoVo>? = null

    private fun getGameList(kw: String? = null) {
        // Rejects a request that comes within 500 ms of the last accepted one. For example, with
        // lastClick at 10000 a call at 10400 differs by 400 and is refused with a toast, while a
        // call at 10600 is accepted and lastClick becomes 10600.
        val cur = System.currentTimeMillis()
        if (cur - lastClick > 500) {
            lastClick = cur
        } else {
            ToastT.warning("请勿频繁点击。")
            return
        }

        hvb?.llEmpty?.visibility = View.GONE

        // Only a change that leaves the box empty does anything. It hides the empty view and swaps
        // the list back to the cached mData.
        hvb?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 0) {
                    hvb?.llEmpty?.visibility = View.GONE
                    clearData()
                    setData(mData)
                    notifyData()
                }
            }

        })

        // The second argument is the page number, fixed at 1.
        mViewModel?.getLimitCouponGameList(kw, 1, object : OnBaseCallback<GameListVo>() {

            override fun onBefore() {
                super.onBefore()
                hvb?.llEmpty?.visibility = View.GONE
            }

            override fun onSuccess(vo: GameListVo?) {
                // A response whose state is not OK leaves the list and the empty view as they
                // were.
                if (vo?.isStateOK == true) {
                    val data = vo.data
                    if (data?.isNotEmpty() == true) {
                        // Only keyword-less results are cached, so a search result never replaces
                        // the full list that the text watcher restores.
                        if (kw.isNullOrEmpty()) {
                            mData = data
                        }
                        setData(data)
                        notifyData()
                    } else {
                        ToastT.error("未检索到您需要的结果。")
                        clearData()
                        notifyData()
                        hvb?.llEmpty?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onAfter() {
                super.onAfter()
                showSuccess()
            }
        })
    }
}
