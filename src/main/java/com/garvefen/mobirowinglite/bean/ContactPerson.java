/*
 * Holds one phone contact merged with the matching server user. phoneNumber, contactName and
 * contactPhoto hold the phone's side; mobile, mobi_id, nickname and the picture fields hold the
 * user's side. It has getters and setters only.
 */
package com.garvefen.mobirowinglite.bean;

import android.graphics.Bitmap;

/**
 * A phone contact, joined with the user the server knows under its number.
 */
public class ContactPerson {
    private int mobi_id;
    private String mobile;
    private String nickname;
    private String head_img_path;
    private String headimgurl;
    /**
     * The number as read from the phone. mobile holds the matched user's number, and the two are
     * not compared here.
     */
    private String phoneNumber;
    private String contactName;
    /**
     * Marked transient so serializers that honour the keyword leave the bitmap out; after such a
     * round trip it is null.
     */
    private transient Bitmap contactPhoto;

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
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

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public Bitmap getContactPhoto() {
        return contactPhoto;
    }

    public void setContactPhoto(Bitmap contactPhoto) {
        this.contactPhoto = contactPhoto;
    }
}
