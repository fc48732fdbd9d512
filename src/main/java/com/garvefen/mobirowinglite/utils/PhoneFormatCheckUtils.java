package com.garvefen.mobirowinglite.utils;

public class PhoneFormatCheckUtils {

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
