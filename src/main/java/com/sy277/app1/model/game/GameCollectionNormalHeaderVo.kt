package com.sy277.app1.model.game

/** Header row of a game collection shown as text; p is the title. */
class GameCollectionNormalHeaderVo(var p: String? = null)
