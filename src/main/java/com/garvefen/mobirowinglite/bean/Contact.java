/*
 * Describes a contact by id, nickname, avatar path, mobile number and an online flag. It
 * implements Serializable so a Contact can be written with Java serialization, and its toString
 * prints all five fields.
 */
package com.garvefen.mobirowinglite.bean;

import java.io.Serializable;

public class Contact implements Serializable{
    private int mobi_id;
    private String nickname;
    private String head_img_path;
    private String mobile;
    /**
     * Stored as an int rather than a boolean, and it stays 0 until set, including after either
     * constructor.
     */
    private int is_online;

    /**
     * The no-arg constructor leaves every field at its default: 0 for the ints and null for the
     * strings.
     */
    public Contact() {
    }

    /**
     * Sets only the id, nickname and avatar path; mobile stays null and is_online stays 0.
     */
    public Contact(int mobi_id, String nickname, String head_img_path) {
        this.mobi_id = mobi_id;
        this.nickname = nickname;
        this.head_img_path = head_img_path;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "mobi_id=" + mobi_id +
                ", nickname='" + nickname + '\'' +
                ", head_img_path='" + head_img_path + '\'' +
                ", mobile='" + mobile + '\'' +
                ", is_online=" + is_online +
                '}';
    }
}
