package com.sy277.app.core.data.model.rebate

/**
 * Row shown when the rebate list has no games.
 */
class RebateEmptyDataVo
