/*
 * The page sits under data: DataBean carries a GameInfoVo, a question_count and the page's
 * QuestionInfoVo list, and any of them may be absent depending on which list answered.
 */
package com.sy277.app.core.data.model.community.qa;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * qa_list (a game's questions, with the game) and user_qa_list (a user's questions): one page.
 */
public class QuestionListVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private GameInfoVo gameinfo;
        /**
         * A separate total; nothing here ties it to the size of list, which holds only one page.
         */
        private int question_count;
        private List<QuestionInfoVo> list;

        public GameInfoVo getGameinfo() {
            return gameinfo;
        }

        public int getQuestion_count() {
            return question_count;
        }

        public List<QuestionInfoVo> getList() {
            return list;
        }
    }
}
