/*
 * Holds the WeChat profile as plain fields with getters and setters. It is Serializable, and every
 * field is a primitive or a String, so the profile travels whole, access token included, wherever
 * the object is serialized.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * The WeChat profile of the signed-in user (the login table keeps one).
 */
public class WechatUser implements java.io.Serializable {
    /**
     * An int id kept apart from openid and unionid. Nothing in this class links its value to
     * either of them.
     */
    private int id;
    /**
     * In WeChat, openid identifies the user within one app, while unionid stays the same across
     * the apps of one account. The two are therefore not interchangeable as keys.
     */
    private String openid;
    private String unionid;
    private String nickname;
    /**
     * An int, distinct from User's gender field. No code here maps one onto the other.
     */
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private String access_token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
