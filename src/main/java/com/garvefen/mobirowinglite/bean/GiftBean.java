/*
 * Holds one exchangeable gift, with its id, name, picture link and coin price, through getters and
 * setters only.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * A gift that coins can be exchanged for.
 */
public class GiftBean {
    private int id;
    private String name;
    private String pic_url;
    /**
     * The price in whole coins; it is not compared against any balance here.
     */
    private int credit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }
}
