/*
 * The outer class has no fields of its own; VipInfoVo exposes days, integral and goods_pic as
 * public fields with no accessors.
 */
package com.sy277.app.core.data.model.community.integral;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Goods of the points mall; VipInfoVo is a member-days good priced in points.
 */
public class IntegralMallListVo extends BaseVo {

    public static class VipInfoVo {
        public int days;
        public int integral;
        public String goods_pic;
    }
}
