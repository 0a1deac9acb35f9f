/*
 * Holds a read-only application record: every field has a getter and none has a setter, so the
 * values stay as they were filled.
 */
package com.sy277.app.core.data.model.rebate;

/**
 * One rebate application of the user (rebate_record): the game, the role, the recharge amount and
 * when it was sent; status 1 pending, 2 accepted, 10 done, -1 failed.
 */
public class RebateRecordVo {
    private int apply_id;
    private int gameid;
    private String gamename;
    private String gameicon;
    private String role_name;
    private String role_id;
    private String servername;
    /**
     * The amount is text, not a number; nothing here parses or formats it.
     */
    private String amount;
    /**
     * A long timestamp kept as sent; any conversion or formatting is left to the caller.
     */
    private long add_time;
    /**
     * Values other than the four in the class comment are returned unchanged; nothing here maps or
     * checks them.
     */
    private int status;

    public int getApply_id() {
        return apply_id;
    }

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getServername() {
        return servername;
    }

    public String getAmount() {
        return amount;
    }

    public long getAdd_time() {
        return add_time;
    }

    public int getStatus() {
        return status;
    }
}
