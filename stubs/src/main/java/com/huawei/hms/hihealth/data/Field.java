/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth.data;

/** A named value of a sample point, with its format (int, float or double). */
public class Field {
    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;
    public static final int FORMAT_DOUBLE = 3;
    public static final Field FIELD_BPM = new Field("bpm", FORMAT_FLOAT);
    public static final Field FIELD_SPEED = new Field("speed", FORMAT_FLOAT);
    public static final Field FIELD_RPM = new Field("rpm", FORMAT_FLOAT);
    public static final Field SPM = new Field("spm", FORMAT_FLOAT);
    public static final Field FIELD_STEPS = new Field("steps", FORMAT_INT32);
    public static final Field FIELD_DISTANCE = new Field("distance", FORMAT_FLOAT);
    public static final Field FIELD_CALORIES_TOTAL = new Field("calories_total", FORMAT_FLOAT);
    public static final Field FIELD_AVG = new Field("avg", FORMAT_FLOAT);
    public static final Field FIELD_MAX = new Field("max", FORMAT_FLOAT);
    public static final Field FIELD_MIN = new Field("min", FORMAT_FLOAT);
    public static final Field AVG = FIELD_AVG;
    public static final Field MAX = FIELD_MAX;
    public static final Field STROKES_NUM = new Field("strokes_num", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL = new Field("resistance_level", FORMAT_INT32);
    public static final Field MAX_RES = new Field("max_res", FORMAT_INT32);
    public static final Field MIN_RES = new Field("min_res", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_ONE_LOWER_LIMIT = new Field("level_one_lower_limit", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_TWO_LOWER_LIMIT = new Field("level_two_lower_limit", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_THREE_LOWER_LIMIT = new Field("level_three_lower_limit", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_FOUR_LOWER_LIMIT = new Field("level_four_lower_limit", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_FIVE_LOWER_LIMIT = new Field("level_five_lower_limit", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_FIVE_UPPER_LIMIT = new Field("level_five_upper_limit", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_ONE_TIME = new Field("level_one_time", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_TWO_TIME = new Field("level_two_time", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_THREE_TIME = new Field("level_three_time", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_FOUR_TIME = new Field("level_four_time", FORMAT_INT32);
    public static final Field RESISTANCE_LEVEL_FIVE_TIME = new Field("level_five_time", FORMAT_INT32);

    private final String name;
    private final int format;

    private Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    public String getName() {
        return name;
    }

    public int getFormat() {
        return format;
    }
}
