/*
 * Response wrapper extending BaseVo whose VipPageDataVo payload stays null until setData is
 * called.
 */
package com.sy277.v31.vip;

import com.sy277.app.core.data.model.BaseVo;

public class VipPageDataR extends BaseVo {
    VipPageDataVo data = null;

    public VipPageDataVo getData() {
        return data;
    }

    public void setData(VipPageDataVo data) {
        this.data = data;
    }
}
