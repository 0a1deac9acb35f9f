/*
 * Read-only view of an int id and two strings, all private. No constructor or setter here assigns
 * them, so they stay 0 and null unless set from outside this code.
 */
package com.sy277.app.core.data.model.rebate;

public class RebateProVo {
    private int pro_id;
    private String pro_title;
    private String pro_description;

    @Override
    public String toString() {
        // The printed label is BtRebateProBean rather than this class's name.
        return "BtRebateProBean{" +
                "pro_id=" + pro_id +
                ", pro_title='" + pro_title + '\'' +
                ", pro_description='" + pro_description + '\'' +
                '}';
    }

    public String getPro_description() {
        return pro_description;
    }

    public int getPro_id() {
        return pro_id;
    }

    public String getPro_title() {
        return pro_title;
    }
}
