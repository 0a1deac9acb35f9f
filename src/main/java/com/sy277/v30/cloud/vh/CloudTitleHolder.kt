/*
 * Writes a CloudTitleVo's title into the cloud_item_title layout. VHolder creates the view binding
 * once, and that binding is null only when the holder has no view, in which case a bind does
 * nothing.
 */
package com.sy277.v30.cloud.vh

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.CloudItemTitleBinding
import com.sy277.v30.cloud.model.CloudTitleVo

class CloudTitleHolder(c: Context?) :
    AbsItemHolder<CloudTitleVo, CloudTitleHolder.VHolder>(c) {
    override fun onBindViewHolder(holder: VHolder, item: CloudTitleVo) {
        if (null == holder.bd) {
            return
        }
        val bd = holder.bd
        // The text view is reached with a safe call, so a binding without it leaves the row blank
        // and does not throw.
        bd.tv?.text = item.title
    }
    override fun getLayoutResId(): Int {
        return R.layout.cloud_item_title
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    class VHolder(view:View?):AbsHolder(view){
        val bd: CloudItemTitleBinding? = if (null == view)null else CloudItemTitleBinding.bind(view)
    }
}
