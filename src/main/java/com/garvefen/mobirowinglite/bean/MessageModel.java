/*
 * Holds one message between two users. It carries the sender and receiver ids, display name and
 * picture path, type, title and content, a redirection string, the read state and the time it was
 * added. It has getters and setters only, with no logic.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * A message between users (type 4 is an invitation; state 0 is unread).
 */
public class MessageModel {
    private int id;
    private int from_id;
    private int to_id;
    private String nickname;
    private String head_img_path;
    /**
     * Only type 4 has a meaning given in the class comment; other values are stored as given.
     */
    private int type;
    private String title;
    private String content;
    /**
     * redirection is free text; nothing here parses it.
     */
    private String redirection;
    /**
     * 0 means unread; any other value is kept without checks.
     */
    private int state;
    /**
     * add_time is a long while the ids are ints, so large time values fit.
     */
    private long add_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFrom_id() {
        return from_id;
    }

    public void setFrom_id(int from_id) {
        this.from_id = from_id;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRedirection() {
        return redirection;
    }

    public void setRedirection(String redirection) {
        this.redirection = redirection;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }
}
