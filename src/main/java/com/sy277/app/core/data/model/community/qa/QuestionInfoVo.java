package com.sy277.app.core.data.model.community.qa;

/**
 * One player question of a game (the detail response's question_list); the app reads no field
 * of it yet.
 */
public class QuestionInfoVo {
}
