/*
 * Carries one int color, which the no-argument constructor leaves at 0.
 */
package com.sy277.app.core.data.model.nodata;

public class NoMoreDataVo {
    public int color = 0;

    public NoMoreDataVo() {

    }

    public NoMoreDataVo(int textColor) {
        this.color = textColor;
    }
}
