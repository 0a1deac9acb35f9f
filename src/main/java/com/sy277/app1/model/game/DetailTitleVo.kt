/*
 * Declares DetailTitleVo, an empty class with no fields or behavior.
 */
package com.sy277.app1.model.game

class DetailTitleVo
