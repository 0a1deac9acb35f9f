/*
 * Wraps a payment response: a BaseVo carrying a DataBean that reuses PayInfoVo.DataBean but keeps
 * the pay URL in its own field.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.PayInfoVo;

public class PayBeanVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends PayInfoVo.DataBean {
        public String pay_url;

        /**
         * Both overrides use this class's pay_url, so parent-typed callers see it.
         */
        @Override
        public String getPay_url() {
            return pay_url;
        }

        @Override
        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }
    }
}
