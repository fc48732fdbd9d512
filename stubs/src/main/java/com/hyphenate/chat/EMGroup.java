/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A group as the server (IMServer) keeps it: its owner and members. */
public class EMGroup {
    String owner;
    final Set<String> members = java.util.Collections.synchronizedSet(new LinkedHashSet<>());

    EMGroup() {
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMembers() {
        synchronized (members) {
            return new ArrayList<>(members);
        }
    }

    public int getMemberCount() {
        return members.size();
    }
}
