/*
 * Stores and loads User and WechatUser rows in the login database from MobiApp, and copies the
 * first stored row into the MobiData singleton. User rows are upserted by mobi_id, while
 * WechatUser is kept as a single row by deleting all before each save.
 */
package com.garvefen.mobirowinglite.utils;

import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.bean.WechatUser;

import java.util.List;

public class UserStore {
    public static void storeUser(User user) {
        // Upsert: if any row has this mobi_id, that row is updated; otherwise a new row is saved.
        if (queryUsersByid(user.getMobi_id()).size() > 0) {
            updateUserById(user, user.getMobi_id());
        } else {
            MobiApp.getLoginDb().save(user);
        }
    }

    public static List<User> queryUsersByid(int mobi_id) {
        // The id is joined into the where-clause text, so it matches rows whose mobi_id equals
        // this value.
        return MobiApp.getLoginDb().findAllByWhere(User.class, " mobi_id= " + mobi_id);
    }

    public static void updateUserById(User user, int mobi_id) {
        MobiApp.getLoginDb().update(user, " mobi_id= " + mobi_id);
    }

    public static List<User> queryUsers() {

        return MobiApp.getLoginDb().findAll(User.class);
    }

    public static void getStoredUser() {
        List<User> userList = MobiApp.getLoginDb().findAll(User.class);
        if (userList != null && !userList.isEmpty()) {
            // Only the first row returned is loaded. When the table is empty, MobiData keeps
            // whatever user it already had.
            MobiData.getInstance().setUser(userList.get(0));
        }
    }

    public static boolean isStoredUser() {
        List<User> userList = MobiApp.getLoginDb().findAll(User.class);
        if (userList != null && !userList.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }


    public static void deleteUser() {
        MobiApp.getLoginDb().deleteAll(User.class);
    }

    public static void storeWechatUser(final WechatUser wUser) {
        // Clearing the table first leaves exactly one WechatUser row after the save.
        deleteWechatUser();
        MobiApp.getLoginDb().save(wUser);

    }

    public static void getStoredWechatUser() {
        List<WechatUser> userList = MobiApp.getLoginDb().findAll(WechatUser.class);
        if (userList != null && !userList.isEmpty()) {
            // Loads the first stored row. With no rows, MobiData's current WechatUser is left as
            // it was.
            MobiData.getInstance().setWechatUser(userList.get(0));
        }
    }

    public static boolean isStoredWechatUser() {
        List<WechatUser> userList = MobiApp.getLoginDb().findAll(WechatUser.class);
        if (userList != null && !userList.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }


    public static void deleteWechatUser() {
        MobiApp.getLoginDb().deleteAll(WechatUser.class);
    }
}
