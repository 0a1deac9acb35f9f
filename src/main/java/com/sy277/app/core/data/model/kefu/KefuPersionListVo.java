/*
 * Wraps a list of staff entries, each with kid, name and avatar as strings. There are no setters,
 * and data is null when the answer has no list, so callers must check it before iterating.
 */
package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of kefu_list: the staff the user can rate.
 */
public class KefuPersionListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String kid;
        private String name;
        private String avatar;

        public String getKid() {
            return kid;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
