/*
 * Gives BaseItemHolder the item_search_empty layout and a ViewHolder with no fields, so the row
 * looks exactly like that layout.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app1.model.search.SearchEmptyVo;

/**
 * The empty row of the search result lists: the blank item_search_empty layout, nothing to bind.
 */
public class SearchEmptyHolder extends BaseItemHolder<SearchEmptyVo, SearchEmptyHolder.ViewHolder> {

    public SearchEmptyHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_empty;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Left empty because SearchEmptyVo carries nothing to show.
     */
    @Override
    protected void onBindViewHolder(ViewHolder holder, SearchEmptyVo vo) {
    }

    /**
     * Not static, so each ViewHolder keeps a reference to the SearchEmptyHolder that made it.
     */
    public class ViewHolder extends AbsHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
