/*
 * An ArrayList of untyped Object elements that only passes its three constructor forms through to
 * ArrayList, so items of any type can share one list.
 */
package com.sy277.app.model.list;

import java.util.ArrayList;
import java.util.Collection;

public class ItemData extends ArrayList<Object> {
    /**
     * 创建一个空列表
     */
    public ItemData() {
        super();
    }

    /**
     * 创建指定初始容量的列表
     *
     * @param capacity 初始容量
     */
    public ItemData(int capacity) {
        super(capacity);
    }

    /**
     * 创建指定数据的列表
     *
     * @param c 数据
     */
    public ItemData(Collection<?> c) {
        super(c);
    }
}
