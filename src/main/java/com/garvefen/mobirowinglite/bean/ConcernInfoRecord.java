/*
 * Serializable holder for one user's follow counts, coin balance and register time, read and
 * written only through getters and setters.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * A user's follow counts (to: following, from: followers), coins and since when they row.
 */
public class ConcernInfoRecord implements java.io.Serializable {
    /**
     * Kept as a long while the counts and coins are ints, so a large time value fits without
     * overflow.
     */
    private long register_time;
    private int to;
    private int from;
    private int credit;

    public long getRegister_time() {
        return register_time;
    }

    public void setRegister_time(long register_time) {
        this.register_time = register_time;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }
}
