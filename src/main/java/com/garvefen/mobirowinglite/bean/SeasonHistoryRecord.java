/*
 * Holds one season history entry, with competition, result and level fields, as mutable fields
 * with plain getters and setters. No method derives or checks any value. The later fields,
 * season_name through add_time, are declared after their accessors. Java resolves field names
 * across the whole class, so that placement changes nothing, and without initializers every field
 * still starts at 0 or null. toString prints all nineteen fields in a fixed order.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * The class is a passive record. Whatever a caller sets is returned unchanged, and no field is
 * tied to another.
 */
public class SeasonHistoryRecord {

    private int id;
    private int mobi_id;
    /**
     * room_id is a String while id and mobi_id are ints, so room identifiers are kept as text and
     * never parsed.
     */
    private String room_id;
    /**
     * position and real are independent ints with no range enforced here.
     */
    private int position;
    private int real;
    private String nickname;
    private String head_img_path;
    private String competition_name;
    /**
     * victory and defeat are separate counters. The class keeps no total or ratio, so a win rate
     * must be computed by the caller from both getters.
     */
    private int victory;
    private int defeat;
    /**
     * original_level and upgrade_level are stored independently, and nothing requires
     * upgrade_level to differ from or exceed original_level.
     */
    private int original_level;
    private int upgrade_level;
    /**
     * section is free text, stored as given.
     */
    private String section;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getReal() {
        return real;
    }

    public void setReal(int real) {
        this.real = real;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img_path() {
        return head_img_path;
    }

    public void setHead_img_path(String head_img_path) {
        this.head_img_path = head_img_path;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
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

    public int getOriginal_level() {
        return original_level;
    }

    public void setOriginal_level(int original_level) {
        this.original_level = original_level;
    }

    public int getUpgrade_level() {
        return upgrade_level;
    }

    public void setUpgrade_level(int upgrade_level) {
        this.upgrade_level = upgrade_level;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * These accessors read and write fields declared further down. This compiles because field
     * scope covers the whole class body.
     */
    public String getSeason_name() {
        return season_name;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public int getReal_num() {
        return real_num;
    }

    public void setReal_num(int real_num) {
        this.real_num = real_num;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    /**
     * These six fields start at null or 0 like the earlier ones, because none has an initializer.
     */
    private String season_name;
    private int real_num;
    private int limit_num;
    private int duration;
    private int type;
    private int add_time;

    @Override
    public String toString() {
        // room_id is printed without quotes, unlike the other string fields. A room_id of "12"
        // therefore shows as room_id=12, and an unset one as room_id=null.
        return "SeasonHistoryRecord{" +
                "id=" + id +
                ", mobi_id=" + mobi_id +
                ", room_id=" + room_id +
                ", position=" + position +
                ", real=" + real +
                ", nickname='" + nickname + '\'' +
                ", head_img_path='" + head_img_path + '\'' +
                ", competition_name='" + competition_name + '\'' +
                ", victory=" + victory +
                ", defeat=" + defeat +
                ", original_level=" + original_level +
                ", upgrade_level=" + upgrade_level +
                ", section='" + section + '\'' +
                ", season_name='" + season_name + '\'' +
                ", real_num=" + real_num +
                ", limit_num=" + limit_num +
                ", duration=" + duration +
                ", type=" + type +
                ", add_time=" + add_time +
                '}';
    }
}
