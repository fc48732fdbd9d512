/*
 * Holds one received message: sender and receiver ids, a type code, the sender's nickname and head
 * image path, a title, content, a redirection string and a time string. All fields are filled
 * together through setAll and read back through getters.
 */
package com.garvefen.mobirowinglite.bean;

public class SocketResBean {

    private int from_id;
    private int to_id;
    private int type;
    private String nickname;
    private String head_img_path;

    private String title;
    private String content;
    private String redirection;

    private String add_time;

    /**
     * Overwrites all nine fields in one call. There are no per-field setters, so changing even one
     * value means passing every argument again.
     */
    public void setAll(int from_id, int to_id, int type, String nickname, String head_img_path, String title, String content, String redirection, String add_time) {
        this.from_id = from_id;
        this.to_id = to_id;
        this.type = type;
        this.nickname = nickname;
        this.head_img_path = head_img_path;
        this.title = title;
        this.content = content;
        this.redirection = redirection;
        this.add_time = add_time;
    }

    public int getFrom_id() {
        return from_id;
    }

    public int getTo_id() {
        return to_id;
    }

    public int getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img_path() {
        return head_img_path;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRedirection() {
        return redirection;
    }

    public String getAdd_time() {
        return add_time;
    }

    @Override
    public String toString() {
        // add_time is printed without the quotes used for the other strings, so a null time
        // appears as add_time=null.
        return "SocketResBean{" +
                "from_id=" + from_id +
                ", to_id=" + to_id +
                ", type=" + type +
                ", nickname='" + nickname + '\'' +
                ", head_img_path='" + head_img_path + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", redirection='" + redirection + '\'' +
                ", add_time=" + add_time +
                '}';
    }
}
