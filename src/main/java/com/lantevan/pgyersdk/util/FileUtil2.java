/*
 * Manages the crash directory under the app's external files area and provides deletion helpers.
 * deleteRecursively removes a whole tree bottom-up, and each entry goes through deleteFileSafely,
 * which renames it to a timestamp name in the same folder before deleting it. clearDirectory
 * instead empties a tree but keeps the folders. prepareHotfixDir uses clearDirectory to reuse an
 * existing folder, or creates the folder when it is missing.
 */
package com.lantevan.pgyersdk.util;

import android.util.Log;

import com.lantevan.pgyersdk.PgyerSDKManager;

import java.io.File;

/**
 * 文件管理工具
 */

public class FileUtil2 {
    private static final String TAG = "PGY_FileUtil";

    /**
     * 获取文件夹路径 没有则创建
     */
    public static File getCrashDir() {
        // getExternalFilesDir returns null when shared storage is unavailable, so callers must
        // handle a null directory.
        File filePath = PgyerSDKManager.mContext.getExternalFilesDir("pgycrash");
        if (filePath == null) {
            return null;
        }
        if (!filePath.exists()) {
            // The mkdirs result is not checked, so the path is returned whether or not creation
            // succeeded.
            filePath.mkdirs();
        }
        LogUtils.debug("checkpath--->>>>>>>>>", filePath.getPath());
        return filePath;
    }

    /**
     * 递归删除文件
     */
    public static void deleteRecursively(File f) {
        if (f.isFile()) {
            deleteFileSafely(f);
        } else if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files == null || files.length == 0) {
                deleteFileSafely(f);
            } else {
                // Children go first so that each directory is already empty when deleteFileSafely
                // is called on it.
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
                deleteFileSafely(f);
            }
        }
    }

    /**
     * 清空文件夹
     */
    public static void clearDirectory(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                // Only files are deleted here; subdirectories are emptied recursively but left in
                // place.
                if (file.isFile())
                    file.delete(); // 删除所有文件
                else if (file.isDirectory())
                    clearDirectory(file); // 递规的方式删除文件夹
            }
        }
    }

    /**
     * 安全删除文件
     */
    public static boolean deleteFileSafely(File file) {
        if (file != null) {
            // The temporary name is the current time in milliseconds, placed in the same parent
            // folder as the original.
            String tmpPath = file.getParent() + File.separator + System.currentTimeMillis();
            File tmp = new File(tmpPath);
            file.renameTo(tmp);
            // The renameTo result is not checked; the value returned is the outcome of deleting
            // the temporary path.
            return tmp.delete();
        }
        return false;
    }

    /**
     * hotfix文件初始化
     */
    public static void prepareHotfixDir(File file) {
        if (file == null) {
            Log.d(TAG, "hotfix file is null");
        } else if (file.exists()) {
            clearDirectory(file);
        } else {

            file.mkdirs();
        }
    }

}
