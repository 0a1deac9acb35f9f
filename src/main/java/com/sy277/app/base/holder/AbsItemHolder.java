/*
 * Inflates an item layout, copies the inherited tags map onto its root view, reads the hosting
 * fragment from those tags in initView, then has the subclass build the holder. The helper methods
 * bind text along with its visibility and attach click listeners that open an image preview. Those
 * listeners use the fragment set by initView.
 */
package com.sy277.app.base.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

import java.util.ArrayList;

public abstract class AbsItemHolder<T, VH extends AbsHolder> extends VHolder<T, VH> {
    protected Context mContext;
    protected BaseFragment _mFragment;

    public AbsItemHolder(Context _mContext) {
        mContext = _mContext;
    }

    @Override
    public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View layoutView = inflater.inflate(getLayoutResId(), parent, false);

        // Tags are copied before initView runs, because initView reads the fragment tag from this
        // same view.
        if (tags != null && tags.size() > 0) {
            for (int id : tags.keySet()) {
                layoutView.setTag(id, tags.get(id));
            }
        }

        // initView runs before createViewHolder, and an override must keep the super call so that
        // _mFragment is set.
        initView(layoutView);

        return createViewHolder(layoutView);
    }

    public abstract VH createViewHolder(View layoutView);

    public abstract int getLayoutResId();

    protected void initView(View layoutView) {
        // The tag under tag_fragment must be a BaseFragment or absent. If it is absent, _mFragment
        // stays null.
        _mFragment = (BaseFragment) (layoutView.getTag(R.id.tag_fragment));
    }

    public String getS(int resId) {
        return BaseApp.getS(resId);
    }

    public void setText(TextView textView, String text) {
        // Null or empty text clears the view and sets it to GONE, so it takes no layout space.
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void preview(View view, final String dataUrl) {
        if (TextUtils.isEmpty(dataUrl) || view == null) return;
        // Replaces any earlier click listener. The preview list holds one image whose normal and
        // high-resolution paths are both dataUrl, opened at index 0.
        view.setOnClickListener(v -> {
            ArrayList<Image> obj = new ArrayList<>();
            Image item = new Image();
            item.setType(1);
            item.setPath(dataUrl);
            item.setHigh_path(dataUrl);
            obj.add(item);
            PreviewActivity.openActivity(_mFragment.getActivity(), obj, true, 0);
        });
    }

    public void previews(View view, final ArrayList<String> dataUrls, final int position) {
        if (dataUrls == null || dataUrls.isEmpty() || view == null) return;
        view.setOnClickListener(v -> {
            ArrayList<Image> obj = new ArrayList<>();
            for (String image : dataUrls) {
                Image item = new Image();
                item.setType(1);
                item.setPath(image);
                item.setHigh_path(image);
                obj.add(item);
            }
            // position is the start index, so for example 2 opens the third URL in the list.
            PreviewActivity.openActivity(_mFragment.getActivity(), obj, true, position);
        });
    }

    public int pt2px(float ptVal) {
        return AdaptScreenUtils.pt2Px(ptVal);
    }

    public int dp2px(float dpVal) {
        return SizeUtils.dp2px(dpVal);
    }
}
