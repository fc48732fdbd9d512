package com.garvefen.mobirowinglite.bean;

/**
 * The answer to saving the start-screen shortcut: record tells whether it was saved.
 */
public class UploadShortcutResp extends Resp2 {
    private boolean record;

    public boolean getRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }
}
