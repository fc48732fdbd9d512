/*
 * Describes one adventure chapter: a list of AdventureItem stages plus the chapter's distance,
 * name, type, star level and limit, id and add_time. It has only accessors and a toString, which
 * prints the stages through the list's own toString. AdventureItem is also Serializable, so a
 * chapter can be serialized together with its stages if the list implementation supports it.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;
import java.util.List;

public class AdventureChapter implements Serializable{

    /**
     * Null until set; setChapter keeps the caller's list itself, so later changes to that list
     * show up here.
     */
    private List<AdventureItem> chapter;

    private int distance;
    private String name;
    private int adventure_type;
    private int star_level;
    private int id;
    private int star_limit;
    /**
     * Stored as a long, unlike the int fields above.
     */
    private long add_time;

    public List<AdventureItem> getChapter() {
        return chapter;
    }

    public void setChapter(List<AdventureItem> chapter) {
        this.chapter = chapter;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public int getAdventure_type() {
        return adventure_type;
    }

    public void setAdventure_type(int adventure_type) {
        this.adventure_type = adventure_type;
    }

    public int getStar_level() {
        return star_level;
    }

    public void setStar_level(int star_level) {
        this.star_level = star_level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStar_limit() {
        return star_limit;
    }

    public void setStar_limit(int star_limit) {
        this.star_limit = star_limit;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    @Override
    public String toString() {
        return "AdventureChapter{" +
                "chapter=" + chapter +
                ", distance=" + distance +
                ", name='" + name + '\'' +
                ", adventure_type=" + adventure_type +
                ", star_level=" + star_level +
                ", id=" + id +
                ", star_limit=" + star_limit +
                ", add_time=" + add_time +
                '}';
    }
}
