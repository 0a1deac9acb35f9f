/*
 * Binds the game-detail activity block. Up to three activity rows are built in code and inserted
 * into a vertical container. When the list holds more than three, a toggle row expands the
 * container to show the rest and collapses it back. Rows are inserted after the container's first
 * child and removed by counting from its end, so the toggle depends on the fixed children around
 * the rows. The expand state lives in the toggle view's tag, and each row opens its url in the
 * in-app browser through the hosting fragment.
 */
package com.sy277.app1.view.detail

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.databinding.DetailHolderActivityBinding
import com.sy277.app1.model.game.DetailActivityVo

class DetailActivityHolder(context: Context) :
    AbsItemHolder<DetailActivityVo, DetailActivityHolder.ViewHolder>(context) {

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderActivityBinding? = view?.let { DetailHolderActivityBinding.bind(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.detail_holder_activity
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailActivityVo) {
        holder.vb?.let { vb ->
            if (vb.ll.childCount > 2) return
            item.list.forEachIndexed { index, vo ->
                if (index < 3) {
                    // Inserting at index + 1 puts the rows after the container's first child in
                    // list order: items 0, 1 and 2 land at positions 1, 2 and 3.
                    vb.ll.addView(createView(vo), index + 1)
                }
            }
            if (item.list.size > 3) {
                vb.tv.setText(R.string.detail_more_activity)
                vb.llAction.visibility = View.VISIBLE
                vb.llAction.setOnClickListener {
                    // The tag is null before the first click, true while expanded and false after
                    // a collapse. Null and false both fall through to the expand code below.
                    if (vb.llAction.tag == null) {
                        vb.llAction.tag = true
                    } else {
                        if (vb.llAction.tag as Boolean) {
                            vb.llAction.tag = false
                            vb.tv.setText(R.string.detail_more_activity)
                            ObjectAnimator.ofFloat(vb.ivArrow, "rotation", -180f, 0f).start()
                            val childCount = vb.ll.childCount
                            // Example: with two fixed children and six items, the expanded
                            // container has 8 children, so 3 rows are removed at positions 6, 5
                            // and 4. childCount keeps the value read before removing, which leaves
                            // the first three rows and the last child.
                            val sb = childCount - 5
                            for (index in 0 until sb) {
                                vb.ll.removeViewAt(childCount - 2 - index)
                            }
                            return@setOnClickListener
                        } else {
                            vb.llAction.tag = true
                        }
                    }
                    vb.tv.setText(R.string.detail_collapse_activity)
                    ObjectAnimator.ofFloat(vb.ivArrow, "rotation", 0f, 180f).start()

                    // Rows from index 3 on go to index + 1, which is just before the container's
                    // last child once the first three rows are in place.
                    item.list.forEachIndexed { index, vo ->
                        if (index >= 3) {
                            vb.ll.addView(createView(vo), index + 1)
                        }
                    }
                }
            } else {
                vb.llAction.visibility = View.GONE
            }
        }
    }

    /**
     * Builds one 54pt row: an icon, a weighted column with a bold title over a smaller subtitle,
     * and a gradient button. The whole row is the click target.
     */
    private fun createView(vo: GameInfoVo.NewslistBean): View {
        val linearLayout = LinearLayout(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                pt2px(54f)
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        ImageView(mContext).apply {
            setImageResource(R.mipmap.detail_activity)
            layoutParams = LinearLayout.LayoutParams(
                pt2px(30f),
                pt2px(30f)
            )
        }.also { linearLayout.addView(it, it.layoutParams) }

        val contentLayout = LinearLayout(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                marginStart = pt2px(6f)
                marginEnd = pt2px(6f)
            }
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
        }.also { linearLayout.addView(it, it.layoutParams) }

        TextView(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = vo.title
            setTextColor(Color.parseColor("#333333"))
            paint.isFakeBoldText = true
            textSize = 13f
        }.also { contentLayout.addView(it, it.layoutParams) }

        TextView(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = pt2px(2f)
            }
            // A null subtitle shows as empty text, and the view still keeps its place under the
            // title.
            text = vo.title2 ?: ""
            setTextColor(Color.parseColor("#666666"))
            textSize = 11f
        }.also { contentLayout.addView(it, it.layoutParams) }

        TextView(mContext).apply {
            layoutParams = LinearLayout.LayoutParams(
                pt2px(56f),
                pt2px(26f),
            )
            text = "查看"
            setTextColor(Color.WHITE)
            textSize = 13f
            gravity = Gravity.CENTER
            background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor("#6BCAFF"),
                    Color.parseColor("#288DFF")
                )
            ).apply {
                // A radius of half the 26pt button height rounds the ends fully.
                cornerRadius = pt2px(13f).toFloat()
            }
        }.also { linearLayout.addView(it) }

        linearLayout.setOnClickListener {
            // With no hosting fragment the click does nothing.
            if (_mFragment != null) {
                BrowserActivity.newInstance(_mFragment.activity, vo.url)
            }
        }
        return linearLayout
    }
}
