package com.sy277.app.core.data.model.mainpage;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of game_icon_best (the floating-ball game icon).
 */
public class FloatItemInfoVo extends BaseVo {
}
