/*
 * Attaches app-level helpers to a DataService. Constructing it runs onCreate, which initialises
 * UploadDataManager with the service and creates a CheckinManager. onDestroy stops check-in if
 * that manager exists.
 */
package com.garvefen.mobirowinglite.devconn.expand;

import com.garvefen.mobirowinglite.app.CheckinManager;
import com.garvefen.mobirowinglite.app.UploadDataManager;
import com.garvefen.mobirowinglite.service.DataService;

public class ServiceShadow {

    private DataService mService;

    private CheckinManager mCheckinManager;

    public ServiceShadow(DataService ds) {
        mService = ds;
        onCreate();
    }

    public void onCreate() {
        UploadDataManager.init(mService);
        mCheckinManager = new CheckinManager(mService);
    }

    public void onDestroy() {

        if (mCheckinManager != null) {
            mCheckinManager.stopCheckin();
        }
    }
}
