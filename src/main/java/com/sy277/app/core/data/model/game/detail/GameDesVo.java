/*
 * Plain holder for the description row, with a getter and setter per field. Screenshots are a list
 * of strings, and the video is a cover picture plus a url; nothing here checks that the two are
 * present together.
 */
package com.sy277.app.core.data.model.game.detail;

import java.util.List;

/**
 * Description row of the game detail page: screenshots, the intro video and the description text.
 */
public class GameDesVo {
    private List<String> screenshot;
    private String game_description;
    /**
     * video_pic and video_url are set independently, so code showing the video should check both.
     */
    private String video_pic;
    private String video_url;

    public List<String> getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(List<String> screenshot) {
        this.screenshot = screenshot;
    }

    public String getGame_description() {
        return game_description;
    }

    public void setGame_description(String game_description) {
        this.game_description = game_description;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
