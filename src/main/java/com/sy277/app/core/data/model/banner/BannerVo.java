/*
 * A banner slide holds pic, title, page_type and param as fields. getJumpInfo() wraps page_type
 * and param into a jump bean the first time it is asked, and later calls reuse that bean.
 */
package com.sy277.app.core.data.model.banner;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * One slide of a banner: its picture and the jump (page_type + param) a tap starts.
 */
public class BannerVo {
    private String pic;
    private String title;
    private String page_type;
    private AppBaseJumpInfoBean.ParamBean param;
    /**
     * Marked transient so it is left out of serialization and built on demand instead.
     */
    private transient AppBaseJumpInfoBean jumpInfo;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public String getPage_type() {
        return page_type;
    }

    public AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }

    /**
     * Once getJumpInfo() has run, a new page_type set here does not reach the cached jump, which
     * was built with the old value.
     */
    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    /** The slide's jump, made once; changes to it (page_type, param fields) stay with the slide. */
    public AppBaseJumpInfoBean getJumpInfo() {
        if (jumpInfo == null) {
            // A missing param is replaced by an empty ParamBean and kept on the slide, so
            // getParam() returns it from then on and the jump never gets a null param.
            if (param == null) param = new AppBaseJumpInfoBean.ParamBean();
            jumpInfo = new AppBaseJumpInfoBean(page_type, param);
        }
        return jumpInfo;
    }
}
