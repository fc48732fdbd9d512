/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
 */
package com.hyphenate.chat;

/** A chat room as the server describes it; only the server hands rooms out. */
public class EMChatRoom {
    EMChatRoom() {
    }
}
