/*
 * Lists the staff entries with a round avatar and a name, and remembers which entry the user
 * tapped. setOnItemClickListener wraps the caller's listener so the tapped position is stored
 * before that listener runs. Binding marks the root view as selected for that position, and
 * releaseSelected clears the mark by resetting it to -1 and redrawing.
 */
package com.sy277.app.core.view.kefu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.adapter.abs.AbsAdapter;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;
import com.sy277.app.glide.GlideUtils;

import java.util.List;

/**
 * The staff the user can rate: avatar and name; the tapped one shows selected until released.
 */
public class KefuPersonAdapter extends AbsAdapter<KefuPersionListVo.DataBean> {

    /**
     * -1 means nothing is selected; any other value is an adapter position.
     */
    private int selected = -1;

    public KefuPersonAdapter(Context context, List<KefuPersionListVo.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener((view, position, data) -> {
            // Storing the position does not redraw anything; the mark shows on the next bind of
            // the rows.
            selected = position;
            if (listener != null) listener.onItemClick(view, position, data);
        });
    }

    public void releaseSelected() {
        selected = -1;
        notifyDataSetChanged();
    }

    /**
     * Neither clear nor addAllData notifies the adapter, so the list changes on screen only after
     * a later notify call.
     */
    public void clear() {
        datas.clear();
    }

    public void addAllData(List<KefuPersionListVo.DataBean> list) {
        datas.addAll(list);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_kefu_person;
    }

    @Override
    public AbsViewHolder createViewHolder(View itemView) {
        return new AbsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, KefuPersionListVo.DataBean data, int position) {
        AbsViewHolder vh = (AbsViewHolder) holder;
        GlideUtils.loadCircleImage(mContext, data.getAvatar(), vh.<ImageView>findViewById(R.id.iv_kefu), R.mipmap.ic_user_login);
        vh.<TextView>findViewById(R.id.tv_kefu_name).setText(data.getName());
        // Every bind sets the selected state explicitly, so a recycled row never keeps the
        // previous row's mark.
        vh.findViewById(R.id.ll_rootview).setSelected(position == selected);
    }
}
