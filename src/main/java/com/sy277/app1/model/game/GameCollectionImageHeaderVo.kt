package com.sy277.app1.model.game

/** Header row of a game collection shown as an image; p is the image URL. */
class GameCollectionImageHeaderVo(var p: String? = null)
