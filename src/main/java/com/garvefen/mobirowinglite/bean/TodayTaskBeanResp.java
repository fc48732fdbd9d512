package com.garvefen.mobirowinglite.bean;

import java.util.List;

/**
 * Today's coin tasks and the line of text shown above them.
 */
public class TodayTaskBeanResp {
    private List<TaskBean> list;
    private String info;

    public List<TaskBean> getList() {
        return list;
    }

    public void setList(List<TaskBean> list) {
        this.list = list;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
