/*
 * Wraps the response list. getList returns the field as stored, which stays null until something
 * sets it.
 */
package com.sy277.v31.vip;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * Payload of gamelist_discout01: one page of the 0.1-discount games.
 */
public class GameList01Data {
    private List<GameInfoVo> list;

    public List<GameInfoVo> getList() {
        return list;
    }
}
