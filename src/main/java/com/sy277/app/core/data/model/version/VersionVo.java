/*
 * Parses the version answer into DataBean, whose isNeedUpdate compares the server's vercode with
 * the running build's code.
 */
package com.sy277.app.core.data.model.version;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.BaseApp;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.tool.utilcode.AppsUtils;

/**
 * Answer of get_version: the newest version code, its download address, whether the update is
 * forced (isforce 1) and the update notes.
 */
public class VersionVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int vercode;
        private String appdir;
        private int isforce;
        private String updateContent;

        public int getVercode() {
            return vercode;
        }

        public void setVercode(int vercode) {
            this.vercode = vercode;
        }

        public String getAppdir() {
            return appdir;
        }

        public void setAppdir(String appdir) {
            this.appdir = appdir;
        }

        public int getIsforce() {
            return isforce;
        }

        public void setIsforce(int isforce) {
            this.isforce = isforce;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        /** The server's version code is newer than this build's. */
        public boolean isNeedUpdate() {
            // The build config code is tried first. A value of 0 or below falls back to AppsUtils
            // reading the installed code, but only when BaseApp.instance() is not null; otherwise
            // current stays as it was.
            int current = AppBuildConfig.INSTANCE.getVERSION_CODE();
            if (current <= 0 && BaseApp.instance() != null) {
                current = AppsUtils.getAppVersionCode(BaseApp.instance());
            }
            // The test is strictly greater, so equal codes need no update. For example, current 57
            // with vercode 58 gives true and vercode 57 gives false, and a missing vercode (0)
            // never asks for an update when current is positive.
            return vercode > current;
        }
    }
}
