/*
 * Holds three strings: jump, out_trade_no and pay_url. They are public fields and can also be
 * reached through getters and setters. The underscore names stay as written, so accessor names
 * such as getOut_trade_no follow them.
 */
package com.sy277.app.core.data.model.pay;

public class PayUrlBean {
    public String jump;
    public String out_trade_no;
    public String pay_url;

    /**
     * Leaves all three fields null until they are assigned through setters or direct field access.
     */
    public PayUrlBean() {
    }


    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as jump='null'.
        return "PayUrlBean{" +
                "jump='" + jump + '\'' +
                ", out_trade_no='" + out_trade_no + '\'' +
                ", pay_url='" + pay_url + '\'' +
                '}';
    }

    public PayUrlBean(String jump, String out_trade_no, String pay_url) {
        this.jump = jump;
        this.out_trade_no = out_trade_no;
        this.pay_url = pay_url;
    }

    public String getJump() {
        return jump;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPay_url() {
        return pay_url;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }
}
