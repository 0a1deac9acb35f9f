/*
 * Pairs a list of banner slides with the game type of the page that shows them.
 */
package com.sy277.app.core.data.model.banner;

import java.util.List;

/**
 * The banner row of a list page; game_type tells which page it belongs to.
 */
public class BannerListVo {
    private List<BannerVo> data;
    private int game_type;

    /**
     * Stores the list reference as given, without copying, so later changes to that list show
     * through getData().
     */
    public BannerListVo(List<BannerVo> data, int game_type) {
        this.data = data;
        this.game_type = game_type;
    }

    public List<BannerVo> getData() {
        return data;
    }

    public int getGame_type() {
        return game_type;
    }
}
