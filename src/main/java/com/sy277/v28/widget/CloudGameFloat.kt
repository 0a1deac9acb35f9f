/*
 * Builds a floating horizontal control bar for a cloud-game session in code. It has a round
 * network badge, a pill holding quality, desktop and exit buttons, and a menu icon that folds the
 * pill away. Tapping the badge expands the bar, tapping the menu icon collapses it, and isExpand
 * decides whether netQuality updates reach the badge. The chosen stream quality is stored in the
 * default MMKV store under VIDEO_STREAM and read again whenever the quality button or its popup is
 * built. User actions go out through the optional cb listener.
 */
package com.sy277.v28.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.sy277.app.R
import com.sy277.app.databinding.PopupLayoutBinding
import com.tencent.mmkv.MMKV

import kotlin.Triple

class CloudGameFloat @JvmOverloads constructor(c: Context, attrs: AttributeSet? = null,d: Int = 0): LinearLayout(c,attrs,d,0){
    /**
     * Semi-transparent black shared by the badge and pill backgrounds.
     */
    private val bgColor = Color.parseColor("#B3000000")
    private var size = 0
    private var margin = 0
    private var pd = 0
    private var netView: TextView? = null
    private var closeView: ImageView? = null
    private var groupView: LinearLayout? = null
    private var videoTv: TextView? = null

    /**
     * Starts expanded, so the pill and menu icon are visible at first and netQuality changes
     * nothing until collect is called.
     */
    private var isExpand = true
    /**
     * The level last drawn on the badge, from 1 to 3; it starts at 1 to match the cg_net3 icon set
     * in initNetView.
     */
    private var qualityLevel = 1
    /**
     * Receives stream changes, desktop taps and exit taps; while it is null, those taps only
     * update this view.
     */
    var cb: CGFCallback? = null

    init {
        init()
    }

