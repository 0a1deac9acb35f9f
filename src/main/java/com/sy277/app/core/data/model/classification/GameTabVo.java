/*
 * Describes one tab and the filter it applies: tab_type picks which of genre_id, order, kw or
 * has_hd matters, and gameTypes records the game types the tab appears for. tab_type has no
 * setter, so it is fixed by whichever constructor is used, while the other values are filled in
 * later through setters.
 */
package com.sy277.app.core.data.model.classification;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the category centre. tab_type: 1 genre (genre_id), 2 order, 3 keyword (kw), 4 has
 * activity (has_hd); gameTypes are the game types the tab is shown for.
 */
public class GameTabVo {
    private int genre_id;
    private String genre_name;
    private int type;
    private int tab_type;
    private String order;
    private String kw;
    private String has_hd;
    /**
     * Final and created eagerly, so getGameTypes() never returns null.
     */
    private final List<String> gameTypes = new ArrayList<>();

    /**
     * genre_id stays 0 with this constructor.
     */
    public GameTabVo(int tab_type) {
        this.tab_type = tab_type;
    }

    public GameTabVo(int genre_id, int tab_type) {
        this.genre_id = genre_id;
        this.tab_type = tab_type;
    }

    /**
     * Returns genre_name, so the title is null until setGenre_name is called.
     */
    public String getTabTitle() {
        return genre_name;
    }

    /**
     * Duplicates are not skipped: adding the same type twice lists it twice.
     */
    public void addGameType(String gameType) {
        gameTypes.add(gameType);
    }

    /**
     * Returns the live list, so changes a caller makes to it alter this tab.
     */
    public List<String> getGameTypes() {
        return gameTypes;
    }

    public int getGenre_id() {
        return genre_id;
    }

    public void setGenre_id(int genre_id) {
        this.genre_id = genre_id;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public void setGenre_name(String genre_name) {
        this.genre_name = genre_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTab_type() {
        return tab_type;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getKw() {
        return kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public String getHas_hd() {
        return has_hd;
    }

    public void setHas_hd(String has_hd) {
        this.has_hd = has_hd;
    }
}
