package com.sy277.app1.model.rebate

/**
 * Header row of the rebate centre (help, records, process).
 */
class RebateHeaderVo
