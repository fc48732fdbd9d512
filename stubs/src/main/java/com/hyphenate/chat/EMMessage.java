/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
 */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A message: its body, addresses, time and typed attributes (the "ext" map). */
public class EMMessage implements Parcelable {
    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            return new EMMessage(in);
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
    private final Type type;
    private final String msgId;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private EMMessageBody body;
    private String from = "";
    private String to;
    private long msgTime = System.currentTimeMillis();
    private ChatType chatType = ChatType.Chat;
    EMCallBack statusCallback;
    /** A received message stays unread until its conversation is marked read. */
    boolean unread;

    private EMMessage(Type type) {
        this.type = type;
        msgId = UUID.randomUUID().toString();
    }

    private EMMessage(Parcel in) {
        type = Type.valueOf(in.readString());
        msgId = in.readString();
        in.readMap(attributes, EMMessage.class.getClassLoader());
        String bodyKind = in.readString();
        String bodyText = in.readString();
        // Only text and command bodies survive a parcel here, and any other body comes back as
        // null, whereas the SDK's parcelled message keeps its body.
        body = "txt".equals(bodyKind) ? new EMTextMessageBody(bodyText) : "cmd".equals(bodyKind) ? new EMCmdMessageBody(bodyText) : null;
        from = in.readString();
        to = in.readString();
        msgTime = in.readLong();
        chatType = ChatType.valueOf(in.readString());
        unread = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type.name());
        out.writeString(msgId);
        out.writeMap(attributes);
        out.writeString(body instanceof EMTextMessageBody ? "txt" : body instanceof EMCmdMessageBody ? "cmd" : null);
        out.writeString(body instanceof EMTextMessageBody ? ((EMTextMessageBody) body).getMessage()
                : body instanceof EMCmdMessageBody ? ((EMCmdMessageBody) body).action() : null);
        out.writeString(from);
        out.writeString(to);
        out.writeLong(msgTime);
        out.writeString(chatType.name());
        out.writeInt(unread ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sender stays empty here until setFrom is called, whereas the SDK fills in the logged-in
     * account as the sender of a message it creates for sending.
     */
    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.body = new EMTextMessageBody(content);
        message.to = to;
        return message;
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    /**
     * Unlike the SDK, which keeps the direction for direct(), this stub keeps no direction: it
     * only marks a received message unread and a sent one read.
     */
    public void setDirection(Direct direct) {
        unread = direct == Direct.RECEIVE;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, int value) {
        attributes.put(name, value);
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public int getIntAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (!(value instanceof Integer)) {
            throw new HyphenateException(EMError.ATTRIBUTE_NOT_FOUND, "no int attribute " + name);
        }
        return (Integer) value;
    }

    public int getIntAttribute(String name, int defaultValue) {
        Object value = attributes.get(name);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public String getStringAttribute(String name) throws HyphenateException {
        Object value = attributes.get(name);
        if (!(value instanceof String)) {
            throw new HyphenateException(EMError.ATTRIBUTE_NOT_FOUND, "no string attribute " + name);
        }
        return (String) value;
    }

    public String getStringAttribute(String name, String defaultValue) {
        Object value = attributes.get(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public enum Type {
        /**
         * Only text and command messages exist in this stub; the SDK also has image, voice, video,
         * location and file messages, among others.
         */
        TXT, CMD
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }
}
