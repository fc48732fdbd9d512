/*
 * Untyped counterpart of Resp2. Besides the code and message, it carries record as a plain Object,
 * which callers must cast or convert themselves.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * The plain server answer: returncode "000000" is success; record is whatever the call returns.
 */
public class Resp {
    private String returncode;
    private String returnmessage;
    /**
     * Typed as Object, so data of any shape fits, but no type is checked until a caller casts it.
     */
    private Object record;

    public String getReturncode() {
        return returncode;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public String getReturnmessage() {
        return returnmessage;
    }

    public void setReturnmessage(String returnmessage) {
        this.returnmessage = returnmessage;
    }

    public Object getRecord() {
        return record;
    }

    public void setRecord(Object record) {
        this.record = record;
    }
}
