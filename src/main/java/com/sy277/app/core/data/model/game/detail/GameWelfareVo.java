/*
 * Holds a game id, a benefit text and a coupon amount. The only constructor needs all three,
 * because declaring it removes Java's implicit no-argument constructor.
 */
package com.sy277.app.core.data.model.game.detail;

public class GameWelfareVo {
    private int gameid;
    private String benefit_content;
    /**
     * Held as an int, so it cannot be null, and setCoupon_amount accepts any value, negatives
     * included.
     */
    private int coupon_amount;

    public GameWelfareVo(int gameid, String benefit_content, int coupon_amount) {
        this.gameid = gameid;
        this.benefit_content = benefit_content;
        this.coupon_amount = coupon_amount;
    }

    public String getBenefit_content() {
        return this.benefit_content;
    }

    public int getCoupon_amount() {
        return this.coupon_amount;
    }

    public int getGameid() {
        return this.gameid;
    }

    public void setBenefit_content(String benefit_content) {
        this.benefit_content = benefit_content;
    }

    public void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }
}
