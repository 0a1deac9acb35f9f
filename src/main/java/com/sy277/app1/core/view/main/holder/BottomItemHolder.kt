/*
 * Binds a recommend list item that only inflates the recommend_item_bottom layout. Its view holder
 * keeps no views, and binding sets nothing, so the item looks the same for every BottomVo.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app1.model.main.recommend.BottomVo

class BottomItemHolder(c: Context?) :
    AbsItemHolder<BottomVo, BottomItemHolder.VHolder>(c) {

    class VHolder(view: View?) : AbsHolder(view)

    override fun getLayoutResId(): Int {
        return R.layout.recommend_item_bottom
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(itemHolder: VHolder, item: BottomVo) {
    }
}
