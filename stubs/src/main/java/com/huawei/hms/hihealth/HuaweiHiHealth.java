/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.hihealth.data.ActivityRecord;
import com.huawei.hms.hihealth.options.ActivityRecordInsertOptions;
import com.huawei.hms.hihealth.options.ActivityRecordReadOptions;
import com.huawei.hms.hihealth.options.ReadOptions;
import com.huawei.hms.hihealth.result.ReadReply;
import com.huawei.hms.support.account.AccountAuthManager;

import java.util.List;

/** The health kit's controllers; each request is one the Health app answers, so it fails here. */
public class HuaweiHiHealth {
    public static SettingController getSettingController(Context context) {
        return new SettingController();
    }

    public static ConsentsController getConsentsController(Context context) {
        return new ConsentsController();
    }

    public static DataController getDataController(Context context) {
        return new DataController();
    }

    public static ActivityRecordsController getActivityRecordsController(Context context) {
        return new ActivityRecordsController();
    }

    private static <T> Task<T> unavailable() {
        return Task.forException(new ApiException(ApiException.HMS_UNAVAILABLE));
    }

    public static class SettingController {
        public Task<Void> checkHealthAppAuthorization() {
            return unavailable();
        }

        /** The authorisation screen's answer; with no Health app there is none. */
        public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent data) {
            return null;
        }
    }

    public static class ConsentsController {
        public Task<Void> cancelAuthorization(boolean deleteData) {
            return unavailable();
        }
    }

    public static class DataController {
        public Task<ReadReply> read(ReadOptions options) {
            return unavailable();
        }
    }

    public static class ActivityRecordsController {
        public Task<Void> addActivityRecord(ActivityRecordInsertOptions options) {
            return unavailable();
        }

        public Task<ActivityRecordReply> getActivityRecord(ActivityRecordReadOptions options) {
            return unavailable();
        }
    }

    public static class ActivityRecordReply {
        private List<ActivityRecord> activityRecords;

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
