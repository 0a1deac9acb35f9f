/*
 * The collection sits under data as a DataBean. Its list holds full GameInfoVo entries, so each
 * game row uses the same model as other game lists, next to the title, picture and description of
 * the collection itself.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * game_container read as a game collection: its title, picture, description and games.
 */
public class GameCollectionVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String pic_url;
        private String description;
        private List<GameInfoVo> list;

        public String getTitle() {
            return title;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getDescription() {
            return description;
        }

        public List<GameInfoVo> getList() {
            return list;
        }
    }
}
