/*
 * Lists notices in pages through ActivityViewModel. initView, onRefresh and onLoadMore all move
 * the shared page counter and call getData, whose callback clears the list on page 1, appends the
 * rows and decides whether more pages exist. Rows are ActivityInfoListVo.DataBean items bound to
 * ActivityListItemHolder, and a tap shows the notice's title and content in a dialog. The first
 * row of page 1 is taken as the newest, and its id is written to MMKV.
 */
package com.sy277.app.core.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.activity.ActivityInfoListVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.activity.holder.ActivityListItemHolder;
import com.sy277.app.core.vm.activity.ActivityViewModel;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Notices (gonggao_list), paged; opening the list marks the newest notice read for the Me tab's
 * badge (ACTIVITY_ID_MAX_READ); a notice opens its text.
 */
public class ActivityAnnouncementFragment extends BaseListFragment<ActivityViewModel> {

    /**
     * One-based page to request next; a refresh resets it to 1 and each load-more raises it by one
     * before the request.
     */
    private int page = 1;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder()
                .bind(ActivityInfoListVo.DataBean.class, new ActivityListItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.announcement_title));
        setOnItemClickListener((view, position, data) -> {
            if (data instanceof ActivityInfoListVo.DataBean) {
                ActivityInfoListVo.DataBean bean = (ActivityInfoListVo.DataBean) data;
                // Any row of this type opens a dialog with its title; a null content becomes an
                // empty message, and the positive button only dismisses.
                new AlertDialog.Builder(_mActivity)
                        .setTitle(bean.getTitle())
                        .setMessage(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent())
                        .setPositiveButton(getS(R.string.wozhidaole), (d, w) -> d.dismiss())
                        .show();
            }
        });
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        page++;
        getData();
    }

    private void getData() {
        // No request is made when the view model is absent, so the list stays as it was.
        if (mViewModel == null) return;
        // Arguments: the current time in milliseconds as a string, 0, the page, and the page size
        // from getPageCount().
        mViewModel.getAnnouncementListData(String.valueOf(System.currentTimeMillis()), 0, page, getPageCount(),
                new OnBaseCallback<ActivityInfoListVo>() {
                    @Override
                    public void onAfter() {
                        // Runs after the request ends and stops the refresh or load-more spinner
                        // whether or not data arrived.
                        refreshAndLoadMoreComplete();
                    }

                    @Override
                    public void onSuccess(ActivityInfoListVo vo) {
                        showSuccess();
                        // showSuccess comes first so the loading layer is cleared even when the
                        // response is null or its state is not OK; in that case the list is left
                        // untouched.
                        if (vo == null || !vo.isStateOK()) return;
                        List<ActivityInfoListVo.DataBean> list = vo.getData();
                        if (page == 1) {
                            clearData();
                            // Only the first row of page 1 counts as the newest; later pages never
                            // change the stored id.
                            if (list != null && !list.isEmpty()) markRead(list.get(0));
                        }
                        if (list != null) addAllData(list);
                        notifyData();
                        // A short page ends paging: with a page size of 12, a page of 7 rows (or a
                        // null list) marks the list as having no more.
                        setListNoMore(list == null || list.size() < getPageCount());
                    }
                });
    }

    private void markRead(ActivityInfoListVo.DataBean newest) {
        try {
            // The id arrives as a string; one that is not a number is logged, and the stored value
            // is left as it was.
            MMKV.defaultMMKV().encode("ACTIVITY_ID_MAX_READ", Integer.parseInt(newest.getId()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
