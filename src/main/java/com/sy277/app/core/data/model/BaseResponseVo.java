/*
 * Adds a generic data payload to the state and msg that BaseVo carries; data is null until it is
 * set.
 */
package com.sy277.app.core.data.model;

/**
 * API answer with its data payload; used raw as the generic carrier that repositories convert
 * to their concrete Vo.
 */
public class BaseResponseVo<T> extends BaseVo {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
