/*
 * Static helpers over the Ble table of the database that MobiApp.getBleDb returns. Each lookup
 * builds a where-clause string. Address clauses quote the value after passing it through
 * escapeSql, while type clauses insert the int unquoted. saveBle keys uniqueness on address, and
 * saveOrreplace keys it on type.
 */
package com.garvefen.mobirowinglite.bluetooth;

import com.garvefen.mobirowinglite.app.MobiApp;

import java.util.List;

public class BleDbHelper {


    public static List<Ble> getAllBle() {
        return MobiApp.getBleDb().findAll(Ble.class);
    }

    /**
     * Returns true only when a row is inserted; a device whose address is already stored is left
     * unchanged and yields false.
     */
    public static boolean saveBle(Ble ble) {
        boolean isSaveScuess = false;
        //先查询是字符串地址否已经存在
        List<Ble> bleList = queryBlesByAddress(ble.getBleAddress());
        if (bleList.size() == 0) {
            MobiApp.getBleDb().save(ble);
            isSaveScuess = true;
        }
        return isSaveScuess;
    }

    public static void saveOrreplace(Ble ble) {
        //先查询该类型是否已经存在
        List<Ble> bleList = queryBlesByType(ble.getBleType());
        // With no row of this type, a new row is inserted. Otherwise every stored row of that type
        // is overwritten with this ble's values, so a type keeps at most its existing row count.
        if(bleList.size() == 0){
            MobiApp.getBleDb().save(ble);
        }else{
            updateBleBybleType(ble,ble.getBleType());
        }
    }

    public static List<Ble> queryBlesByAddress(String deviceAddress) {
        return MobiApp.getBleDb().findAllByWhere(Ble.class, " bleAddress= '" + escapeSql(deviceAddress) + "'");
    }

    public static void updateBleByAddress(Ble ble, String deviceAddress) {
        MobiApp.getBleDb().update(ble, " bleAddress= '" + escapeSql(deviceAddress) + "'");
    }

    public static void updateBleBybleType(Ble ble, int type) {
        MobiApp.getBleDb().update(ble, " bleType= " + type );
    }


    public static void deleteBlesByAddress(String deviceAddress) {
        MobiApp.getBleDb().deleteByWhere(Ble.class, " bleAddress= '" + escapeSql(deviceAddress) + "'");
    }
    public static List<Ble> queryBlesByType(int type) {
        return MobiApp.getBleDb().findAllByWhere(Ble.class, " bleType= " + type );
    }

    // 转义单引号，避免地址拼接进查询条件时破坏语句
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
