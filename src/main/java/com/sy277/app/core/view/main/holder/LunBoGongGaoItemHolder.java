/*
 * Shows a scrolling announcement strip in a list row. Each bind gives the bulletin view a new
 * adapter over the record's announcement list. It also sets a click listener that turns the tapped
 * entry into an in-app jump.
 */
package com.sy277.app.core.view.main.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.AppJumpAction;
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo;
import com.sy277.app.core.data.model.mainpage.LunBoGongGao;

import java.util.List;

import me.bakumon.library.view.BulletinView;

public class LunBoGongGaoItemHolder extends AbsItemHolder<LunBoGongGaoListVo, LunBoGongGaoItemHolder.ViewHolder> {

    public LunBoGongGaoItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_lunbo_gonggao;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, LunBoGongGaoListVo lunBoGongGaoListVo) {
        holder.mGongGaoView.setAdapter(new GongGaoAdapter(mContext, lunBoGongGaoListVo.getData()));
        holder.mGongGaoView.setOnBulletinItemClickListener(position -> {
            List<LunBoGongGao> lunBoGongGaoList = lunBoGongGaoListVo.getData();
            // The list is read again at click time and the position bounds-checked, so a null
            // list, an out-of-range position or a null entry does nothing.
            if (lunBoGongGaoList != null && lunBoGongGaoList.size() > position) {
                LunBoGongGao lunBoGongGao = lunBoGongGaoList.get(position);
                if (lunBoGongGao != null) {
                    // The jump action needs an Activity, so taps are ignored when the holder was
                    // built with a non-Activity context.
                    if (mContext instanceof Activity) {
                        new AppJumpAction((Activity) mContext).jumpAction(lunBoGongGao);
                    }
                }
            }
        });
    }

    public class ViewHolder extends AbsHolder {
        BulletinView mGongGaoView;

        public ViewHolder(View itemView) {
            super(itemView);
            mGongGaoView = itemView.findViewById(R.id.gongGaoView);
        }
    }
}
