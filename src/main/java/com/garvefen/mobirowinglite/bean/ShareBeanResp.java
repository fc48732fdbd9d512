/*
 * Carries a share response as serializable fields: a title, a list of ShareBean items and a
 * week_disatnce int. The accessors store and return values as given, and the list reference is not
 * copied.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;
import java.util.List;

public class ShareBeanResp implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    private List<ShareBean> list;

    public List<ShareBean> getList() {
        return list;
    }

    public void setList(List<ShareBean> list) {
        this.list = list;
    }

    public int getWeek_disatnce() {
        return week_disatnce;
    }

    public void setWeek_disatnce(int week_disatnce) {
        this.week_disatnce = week_disatnce;
    }

    /**
     * Declared after its accessors, which Java allows. It starts at 0 until set.
     */
    private int week_disatnce;

    @Override
    public String toString() {
        // title is left out of this output, so two objects differing only in title print the same.
        return "ShareBeanResp{" +
                "list=" + list +
                ", week_disatnce=" + week_disatnce +
                '}';
    }
}
