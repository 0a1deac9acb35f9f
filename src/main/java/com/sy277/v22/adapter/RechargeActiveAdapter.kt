/*
 * Binds each RechargeSlider to its item through view binding. It loads pic with Glide and, on tap,
 * runs page_type and param through AppJumpAction built from mFragment and its activity.
 */
package com.sy277.v22.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.core.AppJumpAction
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.data.model.pay.RechargeSlider
import com.sy277.app.core.view.pay.RechargeFragment
import com.sy277.app.databinding.ItemRechargeActiveBinding

/**
 * Activity banners of the recharge page: the picture, and a tap runs the banner's jump.
 */
class RechargeActiveAdapter(
    layoutId: Int,
    data: MutableList<RechargeSlider>,
    var mFragment: RechargeFragment?
) : BaseQuickAdapter<RechargeSlider, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, bean: RechargeSlider?) {
        bean ?: return
        // The binding is created from itemView on every convert, so views are looked up again on
        // each bind.
        val binding = ItemRechargeActiveBinding.bind(helper.itemView)
        Glide.with(binding.iv).load(bean.pic).into(binding.iv)
        binding.root.setOnClickListener {
            // A tap does nothing while no fragment is set or the fragment has no activity.
            val f = mFragment ?: return@setOnClickListener
            val a = f.activity ?: return@setOnClickListener
            AppJumpAction(a, f).jumpAction(AppBaseJumpInfoBean(bean.page_type, bean.param))
        }
    }
}
