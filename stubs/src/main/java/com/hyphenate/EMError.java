/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
 */
package com.hyphenate;

/** Error codes given to callbacks and exceptions (this stand-in's own numbering). */
public class EMError {
    /** The call needs a logged-in user. */
    public static final int USER_NOT_LOGIN = 1;
    /** No user name or token was given. */
    public static final int USER_AUTHENTICATION_FAILED = 2;
    /** The account was removed on the server. */
    public static final int USER_REMOVED = 3;
    /** The account logged in on another device. */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 4;
    /** The message has no attribute of that name and type. */
    public static final int ATTRIBUTE_NOT_FOUND = 5;
    /** The server has no group of that id. */
    public static final int GROUP_INVALID_ID = 6;
    /** The server has no chat room of that id. */
    public static final int CHATROOM_INVALID_ID = 7;
}
