/*
 * Maps a competition type code to its display label. Types 1–3 are distances in "m" and types 4–6
 * are durations in "min".
 */
package com.garvefen.mobirowinglite.utils;

public class CompeUtils {
    public static String getCompeTypeNameUnit(int type) {
        // Joins the name and the unit. For example, type 2 gives "1000m" and type 5 gives "5min".
        // Any code outside 1–6 gives "" because both parts stay empty.
        return getCompeTypeName(type) + getCompeTypeUnit(type);
    }

    public static String getCompeTypeName(int type) {
        String typeName = "";
        switch (type) {
            case 1:
                typeName = "500";
                break;
            case 2:
                typeName = "1000";
                break;
            case 3:
                typeName = "2000";
                break;
            case 4:
                typeName = "3";
                break;
            case 5:
                typeName = "5";
                break;
            case 6:
                typeName = "5";
                break;
        }
        return typeName;
    }

    public static String getCompeTypeUnit(int type) {
        String typeUnit = "";
        switch (type) {
            case 1:
            case 2:
            case 3:
                typeUnit = "m";
                break;
            case 4:
            case 5:
            case 6:
                typeUnit = "min";
                break;
        }
        return typeUnit;
    }


}