    private fun init() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Pixel sizes must be set before the child builders run, because each builder reads size,
        // margin and pd.
        size = SizeUtils.dp2px(52f)
        margin = SizeUtils.dp2px(6f)
        pd = SizeUtils.dp2px(6f)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, size)
        // The order of addition sets the left-to-right order: badge, pill, menu icon.
        initNetView()
        initExpandView()
        initCloseView()
    }

    private fun initNetView() {
        netView = TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(size, size)
            text = "优秀"
            setTextColor(Color.WHITE)
            textSize = 15f
            setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.mipmap.cg_net3), null, null)
            setPadding(0, pd, 0, pd)
            background = GradientDrawable().apply {
                this.shape = GradientDrawable.OVAL
                setColor(bgColor)
            }
            setOnClickListener { expand() }
        }
        addView(netView)
    }

    private fun initCloseView() {
        closeView = ImageView(context).apply {
            layoutParams = LayoutParams(size, size)
            setImageResource(R.mipmap.cg_menu)
            visibility = if (isExpand) VISIBLE else GONE
            setOnClickListener { collect() }
        }
        addView(closeView)
    }

    private fun initExpandView() {
        groupView = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, size).apply {
                leftMargin = margin * 2
                rightMargin = margin * 2
            }
            visibility = if (isExpand) VISIBLE else GONE
            background = GradientDrawable().apply {
                this.cornerRadius = size / 2f
                setColor(bgColor)
            }
            initExpandQuality(this)
            initExpandDesktop(this)
            initExpandExit(this)
        }
        addView(groupView)
    }


    private fun initExpandQuality(l: LinearLayout) {
        videoTv = TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(size, size).apply {
                setMargins(margin, 0, margin / 2, 0)
            }
            // Shows the saved quality label, or 标清 if none has been saved.
            text = MMKV.defaultMMKV().decodeString("VIDEO_STREAM","标清")
            setTextColor(Color.WHITE)
            setPadding(0, pd, 0, pd)
            textSize = 15f
            setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.mipmap.cg_hd), null, null)
            setOnClickListener {
                showPopupWindow(it)
            }
        }
        l.addView(videoTv)
    }



    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showPopupWindow(view: View){
            // Each tap builds a new popup and binding, so the highlight always reflects the label
            // currently stored.
            val popupWindow = PopupWindow(context)
            val popupLayoutBinding = PopupLayoutBinding.inflate(LayoutInflater.from(context))
            val defaultColor = Color.parseColor("#15bc83")
            // Highlights the row that matches the stored label; a label outside these four leaves
            // every row in its layout colour.
            when(MMKV.defaultMMKV().decodeString("VIDEO_STREAM","标清")){
                "流畅"->{
                    popupLayoutBinding.tv1.setTextColor(defaultColor)
                }
                "标清"->{
                    popupLayoutBinding.tv2.setTextColor(defaultColor)
                }
                "高清"->{
                    popupLayoutBinding.tv3.setTextColor(defaultColor)
                }
                "超清"->{
                    popupLayoutBinding.tv4.setTextColor(defaultColor)
                }
            }
            popupLayoutBinding.tv1.setOnClickListener {
                MMKV.defaultMMKV().putString("VIDEO_STREAM","流畅")
                videoTv?.text = "流畅"
                // Each row saves its label, updates the quality button and sends cb a number: 流畅
                // 2, 标清 6, 高清 10, 超清 16.
                cb?.onStreamChange(2)

                popupWindow.dismiss()
            }

            popupLayoutBinding.tv2.setOnClickListener {
                MMKV.defaultMMKV().putString("VIDEO_STREAM","标清")
                videoTv?.text = "标清"
                cb?.onStreamChange(6)
                popupWindow.dismiss()
            }

            popupLayoutBinding.tv3.setOnClickListener {
                MMKV.defaultMMKV().putString("VIDEO_STREAM","高清")
                videoTv?.text = "高清"
                cb?.onStreamChange(10)
                popupWindow.dismiss()
            }

            popupLayoutBinding.tv4.setOnClickListener {
                MMKV.defaultMMKV().putString("VIDEO_STREAM","超清")
                videoTv?.text = "超清"
                cb?.onStreamChange(16)
                popupWindow.dismiss()
            }

            popupWindow.contentView = popupLayoutBinding.root
            popupWindow.width = SizeUtils.dp2px(60f)
            popupWindow.height = SizeUtils.dp2px(130f)
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Being focusable and outside-touchable lets a tap outside the popup close it.
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
        //设置动画
            popupWindow.animationStyle = R.style.PopupAnimation
        //设置popupWindow相对于View位置
            popupWindow.showAsDropDown(view,-SizeUtils.dp2px(9f), SizeUtils.dp2px(1f))
    }

    private fun initExpandDesktop(l: LinearLayout) {
        l.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(size, size).apply {
                setMargins(margin / 2, 0, margin / 2, 0)
            }
            text = "桌面"
            setPadding(0, pd, 0, pd)
            setTextColor(Color.WHITE)
            textSize = 15f
            setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.mipmap.cg_launcher), null, null)
            setOnClickListener { addLauncher() }
        })
    }

    private fun addLauncher() {
        cb?.onLauncher()
    }

    private fun initExpandExit(l: LinearLayout) {
        l.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(size, size).apply {
                setMargins(margin / 2, 0, margin, 0)
            }
            text = "退出"
            setTextColor(Color.WHITE)
            setPadding(0, pd, 0, pd)
            textSize = 15f
            setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.mipmap.cg_exit), null, null)
            setOnClickListener {
                cb?.onExit()
            }
        })
    }

    /**
     * Maps the delay to a level: under 100 gives 1, from 100 up to 499 gives 2, and 500 or more
     * gives 3; for example, 250 gives level 2 with the 良好 label and the cg_net2 icon.
     */
    fun netQuality(delay: Long) {
        //1优秀；2良好；3一般
        val level = if (delay < 100) {
            Triple(1, "优秀", R.mipmap.cg_net3)
        } else if (delay < 500) {
            Triple(2, "良好", R.mipmap.cg_net2)
        } else {
            Triple(3, "一般", R.mipmap.cg_net1)
        }

        // post runs the update on the view's UI thread, so this method can be called from another
        // thread.
        post {
            // Only takes effect while collapsed; while expanded, the badge keeps its earlier text
            // and icon.
            if(!isExpand && netView!=null){
                netView?.text = level.second
                // The text is set on every call, but the icon is reloaded only when the level
                // changes.
                if (qualityLevel != level.first) {
                    qualityLevel = level.first
                    netView?.setCompoundDrawablesWithIntrinsicBounds(null,netView!!.resources.getDrawable(level.third),null,null)
                }
            }
        }

    }

    private fun expand() {
        isExpand = true
        closeView?.visibility = VISIBLE
        groupView?.visibility = VISIBLE
    }

    /**
     * Public, so a caller can fold the bar away; netQuality starts updating the badge only after
     * this runs.
     */
    fun collect() {
        isExpand = false
        closeView?.visibility = GONE
        groupView?.visibility = GONE

    }


    /**
     * Implemented by the host to act on quality changes, the desktop button and exit.
     */
    interface CGFCallback{
        fun onStreamChange(index: Int)
        fun onLauncher()
        fun onExit()
    }
}
