package com.sy277.v30.welfare;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Answer of benefits_list: the welfare entries of one type. AppModel keeps the selected type.
 */
public class WelfareDataVo extends BaseVo {
    private List<DataTypeVo> data;

    public List<DataTypeVo> getData() {
        return data;
    }

    public static class DataTypeVo {
    }
}
