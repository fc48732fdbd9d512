/*
 * Holds one page of machine ranking: the list of entries plus the num, data, page and rank values,
 * all exposed through plain accessors.
 */
package com.garvefen.mobirowinglite.bean;

import java.util.List;

public class MachineRankRecord {
    /**
     * toString calls rank_list.toString(), so this list must be non-null before the record is
     * printed; an empty list prints as [].
     */
    private List<MachineRankList> rank_list;
    private int num;
    private float data;
    private int page;
    /**
     * rank defaults to 0 when it is never set.
     */
    private int rank;

    public List<MachineRankList> getRank_list() {
        return rank_list;
    }

    public void setRank_list(List<MachineRankList> rank_list) {
        this.rank_list = rank_list;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getData() {
        return data;
    }

    public void setData(float data) {
        this.data = data;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public String toString() {
        return "MachineRankRecord{" +
                "rank_list='" + rank_list.toString() + '\'' +
                ", num=" + num +
                ", data=" + data +
                ", page=" + page +
                ", rank=" + rank +
                '}';
    }
}
