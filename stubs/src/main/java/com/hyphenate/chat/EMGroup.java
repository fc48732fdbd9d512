/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). There is no
 * IM server here: see EMClient.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** A group as the server describes it; only the server hands groups out. */
public class EMGroup {
    private String owner;
    private List<String> members = new ArrayList<>();

    EMGroup() {
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMembers() {
        return members;
    }

    public int getMemberCount() {
        return members.size();
    }
}
