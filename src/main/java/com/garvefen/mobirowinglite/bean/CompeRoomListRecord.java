/*
 * Serializable holder for one row of the room list. It has the same id, type and creator fields as
 * a created room, plus status and total_num. It has getters and setters only, with no checks or
 * derived values.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * An open competition room in the room list.
 */
public class CompeRoomListRecord implements java.io.Serializable {
    private String id;
    private int type;
    /**
     * Status is stored as given; no value is checked or mapped here.
     */
    private int status;
    /**
     * total_num is a plain count with no link to any list of users in this class.
     */
    private int total_num;
    private int creator_id;
    private String creator_name;
    private String headimgurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
