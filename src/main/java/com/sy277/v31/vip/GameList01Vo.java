/*
 * Response wrapper extending BaseVo that carries a single GameList01Data payload.
 */
package com.sy277.v31.vip;

import com.sy277.app.core.data.model.BaseVo;

public class GameList01Vo extends BaseVo{

    private GameList01Data data;

    public GameList01Data getData() {
        return data;
    }

    public void setData(GameList01Data data) {
        this.data = data;
    }
}
