/*
 * Serializable holder for the user's season. It nests a SeasonInfoUserInfo for the user's own data
 * and a FirstInfo for the leader, and both nested values stay null until set.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * The user's season: which season, when it runs, the user's standing in it and its leader (first_info).
 */
public class SeasonInfoRecord implements java.io.Serializable {
    private int season;
    /**
     * The start and end are held as ints; nothing here checks that end_time comes after
     * start_time.
     */
    private int start_time;
    private int end_time;
    /**
     * rank and total give the user's place, for example rank 3 of total 120; both are stored as
     * given.
     */
    private int rank;
    private int total;
    private SeasonInfoUserInfo user_info;
    private SeasonInfoRecord.FirstInfo first_info;

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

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

    public SeasonInfoUserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(SeasonInfoUserInfo user_info) {
        this.user_info = user_info;
    }

    public SeasonInfoRecord.FirstInfo getFirst_info() {
        return first_info;
    }

    public void setFirst_info(SeasonInfoRecord.FirstInfo first_info) {
        this.first_info = first_info;
    }

    /**
     * The season's leader: name and level.
     */
    public static class FirstInfo implements java.io.Serializable {
        /**
         * FirstInfo has getters but no setters or constructor arguments, so its private fields can
         * be filled only by reflection or by deserialization, not by plain calls.
         */
        private String nickname;
        private int level;

        public String getNickname() {
            return nickname;
        }

        public int getLevel() {
            return level;
        }
    }
}
