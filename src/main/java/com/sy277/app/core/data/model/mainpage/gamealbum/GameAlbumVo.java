/*
 * Holds one collection card as a mutable bean with a getter and a setter for each field. The jump
 * is given by page_type together with a ParamBean of AppBaseJumpInfoBean's type.
 */
package com.sy277.app.core.data.model.mainpage.gamealbum;

import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

/**
 * Home block tp_type 2: a game collection (picture, title, description, labels separated by commas) that jumps by page_type/param.
 */
public class GameAlbumVo {
    /**
     * page_type and param together form the jump; either may be null if the answer omits it.
     */
    private String page_type;
    private String pic;
    private String description;
    /**
     * Stays a single string; nothing here splits it, so a caller that wants separate labels does
     * the split itself and must handle null.
     */
    private String labels;
    private AppBaseJumpInfoBean.ParamBean param;
    private String title;

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public AppBaseJumpInfoBean.ParamBean getParam() {
        return param;
    }

    public void setParam(AppBaseJumpInfoBean.ParamBean param) {
        this.param = param;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
