/*
 * Plain serializable data holder with one getter and one setter per field and no logic. Being
 * Serializable, it can be put into an Intent or a Bundle.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * A competition room as it was made: its id, kind and who made it.
 */
public class CompeCreateRoomRecord implements java.io.Serializable {
    /**
     * The room id is text, unlike creator_id, which is numeric.
     */
    private String id;
    private int type;
    /**
     * creator_id and creator_name describe the same user, but nothing here keeps them in step.
     */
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
