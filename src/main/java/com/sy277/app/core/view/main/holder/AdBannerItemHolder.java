/*
 * Shows one jump-info picture as a rounded banner in a list. The only logic is loading the bean's
 * picture into ivNewsBanner and, on a tap, passing the same bean to appJump from the base holder.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.jump.AppJumpInfoBean;
import com.sy277.app.databinding.ItemAdBannerBinding;
import com.sy277.app.glide.GlideUtils;

/**
 * A single advertising picture in a home list; tapping it runs its jump.
 */
public class AdBannerItemHolder extends BaseItemHolder<AppJumpInfoBean, AdBannerItemHolder.ViewHolder> {

    public AdBannerItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ad_banner;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, AppJumpInfoBean data) {
        GlideUtils.loadRoundImage(mContext, data.getPic(), holder.vb.ivNewsBanner, R.mipmap.img_placeholder_v_2);
        // The click is set on llNewsBanner and passes the whole bean, so the jump goes to whatever
        // target the bean holds.
        holder.vb.llNewsBanner.setOnClickListener(v -> appJump(data));
    }

    public static class ViewHolder extends AbsHolder {
        ItemAdBannerBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemAdBannerBinding.bind(itemView);
        }
    }
}
