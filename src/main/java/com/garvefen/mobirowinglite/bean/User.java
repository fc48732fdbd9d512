/*
 * Holds the signed-in user's account fields, with the WeChat profile nested as a WechatUser
 * object. The afinal @Id annotation makes mobi_id the table's key. Every setter stores its
 * argument as given, with no checks or conversion.
 */
package com.garvefen.mobirowinglite.bean;

import net.tsz.afinal.annotation.sqlite.Id;

/**
 * The signed-in user as the account server returns it and the login table keeps it (one row per mobi_id).
 */
public class User {
    /**
     * Primary key for the afinal table. It reads 0 until setMobi_id is called, because Java int
     * fields start at 0.
     */
    @Id
    private int mobi_id;
    private String nickname;
    private String mobile;
    private int gender;
    /**
     * No code here derives age from dob. Setting one therefore leaves the other unchanged, and
     * both must be written if they are to agree.
     */
    private long dob;
    private int age;
    private float height;
    private float weight;
    /**
     * head_img_path and headimgurl are two separate image fields, each with its own setter.
     * Neither falls back to the other when it is null.
     */
    private String head_img_path;
    private String headimgurl;
    /**
     * The token is stored on the same row as the profile, so anything that reads the login table
     * gets it along with the user's details.
     */
    private String token;
    private String unionid;
    private String openid_mobifitness;
    /**
     * A nested object rather than a plain value. It stays null until setWechat_info is called.
     */
    private WechatUser wechat_info;

    public int getMobi_id() {
        return mobi_id;
    }

    public void setMobi_id(int mobi_id) {
        this.mobi_id = mobi_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getDob() {
        return dob;
    }

    public void setDob(long dob) {
        this.dob = dob;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOpenid_mobifitness() {
        return openid_mobifitness;
    }

    public void setOpenid_mobifitness(String openid_mobifitness) {
        this.openid_mobifitness = openid_mobifitness;
    }

    public WechatUser getWechat_info() {
        return wechat_info;
    }

    public void setWechat_info(WechatUser wechat_info) {
        this.wechat_info = wechat_info;
    }
}
