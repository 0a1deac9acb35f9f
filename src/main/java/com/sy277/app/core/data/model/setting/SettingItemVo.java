/*
 * An immutable row: the constructor sets three final fields and there are no setters, so a changed
 * row means a new instance. subTxt is stored as given, including null.
 */
package com.sy277.app.core.data.model.setting;

/**
 * One row of the settings list: the row's view id (what it does), its text and the grey text on
 * its right.
 */
public class SettingItemVo {
    private final int viewID;
    private final String txt;
    private final String subTxt;

    public SettingItemVo(int viewID, String txt, String subTxt) {
        this.viewID = viewID;
        this.txt = txt;
        this.subTxt = subTxt;
    }

    public int getViewID() {
        return viewID;
    }

    public String getTxt() {
        return txt;
    }

    public String getSubTxt() {
        return subTxt;
    }
}
