/*
 * Holds a user's season standing as mutable fields with plain getters and setters: mobi_id, level,
 * season name, victories and defeats. No value is derived or checked. The four later fields are
 * declared after their accessors, which Java allows without changing defaults.
 */
package com.garvefen.mobirowinglite.bean;

public class SeasonInfoUserInfo {
    private int mobi_id;

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSeason_name() {
        return season_name;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public int getVictory() {
        return victory;
    }

    public void setVictory(int victory) {
        this.victory = victory;
    }

    public int getDefeat() {
        return defeat;
    }

    public void setDefeat(int defeat) {
        this.defeat = defeat;
    }

    /**
     * These fields start at 0 or null, like mobi_id, since none has an initializer.
     */
    private int level;
    private String season_name;
    private int victory;
    private int defeat;

    @Override
    public String toString() {
        // The printed label is CompeSeasonInfoUserInfo rather than the class name, so log searches
        // must use that text.
        return "CompeSeasonInfoUserInfo{" +
                "mobi_id=" + mobi_id +
                ", level=" + level +
                ", season_name='" + season_name + '\'' +
                ", victory=" + victory +
                ", defeat=" + defeat +
                '}';
    }
}
