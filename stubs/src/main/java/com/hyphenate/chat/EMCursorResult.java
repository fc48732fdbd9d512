/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** One page of a server list, and the cursor of the next page (null before the first page and after the last). */
public class EMCursorResult<T> {
    private String cursor;
    private List<T> data = new ArrayList<>();

    public EMCursorResult() {
    }

    EMCursorResult(String cursor, List<T> data) {
        this.cursor = cursor;
        this.data = new ArrayList<>(data);
    }

    public String getCursor() {
        return cursor;
    }

    public List<T> getData() {
        return data;
    }
}
