/*
 * Holds a nested read-only answer: a DataBean with the share title, intro, address and icon, and
 * an InviteInfoBean with invite counts. InviteInfoBean is reached through getInvite_info, which
 * returns null when the answer has no invite part, so callers that only share can ignore it.
 */
package com.sy277.app.core.data.model.share;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Invite/share data (apis invite_data, user_invite_page).
 */
public class InviteDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String share_title;
        private String share_intro;
        private String share_url;
        private String share_icon;
        private InviteInfoBean invite_info;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_intro() {
            return share_intro;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public InviteInfoBean getInvite_info() {
            return invite_info;
        }
    }

    public static class InviteInfoBean {
        /**
         * The counts are strings as sent, not ints; nothing here parses them.
         */
        private String invite_count;
        private String pay_count_50;

        public String getInvite_count() {
            return invite_count;
        }

        public String getPay_count_50() {
            return pay_count_50;
        }
    }
}
