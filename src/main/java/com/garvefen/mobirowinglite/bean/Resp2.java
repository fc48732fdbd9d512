package com.garvefen.mobirowinglite.bean;

/**
 * The head of a typed server answer; each subclass adds its own record.
 */
public class Resp2 {
    private String returncode;
    private String returnmessage;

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

    /**
     * Subclasses append their own fields and the closing brace.
     */
    @Override
    public String toString() {
        return "{returncode='" + returncode + "', returnmessage='" + returnmessage + "', ";
    }
}
