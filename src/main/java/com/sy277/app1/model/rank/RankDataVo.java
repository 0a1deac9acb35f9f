/*
 * data holds all three lists in one object, read through its getter; it may be null.
 */
package com.sy277.app1.model.rank;

import com.sy277.app.core.data.model.BaseVo;

/**
 * ranking: the new, benefits and hot lists of the ranking tab.
 */
public class RankDataVo extends BaseVo {
    private RankListVo data;

    public RankListVo getData() {
        return data;
    }
}
