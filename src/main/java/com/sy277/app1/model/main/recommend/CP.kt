/*
 * Wraps a mutable, non-null list of Slider2 items given at construction.
 */
package com.sy277.app1.model.main.recommend

class CP(var data: List<Slider2>)
