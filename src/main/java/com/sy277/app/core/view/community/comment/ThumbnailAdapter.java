/*
 * A RecyclerView adapter showing picture thumbnails for a form, backed by the list handed to its
 * constructor, which it keeps and edits directly. An item of type 1 is an "add" tile: tapping it
 * opens the image picker for the pictures still allowed. Tapping any other tile previews every
 * picture. Its delete icon hands the item to the host fragment's picDelete. After the list
 * changes, refreshThumbnails keeps the add tile present only while fewer than maxCount pictures
 * are shown.
 */
package com.sy277.app.core.view.community.comment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.ThumbnailBean;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app1.core.view.game.GameFeedbackFragment;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
    private Activity mActivity;
    private List<ThumbnailBean> thumbnailBeanList;
    private BaseFragment mFragment;
    private boolean addBg = false;
    private int maxCount;
    /**
     * Request code passed to ImageSelectorUtils.openPhoto when the add tile is tapped.
     */
    public static final int REQUEST_CODE = 0x00000011;

    public ThumbnailAdapter(BaseFragment mFragment, List<ThumbnailBean> thumbnailBeanList) {
        this.thumbnailBeanList = thumbnailBeanList;
        this.mActivity = mFragment.getActivity();
        this.mFragment = mFragment;
        // Without an explicit limit, at most six pictures are allowed.
        maxCount = 6;
    }

    public ThumbnailAdapter(BaseFragment mFragment, List<ThumbnailBean> thumbnailBeanList, int maxCount) {
        this.thumbnailBeanList = thumbnailBeanList;
        this.mActivity = mFragment.getActivity();
        this.mFragment = mFragment;
        this.maxCount = maxCount;
    }


    /**
     * Inserts at the front so a trailing add tile stays last; no notify is sent, so callers must
     * refresh the view.
     */
    public void addAllFirst(List<ThumbnailBean> thumbnailBeanList) {
        this.thumbnailBeanList.addAll(0, thumbnailBeanList);
    }

    public void add(ThumbnailBean thumbnailBean) {
        thumbnailBeanList.add(thumbnailBean);
    }

    /**
     * True when the type 1 add tile is in the list.
     */
    public boolean isContainsAdd(){
        for(ThumbnailBean thumbnailBean:thumbnailBeanList){
            if(thumbnailBean.getType()==1){
                return true;
            }
        }
        return false;
    }

    /**
     * Removes without notifying; deleteThumbnailItem adds the notify.
     */
    public void deleteItem(int position) {
        this.thumbnailBeanList.remove(position);
    }


    @NonNull
    @Override
    public ThumbnailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's XML layout params are not applied.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_pic_thumbnail,
                null);
        return new ThumbnailHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailHolder holder, int position) {
        setData(holder, thumbnailBeanList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty.
        return thumbnailBeanList == null ? 0 : thumbnailBeanList.size();
    }

    public void setData(ThumbnailHolder viewHolder, ThumbnailBean thumbnailBean, int pos) {
        // The add tile shows a fixed icon and hides delete; pictures load by imageType, where 0 is
        // a local path and anything else a URL.
        if (thumbnailBean.getType() == 1) {
            viewHolder.mIvDelete.setVisibility(View.GONE);
            viewHolder.mIvThumbnail.setImageResource(R.mipmap.comment_pic);
        } else {
            if (thumbnailBean.getImageType() == 0) {
                GlideUtils.loadLocalImage(mActivity, thumbnailBean.getLocalUrl(), viewHolder.mIvThumbnail);

            } else {
                GlideUtils.loadRoundImage(mActivity, thumbnailBean.getHttpUrl(), viewHolder.mIvThumbnail);

            }
            viewHolder.mIvDelete.setVisibility(View.VISIBLE);
        }

        viewHolder.mIvThumbnail.setOnClickListener(v -> {
            if (thumbnailBean.getType() == 1) {
                // the "add" placeholder is not counted as a picture
                if (getItemCount() - 1 < maxCount) {
                    // Example: maxCount 6 with three pictures plus the add tile gives 4 items, so
                    // diff = 6 - 3 = 3 more may be picked.
                    int diff = maxCount - (getItemCount() - 1);
                    ImageSelectorUtils.openPhoto(
                            mActivity
                            , REQUEST_CODE
                            , false
                            , diff);
                } else {
                    // Shown when the limit is already reached.
                    ToastT.warning(BaseApp.getS(R.string.qindouzuiduozhinengxuanqu) + maxCount + BaseApp.getS(R.string.zhangtupiano));
                }
            } else {
                // Builds the preview list without the add tile; pos still matches the picture's
                // index here only while the add tile sits after every picture.
                ArrayList<Image> list = new ArrayList<>();
                for (ThumbnailBean bean : getDatas()) {
                    if (bean.getType() == 1) {
                        continue;
                    }
                    Image image = new Image();
                    if (bean.getImageType() == 0) {
                        image.setType(0);
                        image.setPath(bean.getLocalUrl());
                    } else if (bean.getImageType() == 1) {
                        image.setType(1);
                        image.setPath(bean.getHttpUrl());
                    }
                    list.add(image);
                }
                PreviewActivity.openActivity(mActivity, list, true, pos, true);
            }
        });
        // The adapter does not remove the item itself; only WriteCommentsFragment and
        // GameFeedbackFragment hosts act, other hosts ignore the tap.
        viewHolder.mIvDelete.setOnClickListener(v -> {
            if (mFragment != null && mFragment instanceof WriteCommentsFragment) {
                ((WriteCommentsFragment) mFragment).picDelete(thumbnailBean, pos);
            } else if (mFragment != null && mFragment instanceof GameFeedbackFragment) {
                ((GameFeedbackFragment) mFragment).picDelete(thumbnailBean, pos);
            }
        });
    }

    class ThumbnailHolder extends RecyclerView.ViewHolder {
        public ImageView mIvThumbnail;
        public ImageView mIvDelete;

        public ThumbnailHolder(@NonNull View itemView) {
            super(itemView);
            mIvThumbnail = (ImageView) itemView.findViewById(R.id.iv_thumbnail);
            mIvDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }


    public void refreshThumbnails() {
        // With maxCount 6, 7 items means six pictures plus one more, so the last item (the add
        // tile when it was appended last) is dropped; otherwise an add tile is appended if none
        // exists.
        if (getItemCount() >= (maxCount + 1)) {
            deleteThumbnailItem(getItemCount() - 1);
        } else {
            if (!isContainsAdd()) {
                ThumbnailBean clickBean = new ThumbnailBean();
                clickBean.setType(1);
                this.add(clickBean);
                notifyDataSetChanged();
            }
        }
    }

    private void deleteThumbnailItem(int pos) {
        this.deleteItem(pos);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ThumbnailBean> getDatas() {
        return thumbnailBeanList;
    }
}
