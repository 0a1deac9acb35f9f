/*
 * Gives AbsItemHolder the item_guide_p layout, a VHolder that looks up the text view, and a bind
 * that shows the paragraph.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.TextView
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app1.model.game.GuideS

/** A text paragraph of a guide. */
class GuidePHolder(c: Context) : AbsItemHolder<GuideS, GuidePHolder.VHolder>(c) {

    override fun getLayoutResId() = R.layout.item_guide_p

    override fun createViewHolder(view: View?) = VHolder(view)

    override fun onBindViewHolder(holder: VHolder, item: GuideS) {
        // content is parsed as HTML so its tags render as styled text, and a null shows as empty.
        // This two-argument Html.fromHtml needs API 24 or higher.
        holder.tv?.text = Html.fromHtml(item.content ?: "", Html.FROM_HTML_MODE_LEGACY)
    }

    class VHolder(v: View?) : AbsHolder(v) {
        /**
         * A null view leaves tv null, and the bind then does nothing.
         */
        val tv: TextView? = v?.findViewById(R.id.tv_guide_p)
    }
}
