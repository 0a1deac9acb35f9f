/*
 * The public data field and getData return the same list, which is null when absent.
 */
package com.sy277.app1.model.search;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of search_all with search_type "card": the hits as SearchCardVo.
 */
public class SearchCardListVo extends BaseVo {
    public List<SearchCardVo> data;

    public List<SearchCardVo> getData() {
        return data;
    }
}
