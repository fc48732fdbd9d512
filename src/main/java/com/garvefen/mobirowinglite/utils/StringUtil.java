package com.garvefen.mobirowinglite.utils;

public class StringUtil {

    /**
     * Whether text is a number of the kind named: "0+" is a whole number of 0 or more.
     */
    public static boolean checkNumber(String text, String kind) {
        if (text == null) {
            return false;
        }
        if ("0+".equals(kind)) {
            return text.matches("\\d+");
        }
        return false;
    }

    public static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean checkMobilePhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
