/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A kind of health data and the fields its sample points carry. */
public class DataType {
    public static final DataType DT_INSTANTANEOUS_HEART_RATE = new DataType("instantaneous.heart_rate", Field.FIELD_BPM);
    public static final DataType DT_INSTANTANEOUS_EXERCISE_HEART_RATE = new DataType("instantaneous.exercise_heart_rate", Field.FIELD_BPM);
    public static final DataType DT_INSTANTANEOUS_SPEED = new DataType("instantaneous.speed", Field.FIELD_SPEED);
    public static final DataType DT_INSTANTANEOUS_STROKE_RATE = new DataType("instantaneous.stroke_rate", Field.SPM);
    public static final DataType DT_INSTANTANEOUS_PEDALING_RATE = new DataType("instantaneous.pedaling_rate", Field.FIELD_RPM);
    public static final DataType DT_INSTANTANEOUS_STEPS_RATE = new DataType("instantaneous.steps_rate", Field.FIELD_RPM);
    public static final DataType DT_RESISTANCE = new DataType("resistance", Field.RESISTANCE_LEVEL);
    public static final DataType DT_CONTINUOUS_DISTANCE_TOTAL = new DataType("continuous.distance.total", Field.FIELD_DISTANCE);
    public static final DataType DT_CONTINUOUS_CALORIES_BURNT_TOTAL = new DataType("continuous.calories.burnt.total", Field.FIELD_CALORIES_TOTAL);
    public static final DataType DT_CONTINUOUS_STEPS_TOTAL = new DataType("continuous.steps.total", Field.FIELD_STEPS);
    public static final DataType DT_CONTINUOUS_EXERCISE_HEART_RATE_STATISTICS = new DataType("continuous.exercise_heart_rate.statistics",
            Field.FIELD_AVG, Field.FIELD_MAX, Field.FIELD_BPM);
    public static final DataType DT_CONTINUOUS_STROKE_RATE_STATISTICS = new DataType("continuous.stroke_rate.statistics",
            Field.FIELD_AVG, Field.FIELD_MAX, Field.FIELD_MIN);
    public static final DataType DT_CONTINUOUS_PEDALING_RATE_STATISTICS = new DataType("continuous.pedaling_rate.statistics",
            Field.FIELD_AVG, Field.FIELD_MAX, Field.FIELD_MIN);
    public static final DataType DT_CONTINUOUS_STEPS_RATE_STATISTIC = new DataType("continuous.steps_rate.statistics",
            Field.FIELD_AVG, Field.FIELD_MAX);
    public static final DataType POLYMERIZE_CONTINUOUS_SPEED_STATISTICS = new DataType("continuous.speed.statistics",
            Field.FIELD_AVG, Field.FIELD_MAX, Field.FIELD_SPEED);
    public static final DataType DT_RESISTANCE_STATISTICS = new DataType("resistance.statistics",
            Field.MAX_RES, Field.MIN_RES, Field.RESISTANCE_LEVEL,
            Field.RESISTANCE_LEVEL_ONE_LOWER_LIMIT, Field.RESISTANCE_LEVEL_TWO_LOWER_LIMIT, Field.RESISTANCE_LEVEL_THREE_LOWER_LIMIT,
            Field.RESISTANCE_LEVEL_FOUR_LOWER_LIMIT, Field.RESISTANCE_LEVEL_FIVE_LOWER_LIMIT, Field.RESISTANCE_LEVEL_FIVE_UPPER_LIMIT,
            Field.RESISTANCE_LEVEL_ONE_TIME, Field.RESISTANCE_LEVEL_TWO_TIME, Field.RESISTANCE_LEVEL_THREE_TIME,
            Field.RESISTANCE_LEVEL_FOUR_TIME, Field.RESISTANCE_LEVEL_FIVE_TIME);
    public static final DataType DT_ACTIVITY_FEATURE_ROWING = new DataType("activity.feature.rowing", Field.STROKES_NUM);
    public static final DataType DT_ACTIVITY_FEATURE_JUMPING_ROPE = new DataType("activity.feature.jumping_rope");

    private final String name;
    private final List<Field> fields;

    private DataType(String name, Field... fields) {
        this.name = name;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }
}
