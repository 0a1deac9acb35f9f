/*
 * Models one comment and its parts. DataBean carries the comment's ids, text, counters and author
 * card; PicInfoVo holds each attached picture in two paths; ReplyInfoVo holds each reply together
 * with both the replier's card and the addressee's card. CommentListVo reuses DataBean for list
 * pages, so these fields serve both the single response and the list response. Only like_count,
 * me_like, reply_count and reply_list have setters on DataBean, so those are the parts a caller
 * can change on a loaded comment.
 */
package com.sy277.app.core.data.model.community.comment;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.CommunityInfoVo;

import java.util.List;

/**
 * A game comment with its pictures and replies; comment_info answers one in data.
 */
public class CommentInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int cid;
        private int uid;
        private int gameid;
        private String content;
        private String release_time;
        private int like_count;
        /**
         * An int flag that is read and written as a whole. Nothing here ties it to like_count, so
         * code that toggles a like must change both.
         */
        private int me_like;
        /**
         * Kept apart from reply_list and not recounted from it, so the two can differ after either
         * one is set.
         */
        private int reply_count;
        /**
         * Read-only raw int; this class gives it no meaning.
         */
        private int hq_status;
        private CommunityInfoVo community_info;
        private List<PicInfoVo> pics;
        private List<ReplyInfoVo> reply_list;
        /** the game's name, in a user's comments and comment_info */
        private String gamename;
        /** Set on the last comment of the last page; not sent by the server. */
        public transient boolean isLast;

        public int getCid() {
            return cid;
        }

        public int getUid() {
            return uid;
        }

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getContent() {
            return content;
        }

        public String getRelease_time() {
            return release_time;
        }

        public int getLike_count() {
            return like_count;
        }

        /**
         * Stores the value as given, with no bounds check, so a caller that decrements it must
         * keep it from going below 0.
         */
        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getMe_like() {
            return me_like;
        }

        public void setMe_like(int me_like) {
            this.me_like = me_like;
        }

        public int getReply_count() {
            return reply_count;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public int getHq_status() {
            return hq_status;
        }

        public CommunityInfoVo getCommunity_info() {
            return community_info;
        }

        public List<PicInfoVo> getPics() {
            return pics;
        }

        public List<ReplyInfoVo> getReply_list() {
            return reply_list;
        }

        /**
         * Replaces the list reference only; reply_count is left unchanged.
         */
        public void setReply_list(List<ReplyInfoVo> reply_list) {
            this.reply_list = reply_list;
        }
    }

    /**
     * Two paths per picture; either may be null, and nothing here fills one from the other.
     */
    public static class PicInfoVo {
        private String pic_path;
        private String high_pic_path;

        public String getPic_path() {
            return pic_path;
        }

        public String getHigh_pic_path() {
            return high_pic_path;
        }
    }

    /**
     * touid and to_community_info have no setters, so a reply built locally through the setters
     * keeps touid at 0 and to_community_info at null.
     */
    public static class ReplyInfoVo {
        private int cid;
        private int uid;
        private int touid;
        private String content;
        private CommunityInfoVo community_info;
        private CommunityInfoVo to_community_info;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getTouid() {
            return touid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public CommunityInfoVo getCommunity_info() {
            return community_info;
        }

        public void setCommunity_info(CommunityInfoVo community_info) {
            this.community_info = community_info;
        }

        public CommunityInfoVo getTo_community_info() {
            return to_community_info;
        }
    }
}
