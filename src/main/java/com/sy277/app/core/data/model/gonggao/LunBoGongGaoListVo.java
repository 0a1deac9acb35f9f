/*
 * Pairs a list of LunBoGongGao entries with an int game_type. The object can be built empty and
 * filled through setters, or given both values at once.
 */
package com.sy277.app.core.data.model.gonggao;

import com.sy277.app.core.data.model.mainpage.LunBoGongGao;

import java.util.List;

public class LunBoGongGaoListVo {
    /**
     * Kept by reference: setData stores the caller's list and getData returns that same object.
     */
    private List<LunBoGongGao> data;
    private int game_type;

    public LunBoGongGaoListVo() {
    }

    public LunBoGongGaoListVo(List<LunBoGongGao> data, int game_type) {
        this.data = data;
        this.game_type = game_type;
    }

    public List<LunBoGongGao> getData() {
        return data;
    }

    public void setData(List<LunBoGongGao> data) {
        this.data = data;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }
}
