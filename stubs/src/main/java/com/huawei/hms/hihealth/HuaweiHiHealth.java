/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). The health kit answers as the vendor's Health app
 * would where this host has it installed (the package com.huawei.health): its authorisation is
 * what the user granted on the vendor's sign-in screen (that screen can't be had; its answer, the
 * granted scopes, is the result a run gives back to it), and the workouts the app writes are kept
 * for the run to read back. Without the Health app, and for HMS Core's other services, each
 * request fails with ApiException(ApiException.HMS_UNAVAILABLE); nothing is granted by itself.
 */
package com.huawei.hms.hihealth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.hihealth.data.ActivityRecord;
import com.huawei.hms.hihealth.options.ActivityRecordInsertOptions;
import com.huawei.hms.hihealth.options.ActivityRecordReadOptions;
import com.huawei.hms.hihealth.options.ReadOptions;
import com.huawei.hms.hihealth.result.ReadReply;
import com.huawei.hms.support.account.AccountAuthManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** The health kit's controllers, answering as the Health app on this host does. */
public class HuaweiHiHealth {
    /** The Health app's package; the kit answers only where it is installed. */
    public static final String HEALTH_APP = "com.huawei.health";
    static final String WRITE = "https://www.huawei.com/healthkit/activityrecord.write";
    static final String READ = "https://www.huawei.com/healthkit/activityrecord.read";
    /** The workouts written to the Health app, oldest first. */
    private static final List<ActivityRecord> RECORDS = new CopyOnWriteArrayList<>();

    public static SettingController getSettingController(Context context) {
        return new SettingController(context);
    }

    public static ConsentsController getConsentsController(Context context) {
        return new ConsentsController(context);
    }

    public static DataController getDataController(Context context) {
        return new DataController(context);
    }

    public static ActivityRecordsController getActivityRecordsController(Context context) {
        return new ActivityRecordsController(context);
    }

    public static boolean isHealthAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(HEALTH_APP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The request's failure: no Health app, or the user has not granted the scope it needs. */
    private static ApiException refusal(Context context, String scope) {
        if (!isHealthAppInstalled(context)) return new ApiException(ApiException.HMS_UNAVAILABLE);
        if (scope != null && !AccountAuthManager.isGranted(scope)) return new ApiException(ApiException.SIGN_IN_REQUIRED);
        return null;
    }

    private static <T> Task<T> answer(Context context, String scope, T result) {
        ApiException refusal = refusal(context, scope);
        return refusal == null ? Task.forResult(result) : Task.<T>forException(refusal);
    }

    public static class SettingController {
        private final Context context;

        SettingController(Context context) {
            this.context = context;
        }

        public Task<Void> checkHealthAppAuthorization() {
            return answer(context, null, null);
        }

        /** The authorisation screen's answer; this host has none. */
        public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent data) {
            return null;
        }
    }

    public static class ConsentsController {
        private final Context context;

        ConsentsController(Context context) {
            this.context = context;
        }

        /** Revokes what the user granted; the written workouts stay in the Health app. */
        public Task<Void> cancelAuthorization(boolean deleteData) {
            Task<Void> task = answer(context, null, null);
            if (task.isSuccessful()) AccountAuthManager.revoke();
            return task;
        }
    }

    public static class DataController {
        private final Context context;

        DataController(Context context) {
            this.context = context;
        }

        /** No wearable has recorded samples here: an authorised read finds none. */
        public Task<ReadReply> read(ReadOptions options) {
            return answer(context, READ, new ReadReply());
        }
    }

    public static class ActivityRecordsController {
        private final Context context;

        ActivityRecordsController(Context context) {
            this.context = context;
        }

        public Task<Void> addActivityRecord(ActivityRecordInsertOptions options) {
            Task<Void> task = answer(context, WRITE, null);
            if (task.isSuccessful()) RECORDS.add(options.getActivityRecord());
            return task;
        }

        /** The written workouts that overlap the options' time interval. */
        public Task<ActivityRecordReply> getActivityRecord(ActivityRecordReadOptions options) {
            List<ActivityRecord> found = new ArrayList<>();
            for (ActivityRecord record : RECORDS) {
                if (record.getStartTime(TimeUnit.MILLISECONDS) <= options.getEndTime(TimeUnit.MILLISECONDS)
                        && record.getEndTime(TimeUnit.MILLISECONDS) >= options.getStartTime(TimeUnit.MILLISECONDS)) {
                    found.add(record);
                }
            }
            return answer(context, READ, new ActivityRecordReply(found));
        }
    }

    public static class ActivityRecordReply {
        private final List<ActivityRecord> activityRecords;

        ActivityRecordReply(List<ActivityRecord> activityRecords) {
            this.activityRecords = activityRecords;
        }

        public List<ActivityRecord> getActivityRecords() {
            return activityRecords;
        }
    }

    public static class HealthKitAuthResult {
        private boolean success;
        private AccountAuthManager.AuthAccount authAccount;

        public boolean isSuccess() {
            return success;
        }

        public AccountAuthManager.AuthAccount getAuthAccount() {
            return authAccount;
        }
    }
}
