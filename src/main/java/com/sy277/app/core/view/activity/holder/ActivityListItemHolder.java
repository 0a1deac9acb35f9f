/*
 * Binds one activity entry into a list item: it loads the entry's picture, shows a badge while the
 * entry's end time lies in the future, and prints its publish date. The base holder inflates the
 * layout named by getLayoutResId, wraps it through createViewHolder, then calls onBindViewHolder
 * with each item.
 */
package com.sy277.app.core.view.activity.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.activity.ActivityInfoListVo;
import com.sy277.app.utils.TimeUtils;

public class ActivityListItemHolder extends AbsItemHolder<ActivityInfoListVo.DataBean, ActivityListItemHolder.ViewHolder> {


    public ActivityListItemHolder(Context context) {
        super(context);
    }

    /**
     * Finds the three views once per inflated item view so that each later bind reuses them.
     */
    public class ViewHolder extends AbsHolder {
        private TextView mTvTime;
        private AppCompatImageView mIvGameImage;
        private ImageView mIvNew;
        public ViewHolder(View itemView) {
            super(itemView);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mIvGameImage = itemView.findViewById(R.id.iv_game_image);
            mIvNew = itemView.findViewById(R.id.ivNew);
        }

    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ActivityInfoListVo.DataBean item) {
        // Caches both the source and the transformed bitmap on disk, and shows the placeholder
        // until the picture loads.
        Glide.with(mContext)
                .applyDefaultRequestOptions(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                .asBitmap()
                .load(item.getPic())
                .centerCrop()
                .placeholder(R.mipmap.img_placeholder_v_1)
                .into(holder.mIvGameImage);
        // If either time fails to parse, the error is only logged, and the badge and date keep
        // whatever a recycled view last showed.
        try {
            // Times arrive as seconds and are turned into milliseconds, so "120" becomes 120000.
            long fabuTime=Long.parseLong(item.getFabutime())*1000;
            // An empty end time leaves 0, which is always before now, so the badge is hidden.
            long endTime=0;
            if(!android.text.TextUtils.isEmpty(item.getEndtime())){
                endTime=Long.parseLong(item.getEndtime())*1000;
            }
            long curTime=System.currentTimeMillis();
            // Badge is shown only while the activity has not ended yet
            if(curTime<endTime){
                holder.mIvNew.setVisibility(View.VISIBLE);
            }else{
                holder.mIvNew.setVisibility(View.GONE);
            }
            holder.mTvTime.setText(TimeUtils.formatTimeStamp(fabuTime,"yyyy-MM-dd"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId(){
        // This layout must contain tv_time, iv_game_image and ivNew for ViewHolder's lookups.
        return R.layout.item_list_activity;
    }

    @Override
    public ViewHolder createViewHolder(View v){
        return new ViewHolder(v);
    }

}
