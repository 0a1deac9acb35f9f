/*
 * data is public and also has a getter; both reach the same field, which may be null.
 */
package com.sy277.app1.model.search;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of search_all with search_type "activity": the hits as SearchActiveVo.
 */
public class SearchActiveListVo extends BaseVo {
    public List<SearchActiveVo> data;

    public List<SearchActiveVo> getData() {
        return data;
    }
}
