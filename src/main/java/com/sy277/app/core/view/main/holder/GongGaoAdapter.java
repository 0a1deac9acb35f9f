/*
 * BulletinAdapter asks getView for a view at each position. Every call inflates a fresh binding
 * with no parent and fills it from mData at that index. Because no view is reused, each part only
 * needs to be hidden when it is empty, never shown again.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.sy277.app.core.data.model.mainpage.LunBoGongGao;
import com.sy277.app.databinding.ItemGonggaoBinding;
import com.sy277.app.glide.GlideUtils;

import java.util.List;

import me.bakumon.library.adapter.BulletinAdapter;

/**
 * One bulletin row per announcement: its icon, title and intro (empty parts hidden).
 */
public class GongGaoAdapter extends BulletinAdapter<LunBoGongGao> {

    public GongGaoAdapter(Context context, List<LunBoGongGao> data) {
        super(context, data);
    }

    @Override
    public View getView(int position) {
        // Inflating without a parent means the root's layout_ attributes from the XML are not
        // applied. The bulletin view decides the size.
        ItemGonggaoBinding vb = ItemGonggaoBinding.inflate(LayoutInflater.from(mContext));
        // position must be within mData; there is no bounds check here.
        LunBoGongGao item = mData.get(position);
        vb.tvTitle.setText(item.getTitle());
        // TextUtils.isEmpty treats both null and "" as empty, so a missing intro hides its line.
        vb.tvIntro.setVisibility(TextUtils.isEmpty(item.getIntro()) ? View.GONE : View.VISIBLE);
        vb.tvIntro.setText(item.getIntro());
        // The icon is only hidden, never loaded, when the URL is empty. A fresh view starts
        // visible, so the else branch needs no visibility call.
        if (TextUtils.isEmpty(item.getIcon())) {
            vb.icon.setVisibility(View.GONE);
        } else {
            GlideUtils.loadNormalImage(mContext, item.getIcon(), vb.icon);
        }
        return vb.getRoot();
    }
}
