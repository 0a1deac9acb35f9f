/*
 * Carries a payment outcome as a success flag, a message and an int pay type. The fields are
 * public and also reachable through getters and setters.
 */
package com.sy277.app.core.data.model.h5pay;

public class H5PayMessage {
    public String msg;
    public boolean isPaySuccess = false;
    public int payType;

    public H5PayMessage() {
    }

    public H5PayMessage(boolean isPaySuccess, String msg, int payType) {
        this.isPaySuccess = isPaySuccess;
        this.msg = msg;
        this.payType = payType;
    }

    /**
     * Only the flag is set here, so msg stays null and payType stays 0.
     */
    public H5PayMessage(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

    public String getMsg() {
        return msg;
    }

    public int getPayType() {
        return payType;
    }

    public boolean isPaySuccess() {
        return isPaySuccess;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPaySuccess(boolean paySuccess) {
        isPaySuccess = paySuccess;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
