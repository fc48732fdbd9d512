package com.garvefen.mobirowinglite.bean;

/**
 * The user's place in a rank list of how many.
 */
public class PersonalRankRecord implements java.io.Serializable {
    private int rank;
    private int total;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
