/*
 * data has a getter but no setter in this class, and it stays null when the answer lacks it.
 */
package com.sy277.app1.model.plus;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of user_lottery_record: the user's own draws.
 */
public class LotteryHistoryVo extends BaseVo {
    private List<LotteryHistoryDataVo> data;

    public List<LotteryHistoryDataVo> getData() {
        return data;
    }
}
