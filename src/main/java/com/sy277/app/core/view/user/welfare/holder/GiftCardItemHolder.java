/*
 * Shows one claimed gift card in a list row: game icon and names, the card name, the claim date
 * and the code, with a circular copy button. The ViewHolder builds the copy button's background
 * once at creation. onBindViewHolder fills the rest for each MyGiftCardListVo.DataBean, wiring a
 * tap on the row to open game details and a tap on copy to put the code on the clipboard.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.welfare.MyGiftCardListVo;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.databinding.ItemGiftCardBinding;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app.utils.TimeUtils;

public class GiftCardItemHolder extends AbsItemHolder<MyGiftCardListVo.DataBean, GiftCardItemHolder.ViewHolder> {
    public GiftCardItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MyGiftCardListVo.DataBean d) {
        final ItemGiftCardBinding vb = holder.vb;
        GlideUtils.loadRoundImage(mContext, d.getGameicon(), vb.icon);
        vb.name1.setText(d.getGamename_a() + " " + d.getCardname());
        vb.name2.setText(d.getGamename_b());
        vb.vAction.setOnClickListener(v -> {
            if (_mFragment != null) {
                _mFragment.goGameDetail(d.getGameid(), d.getGame_type());
            }
        });
        String tm = d.getGettime();
        try {
            // getGettime holds seconds, which are scaled to milliseconds for formatting; for
            // example, "86400" becomes 86400000. A null or non-numeric value lands in the catch
            // and leaves tvTime with its previous text.
            long time = Long.parseLong(tm) * 1000L;
            vb.tvTime.setText(TimeUtils.formatTimeStamp(time, "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vb.tvGiftCode.setText(d.getCard());
        vb.tvCopy.setOnClickListener(v -> {
            // The success toast appears only when copyString reports true.
            if (CommonUtils.copyString(mContext, d.getCard())) {
                ToastT.success(getS(R.string.libaomayifuzhi));
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_gift_card;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends AbsHolder {
        ItemGiftCardBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGiftCardBinding.bind(itemView);

            // Draws an oval 54 dp square with a white fill and a 1 dp main-colour stroke; at
            // density 2.0 that is 108 px across with a 2 px border.
            final float density = ScreenUtil.getScreenDensity(mContext);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            int s = (int) (54 * density);
            bg.setSize(s, s);
            bg.setColor(ContextCompat.getColor(mContext, lib.mvvm.R.color.white));
            bg.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.color_main));
            vb.tvCopy.setBackground(bg);
        }
    }
}
