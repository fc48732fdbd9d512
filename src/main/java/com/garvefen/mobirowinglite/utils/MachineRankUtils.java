/*
 * Turns a leaderboard record or value into display text and a unit, based on a board type code
 * from 0 to 14. The record overload picks the field that matches the type and hands it, as a
 * float, to the value overload. That overload applies the type's formatting and adds a trailing
 * space. formatUnit supplies the matching suffix, so callers typically join formatData(type, …)
 * with formatUnit(type).
 */
package com.garvefen.mobirowinglite.utils;

import com.garvefen.mobirowinglite.bean.MachineRankList;

import java.text.DecimalFormat;

public class MachineRankUtils {


    /**
     * "#.#" keeps at most one decimal and drops a trailing zero, so 1.5 shows as "1.5" and 2.0
     * shows as "2".
     */
    static DecimalFormat df1 = new DecimalFormat("#.#");

    /**
     * 格式化排行版数据的显示
     *
     * @param type 排行榜类型
     */
    public static String formatData(int type, MachineRankList record) {
        float data;
        // Types 0–1 read distance, 2–3 and 9–11 read duration, 4–5 calorie, 6–7 credit, 8 level
        // and 12–14 score. Any other type falls back to duration.
        switch (type) {
            case 0:
                data = record.getDistance();
                break;
            case 1:
                data = record.getDistance();
                break;
            case 2:
                data = record.getDuration();
                break;
            case 3:
                data = record.getDuration();
                break;
            case 4:
                data = record.getCalorie();
                break;
            case 5:
                data = record.getCalorie();
                break;
            case 6:
                data = record.getCredit();
                break;
            case 7:
                data = record.getCredit();
                break;
            case 8:
                data = record.getLevel();
                break;
            case 9:
                data = record.getDuration();
                break;
            case 10:
                data = record.getDuration();
                break;
            case 11:
                data = record.getDuration();
                break;
            case 12:
                data = record.getScore();
                break;
            case 13:
                data = record.getScore();
                break;
            case 14:
                data = record.getScore();
                break;
            default:
                data = record.getDuration();
                break;
        }
        return formatData(type, data);
    }

    /**
     * 格式化排行版数据的显示
     *
     * @param type 排行榜类型
     * @param data 排行榜数据
     */
    public static String formatData(int type, float data) {
        String formatString;
        switch (type) {
            case 0:
                // Divides by 1000 and rounds to one decimal. For example, 12345 gives "12.3",
                // shown with the "km" unit.
                formatString = df1.format(data / 1000) + "";
                break;
            case 1:
                formatString = df1.format(data / 1000) + "";
                break;
            case 2:
                // Calls the DateUtils helpers with the value truncated to long. When the day part
                // is not "00", it is prefixed with "天" in front of the time text.
                if (DateUtils.formartDay((long) data).equals("00"))//0天不显示
                    formatString = DateUtils.formatTime((long) data);
                else
                    formatString = DateUtils.formartDay((long) data) + "天" + DateUtils.formatTime((long) data);
                break;
            case 3:
                if (DateUtils.formartDay((long) data).equals("00"))//0天不显示
                    formatString = DateUtils.formatTime((long) data);
                else
                    formatString = DateUtils.formartDay((long) data) + "天" + DateUtils.formatTime((long) data);
                break;
            case 4:
                // Casting to int truncates toward zero, so 123.9 kcal shows as "123".
                formatString = (int) data + "";
                break;
            case 5:
                formatString = (int) data + "";
                break;
            case 6:
                formatString = (int) data + "";
                break;
            case 7:
                formatString = (int) data + "";
                break;
            case 8:
                // Turns the level count into a band name plus star count. For example, 23 gives
                // the third band with 3 stars.
                formatString = SeasonUtils.getLevelName((int) data);
                break;
            case 9:
                formatString = DateUtils.formatTime((long) data);
                break;
            case 10:
                formatString = DateUtils.formatTime((long) data);
                break;
            case 11:
                formatString = DateUtils.formatTime((long) data);
                break;
            case 12:
                // Plain float-to-string conversion keeps the decimal, so a score of 85 shows as
                // "85.0".
                formatString = data + "";
                break;
            case 13:
                formatString = data + "";
                break;
            case 14:
                formatString = data + "";
                break;
            default:
                formatString = DateUtils.formatTime((long) data);
                break;
        }
        // The trailing space separates the value from the unit the caller appends.
        return formatString + " ";
    }

    /**
     * 格式化排行版数据单位的显示
     *
     * @param type 排行榜类型
     */
    public static String formatUnit(int type) {
        String formatString;
        switch (type) {
            // Distance types use "km", calorie types "kcal" and score types "分". All other types,
            // including unknown codes, get an empty unit.
            case 0:
                formatString = "km";
                break;
            case 1:
                formatString = "km";
                break;
            case 2:
                formatString = "";
                break;
            case 3:
                formatString = "";
                break;
            case 4:
                formatString = "kcal";
                break;
            case 5:
                formatString = "kcal";
                break;
            case 6:
                formatString = "";
                break;
            case 7:
                formatString = "";
                break;
            case 8:
                formatString = "";
                break;
            case 9:
                formatString = "";
                break;
            case 10:
                formatString = "";
                break;
            case 11:
                formatString = "";
                break;
            case 12:
                formatString = "分";
                break;
            case 13:
                formatString = "分";
                break;
            case 14:
                formatString = "分";
                break;
            default:
                formatString = "";
                break;
        }
        return formatString;
    }

}
