/*
 * ObjectBox entity for one game-search record: the game's id, name and type, the search type and
 * an add time. Fields are public and mirrored by plain getters and setters, so either route reads
 * the same values.
 */
package com.sy277.app.db.table.search;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SearchGameVo {
    @Id
    public long id;
    public int gameid;
    public String gamename;
    public int game_type;
    public long add_time;//添加时间
    public int search_type;

    public long getAdd_time() {
        return add_time;
    }

    public int getGame_type() {
        return game_type;
    }

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public long getId() {
        return id;
    }

    public int getSearch_type() {
        return search_type;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }
}
