/*
 * Wraps MobiApp's FinalDb to save, list and delete UserData rows, such as the records
 * UploadDataManager keeps when an upload does not succeed.
 */
package com.garvefen.mobirowinglite.app;

import android.database.sqlite.SQLiteException;

import com.garvefen.mobirowinglite.bean.UserData;

import java.util.List;

public class UserDataHelper {

    public static final String TAG = "UserDataHelper";



    public static void insertUserData(UserData c) {

        try {
            // SQLite errors are printed and dropped, so callers get no sign that the save failed.
            MobiApp.getFinalDb().save(c);
        } catch (SQLiteException exception) {
            exception.printStackTrace();
        }
    }

    public static List<UserData> queryAllUserData() {
        List<UserData> result_list = MobiApp.getFinalDb().findAll(UserData.class);
        return result_list;
    }

    public static boolean deleteUserData(int id) {
        boolean boo = true;
        // Repeats the delete by id until findById no longer finds the row.
        while (boo) {
            MobiApp.getFinalDb().deleteByWhere(UserData.class, "id=" + id);
            UserData userData = MobiApp.getFinalDb().findById(id, UserData.class);
            if (userData != null) continue;
            boo = false;
        }
        return boo;
    }

}
