/*
 * Holds three ranking sections, each a RankData with a title, an alias and a list of GameInfoVo.
 * There is no logic beyond getters and setters, so any section left unset stays null.
 */
package com.sy277.app1.model.rank;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.ArrayList;

public class RankListVo {
    RankData ranking_benefits;
    RankData ranking_new;
    RankData ranking_rewan;

    /**
     * One ranking section; the empty constructor leaves all three fields null.
     */
    public static class RankData{
        String title;
        String alias;
        ArrayList<GameInfoVo> list;
        public RankData() {
        }

        public String getAlias() {
            return alias;
        }

        /**
         * Returns the stored list itself, so a caller that edits it changes this section too.
         */
        public ArrayList<GameInfoVo> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        /**
         * Keeps the reference passed in, so later edits to that list show through here.
         */
        public void setList(ArrayList<GameInfoVo> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public RankData getRanking_benefits() {
        return ranking_benefits;
    }

    public RankData getRanking_new() {
        return ranking_new;
    }

    public RankData getRanking_rewan() {
        return ranking_rewan;
    }

    public void setRanking_benefits(RankData ranking_benefits) {
        this.ranking_benefits = ranking_benefits;
    }

    public void setRanking_new(RankData ranking_new) {
        this.ranking_new = ranking_new;
    }

    public void setRanking_rewan(RankData ranking_rewan) {
        this.ranking_rewan = ranking_rewan;
    }
}
