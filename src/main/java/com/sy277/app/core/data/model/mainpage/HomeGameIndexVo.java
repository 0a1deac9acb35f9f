package com.sy277.app.core.data.model.mainpage;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of the per-game-type index page request (its raw JSON is also cached by the repository).
 */
public class HomeGameIndexVo extends BaseVo {
}
