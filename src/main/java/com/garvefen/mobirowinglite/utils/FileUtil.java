/*
 * Creates, checks, deletes and writes files on external storage. Instance methods resolve names
 * against a base folder chosen at construction, which by default is the storage root with a
 * trailing slash. Static helpers take absolute paths or a fixed "mobi" folder.
 */
package com.garvefen.mobirowinglite.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @Desc 文件工具类
 */
public class FileUtil {
    private String SDPATH;

    public FileUtil() {
        this.SDPATH = Environment.getExternalStorageDirectory() + "/";
    }

    public String getSDPATH() {
        return SDPATH;
    }

    public static String getMobiPath() {
        return Environment.getExternalStorageDirectory() + "/mobi/";
    }

    public static File newFile(String filename) {
        return new File(getMobiPath(), filename);
    }

    /**
     * SDPATH is the base folder, ending with "/", so relative names can be appended directly.
     */
    public FileUtil(String SDPATH) {
        this.SDPATH = SDPATH;
    }

    /**
     * 在SD卡上创建文件
     *
     * @throws IOException
     */
    public File createSDFile(String fileName) throws IOException {
        // createNewFile returns false when the file already exists, and that result is ignored.
        // Parent folders are not created, so a missing one makes this throw IOException.
        File file = new File(SDPATH + fileName);
        file.createNewFile();
        return file;
    }

    /**
     * 在SD卡上创建目录
     */
    public File createDir(String dirName) {
        File dir = new File(SDPATH + dirName);

        // mkdir creates only the last path segment, and its result is ignored, so a missing
        // intermediate folder leaves dir absent.
        dir.mkdir();

        return dir;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isFileExist(String fileName) {
        File file = new File(fileName);
        return file.exists();
    }

    /**
     * 删除文件
     *
     * @param filePath
     * @return
     */
    public static boolean deleteFile(String filePath) {
        boolean blnResult = false;
        File objFile = new File(filePath);
        // For a directory or a missing path, nothing is deleted and false is returned.
        if (objFile.isFile() && objFile.exists()) {
            blnResult = objFile.delete();
        }
        return blnResult;
    }


    /**
     * 将一个InputStream里面的数据写入到SD卡中
     */
    public File write2SDFromInput(String path, String fileName, InputStream input) {
        File file = null;
        OutputStream output = null;
        try {
            // path is joined directly to fileName, so it must end with a separator. For example,
            // path "logs/" and name "a.txt" give SDPATH + "logs/a.txt".
            createDir(path);
            file = createSDFile(path + fileName);
            output = new FileOutputStream(file);
            byte buffer[] = new byte[4 * 1024];
            int len;
            // Copies in 4 KB chunks until read returns -1. The input stream is not closed here, so
            // the caller still owns it.
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
                output.flush();
            }
        } catch (IOException e) {
            // The error is only printed. The method then returns the partly written file, or null
            // if creating the file failed.
            e.printStackTrace();
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }


}
