/*
 * Holds one GameInfoVo under data; setData lets a caller put another game object in its place.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/**
 * gameinfo: the detail of one game.
 */
public class GameDataVo extends BaseVo {
    private GameInfoVo data;

    public GameInfoVo getData() {
        return data;
    }

    public void setData(GameInfoVo data) {
        this.data = data;
    }
}
