/*
 * Holds app-wide state in one lazily created instance: the heartBle and boxBle links,
 * BluetoothGatt objects keyed by Integer, the current user and WeChat user, the latest
 * RecordPacket, a share bitmap and mode, and workout and start settings. Callers get the instance
 * with getInstance, then read or replace fields through plain getters and setters.
 * UploadDataManager, for example, stores each formatted packet here and reads the user to decide
 * whether an upload goes ahead. Only getUser does more than return a field, because it falls back
 * to storage.
 */
package com.garvefen.mobirowinglite.app;

import android.bluetooth.BluetoothGatt;
import android.graphics.Bitmap;

import com.garvefen.mobirowinglite.bean.SettingStartBean;
import com.garvefen.mobirowinglite.bean.User;
import com.garvefen.mobirowinglite.bean.WechatUser;
import com.garvefen.mobirowinglite.bean.WorkOutWeek;
import com.garvefen.mobirowinglite.bluetooth.Ble;
import com.garvefen.mobirowinglite.devconn.RecordPacket;
import com.garvefen.mobirowinglite.kt.Adventure;
import com.garvefen.mobirowinglite.kt.AdventureInfo;
import com.garvefen.mobirowinglite.utils.UserStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobiData {

    /**
     * Created on the first getInstance call; nothing in this class sets it back to null.
     */
    private static MobiData mInstance = null;

    private Ble heartBle, boxBle;

    private Bitmap share_bmp;
    /**
     * Defaults to an empty string, so getShareMode returns non-null until a caller sets null.
     */
    private String shareMode = "";
    private boolean save_ball = false;
    private RecordPacket recordPacket;

    /**
     * Starts as an empty HashMap and the getter hands out this same map, so callers' puts and
     * removes change shared state.
     */
    private Map<Integer,BluetoothGatt> map_gatt = new HashMap<>();

    private User user;

    private SettingStartBean settingStartBase;

    private WorkOutWeek workOutWeek;

    private WechatUser wechatUser;

    public List<Adventure> adventureRecord;

    public Map<Integer,AdventureInfo> map;


    /**
     * Synchronized so two threads calling at once cannot each see null and build separate
     * instances; the getters and setters are not synchronized.
     */
    public static synchronized MobiData getInstance() {
        if (mInstance == null)
            mInstance = new MobiData();
        return mInstance;
    }

    public WorkOutWeek getWorkOutWeek() {
        return workOutWeek;
    }

    public void setWorkOutWeek(WorkOutWeek workOutWeek) {
        this.workOutWeek = workOutWeek;
    }

    public SettingStartBean getSettingStartBase() {
        return settingStartBase;
    }

    public void setSettingStartBase(SettingStartBean settingStartBase) {
        this.settingStartBase = settingStartBase;
    }

    public boolean isSave_ball() {
        return save_ball;
    }

    public void setSave_ball(boolean save_ball) {
        this.save_ball = save_ball;
    }

    public RecordPacket getRecordPacket() {
        return recordPacket;
    }

    public void setRecordPacket(RecordPacket recordPacket) {
        this.recordPacket = recordPacket;
    }

    public Bitmap getShare_bmp() {
        return share_bmp;
    }

    public void setShare_bmp(Bitmap share_bmp) {
        this.share_bmp = share_bmp;
    }

    public String getShareMode() {
        return shareMode;
    }

    public void setShareMode(String shareMode) {
        this.shareMode = shareMode;
    }

    public Ble getHeartBle() {
        return heartBle;
    }

    public void setHeartBle(Ble heartBle) {
        this.heartBle = heartBle;
    }

    public Ble getBoxBle() {
        return boxBle;
    }

    public void setBoxBle(Ble boxBle) {
        this.boxBle = boxBle;
    }

    public Map<Integer, BluetoothGatt> getMap_gatt() {
        return map_gatt;
    }

    public void setMap_gatt(Map<Integer, BluetoothGatt> map_gatt) {
        this.map_gatt = map_gatt;
    }

    /**
     * Lazily fills user: when none is set and UserStore holds any users, the first one from
     * queryUsers is cached and returned. With no stored users it returns null, and each later call
     * queries the store again until a user is found or set.
     */
    public User getUser() {
        if(user == null && UserStore.queryUsers().size()>0){
            user = UserStore.queryUsers().get(0);
            MobiData.getInstance().setUser(user);
        }
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public WechatUser getWechatUser() {
        return wechatUser;
    }

    public void setWechatUser(WechatUser mWechatUser) {
        this.wechatUser = mWechatUser;
    }
}
