/*
 * Nested response model: data holds a DataBean that groups the user's CommunityInfoVo card, a
 * CommunityStatBean of counts, and a list of GameTrackListBean footprints together with their
 * count. Every member here is read-only, so the values only come from the data the object is
 * filled with.
 */
package com.sy277.app.core.data.model.community;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A user's community profile: info, stats and the games they played lately (footprints).
 */
public class CommunityUserVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CommunityInfoVo community_info;
        private CommunityStatBean community_stat;
        private List<GameTrackListBean> game_track_list;
        /**
         * Held apart from game_track_list, and nothing here keeps it equal to that list's size, so
         * use this field when a total is needed.
         */
        private int game_track_count;

        public CommunityInfoVo getCommunity_info() {
            return community_info;
        }

        public CommunityStatBean getCommunity_stat() {
            return community_stat;
        }

        public List<GameTrackListBean> getGame_track_list() {
            return game_track_list;
        }

        public int getGame_track_count() {
            return game_track_count;
        }
    }

    /**
     * Counts of verified comments, verified answers and praise received; each is an int that
     * defaults to 0 when absent.
     */
    public static class CommunityStatBean {
        private int comment_verify_count;
        private int answer_verify_count;
        private int be_praised_count;

        public int getComment_verify_count() {
            return comment_verify_count;
        }

        public int getAnswer_verify_count() {
            return answer_verify_count;
        }

        public int getBe_praised_count() {
            return be_praised_count;
        }
    }

    /**
     * One footprint: the game id and type identify the game, and gameicon is the picture shown for
     * it.
     */
    public static class GameTrackListBean {
        private int gameid;
        private int game_type;
        private String gameicon;

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public String getGameicon() {
            return gameicon;
        }
    }
}
