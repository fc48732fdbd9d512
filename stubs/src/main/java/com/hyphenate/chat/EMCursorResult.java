/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). There is no
 * IM server here: see EMClient.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** One page of a server list, and the cursor of the next page (null at the start). */
public class EMCursorResult<T> {
    private String cursor;
    private List<T> data = new ArrayList<>();

    public String getCursor() {
        return cursor;
    }

    public List<T> getData() {
        return data;
    }
}
