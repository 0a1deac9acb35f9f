/*
 * Base fragment that frames each subclass screen with a status bar strip, a title bar with an
 * optional back button, and a stub for the subclass layout. After inflating the frame,
 * onViewCreated styles both bars from the open colour and title properties, inflates the stub with
 * layout, passes the result to onLayout, and then calls initView and initData.
 */
package com.sy277.app1.base.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.sy277.app.R
import com.sy277.app.databinding.BfBinding
import me.yokeyword.fragmentation.SupportFragment

abstract class BF: SupportFragment() {

    lateinit var mB: BfBinding

    open var statusBarColor = Color.WHITE

    open var titleBarColor = Color.WHITE
    open var titleColor = Color.BLACK
    open var title = ""

    open var backIcon: Int? = R.mipmap.ic_actionbar_back_black

    abstract fun onLayout(view: View)

    abstract val layout: Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mB = BfBinding.inflate(inflater, container, false)
        return mB.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        setStatusBar()
        // The stub is inflated here so that onLayout can bind the subclass views before initView
        // and initData use them.
        with(mB.vStub) {
            layoutResource = layout
            setOnInflateListener { _, inflated -> onLayout(inflated) }
            inflate()
        }
        initView()
        initData()
    }

    open fun setTitle() = with(mB) {

        titleGroup.isVisible = true
        vTitleBar.setBackgroundColor(titleBarColor)
        tvTitle.setTextColor(titleColor)
        tvTitle.text = title

        with(iBtnBack) {
            // A null backIcon hides the back button, but the click listener below is still
            // attached.
            backIcon?.let {
                isVisible = true
                setImageResource(it)
            } ?: kotlin.run { isVisible = false; null }

            setOnClickListener {
                pop()
            }
        }
    }

    open fun setStatusBar() = with(mB) {
        vStatusBar.isVisible = true
        vStatusBar.setBackgroundColor(statusBarColor)
    }

    /**
     * If this fragment is on top of the stack, the hosting activity is finished; otherwise the
     * normal pop runs.
     */
    override fun pop() {
        if (getTopFragment() == this)
            _mActivity.finish()
        else
            super.pop()
    }
}
