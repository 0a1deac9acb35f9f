/*
 * data can be read directly or through getData; either way it may be null.
 */
package com.sy277.app1.model.search;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of search_all with search_type "server": the hits as SearchServerVo.
 */
public class SearchServerListVo extends BaseVo {
    public List<SearchServerVo> data;

    public List<SearchServerVo> getData() {
        return data;
    }
}
