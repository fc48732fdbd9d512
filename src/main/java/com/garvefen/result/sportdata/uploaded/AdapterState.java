/*
 * Names an adapter's states: open to the left, open to the right, or closed.
 */
package com.garvefen.result.sportdata.uploaded;

public enum AdapterState {
    LEFTOPEN,RIGHTOPEN,CLOSE
}
