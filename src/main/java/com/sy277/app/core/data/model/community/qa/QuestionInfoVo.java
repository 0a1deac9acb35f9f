/*
 * Read-only holder of a question: its id, the asker's id, the game id and text, the time it was
 * added, the game's name and icon, its answer count and the asker's card.
 */
package com.sy277.app.core.data.model.community.qa;

import com.sy277.app.core.data.model.community.CommunityInfoVo;

/**
 * One player question of a game (qa_list, user_qa_list, and the detail response's question_list).
 */
public class QuestionInfoVo {
    private int qid;
    private int uid;
    private int gameid;
    private String content;
    /**
     * Kept as a long, unlike the string times of some other models, so it can be compared or
     * formatted without parsing.
     */
    private long add_time;
    private String gamename;
    private String gameicon;
    /**
     * A plain count that is not tied to any list in this class.
     */
    private int answer_count;
    private CommunityInfoVo community_info;

    public int getQid() {
        return qid;
    }

    public int getUid() {
        return uid;
    }

    public int getGameid() {
        return gameid;
    }

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public CommunityInfoVo getCommunity_info() {
        return community_info;
    }
}
