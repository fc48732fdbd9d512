/*
 * Callback interface with three handlers, each taking an int index.
 */
package com.garvefen.mobirowinglite.interfaces;

public interface ISeasonSelectListener {
    void onStartNormalChall(int prIndex);
    void onCreateSeasonRoom(int prIndex);
    void onCreateNormalRoom(int prIndex);

}
