/*
 * Declares an empty model class with no fields or behaviour.
 */
package com.sy277.app1.core.data.model.game

class BtAdVo
