/*
 * Empty type serving as the list item bound by XYTabLayoutItemHolder.
 */
package com.sy277.v26.widget

class XYTab {
}
