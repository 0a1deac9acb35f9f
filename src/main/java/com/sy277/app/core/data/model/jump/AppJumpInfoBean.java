/*
 * Adds a picture and a title to the jump fields of its parent. The constructor passes page_type
 * and param straight up, while pic and title stay null until their setters run.
 */
package com.sy277.app.core.data.model.jump;

/**
 * A jump target with the picture and title that show it (ads, banners, recommended guides).
 */
public class AppJumpInfoBean extends AppBaseJumpInfoBean {
    private String pic;
    private String title;

    public AppJumpInfoBean(String page_type, ParamBean param) {
        super(page_type, param);
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
