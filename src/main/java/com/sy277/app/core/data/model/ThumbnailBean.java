/*
 * Holds one picker tile's state through plain getters and setters. Which of localUrl or httpUrl
 * and pic_id matters depends on imageType, and the class itself enforces no link between these
 * fields.
 */
package com.sy277.app.core.data.model;

/**
 * One tile of a picture picker grid: type 1 is the "add" tile, type 0 a picture; imageType 0 is a
 * local file (localUrl), 1 a picture already on the server (httpUrl, pic_id).
 */
public class ThumbnailBean {
    /**
     * An unset type is 0, so a new bean counts as a picture tile until setType(1) is called.
     */
    private int type;
    /**
     * An unset imageType is 0, the local-file case, so a server picture needs setImageType(1) as
     * well as httpUrl and pic_id.
     */
    private int imageType;
    private String localUrl;
    private String httpUrl;
    private String pic_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public String getPic_id() {
        return pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }
}
