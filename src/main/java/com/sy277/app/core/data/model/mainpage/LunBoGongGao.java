/*
 * Adds title, icon and intro to the jump fields of its parent.
 */
package com.sy277.app.core.data.model.mainpage;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * One entry of the scrolling announcement bar (server broadcasts); tapping it runs its own jump
 * (page_type/param).
 */
public class LunBoGongGao extends AppBaseJumpInfoBean {
    private String title;
    private String icon;
    private String intro;

    /**
     * Passes null for both page_type and param, so a freshly built entry has no jump target until
     * those parent fields are filled some other way.
     */
    public LunBoGongGao() {
        super(null, null);
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntro() {
        return intro;
    }
}
