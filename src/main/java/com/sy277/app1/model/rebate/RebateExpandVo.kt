package com.sy277.app1.model.rebate

/**
 * "Show all / fold" row under the user's rebate games; expand is true while all are shown.
 */
class RebateExpandVo(val expand: Boolean)
