/*
 * Holds one read-only record. Both money totals are strings kept as sent, and add_time is a long
 * left unformatted.
 */
package com.sy277.app.core.data.model.recycle;

/**
 * One sub-account recycle record: when, which game and sub-account, what was paid for it and the
 * gold it brought; can_ransom is 1 when it may still be bought back.
 */
public class XhRecycleRecordVo {
    private long add_time;
    private String gameicon;
    private String gamename_a;
    private String xh_showname;
    private String rmb_total;
    private String hs_gold_total;
    /**
     * The raw int is returned as it is, and no helper turns it into a boolean, so callers compare
     * it with 1 themselves.
     */
    private int can_ransom;

    public long getAdd_time() {
        return add_time;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGamename_a() {
        return gamename_a;
    }

    public String getXh_showname() {
        return xh_showname;
    }

    public String getRmb_total() {
        return rmb_total;
    }

    public String getHs_gold_total() {
        return hs_gold_total;
    }

    public int getCan_ransom() {
        return can_ransom;
    }
}
