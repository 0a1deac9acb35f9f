/*
 * Exposes a single int, type, through a getter only; it reads 0 when the answer carries none.
 */
package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of a staff rating: type 1 a good rating, -1 a bad one.
 */
public class EvaluationVo extends BaseVo {
    private int type;

    public int getType() {
        return type;
    }
}
