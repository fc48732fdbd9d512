/*
 * Holds two integer ranks, ever_rank and now_rank, exposed through plain getters and setters and
 * printed by toString.
 */
package com.garvefen.mobirowinglite.bean;

public class CompetitionUploadRecord {
    /**
     * ever_rank : 0
     * now_rank : 0
     */

    private int ever_rank;
    /**
     * Both ranks default to 0 when never set, so a stored 0 cannot be told apart from a value that
     * was never assigned.
     */
    private int now_rank;

    public int getEver_rank() {
        return ever_rank;
    }

    public void setEver_rank(int ever_rank) {
        this.ever_rank = ever_rank;
    }

    public int getNow_rank() {
        return now_rank;
    }

    public void setNow_rank(int now_rank) {
        this.now_rank = now_rank;
    }

    @Override
    public String toString() {
        return "CompetitionUploadRecord{" +
                "ever_rank=" + ever_rank +
                ", now_rank=" + now_rank +
                '}';
    }
}
