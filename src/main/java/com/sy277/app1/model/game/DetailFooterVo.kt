/*
 * Declares an empty class with no fields or members, so instances carry no data.
 */
package com.sy277.app1.model.game

class DetailFooterVo
