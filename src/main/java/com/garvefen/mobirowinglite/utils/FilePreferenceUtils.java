/*
 * Persists typed key/value pairs in a Properties file under external storage, much like a
 * preferences store. Every public method is synchronized on the class and calls ensureFunction
 * first. That call creates the file if it is absent and loads the shared static Properties once.
 * The method then reads or changes that in-memory copy. Each changing method ends with applyFile,
 * which rewrites the whole file. Keys are saved with a type prefix, so one name saved as an int
 * and as a String becomes two separate entries.
 */
package com.garvefen.mobirowinglite.utils;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FilePreferenceUtils {
    /**
     * Computed once when the class loads. Paths are built by plain concatenation, so this must
     * keep its trailing slash.
     */
    private static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/MobiSport/file/";
    /**
     * Set from the package name on every ensureFunction call. applyFile reads it, so a write only
     * works after ensureFunction has run.
     */
    private static String file_name;
    /**
     * Type prefixes put in front of caller keys. For example, put(ctx, "age", 25) stores the entry
     * "int_age=25".
     */
    private static final String PRE_INT = "int_";
    private static final String PRE_STRING = "string_";
    private static final String PRE_BOOLEAN = "boolean_";
    private static final String PRE_FLOAT = "float_";
    private static final String PRE_DOUBLE = "double_";
    private static final String PRE_LONG = "long_";
    /**
     * The single in-memory copy, loaded only while it is null. Changes made to the file outside
     * this class after the first load are not seen.
     */
    private static Properties props;

    private static void ensureFunction(Context context) {
        ensureFile(context);
        // If loading fails, the error is only printed and props stays a new empty instance. Later
        // reads then return defaults, and the next write saves only the current contents.
        if (props == null) {
            props = new Properties();
            InputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(FILE_PATH+file_name));
                props.load(in);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    //保存文件路径  <外部存储>/MobiSport/file/<包名>.properties
    private static void ensureFile(Context context) {
        // Creates the missing folders first, then an empty file, so the first FileInputStream
        // finds something to read. Any exception here is printed and ignored.
        file_name = context.getPackageName() + ".properties";
        try {
            File file = new File(FILE_PATH+file_name);
            if (!file.exists()) {
                String parentPath = file.getParent();
                if (parentPath != null) {
                    File parentFile = new File(parentPath);
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                        System.out.println("FilePreferenceUtils make dir: "+ parentPath);
                    }
                }
                file.createNewFile();
                System.out.println("FilePreferenceUtils create new file: "+ file.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void applyFile() {
        FileOutputStream out = null;
        try {
            // FileOutputStream truncates the file, and store writes every property plus the date
            // comment line that Properties.store adds.
            out = new FileOutputStream(new File(FILE_PATH+file_name));
            props.store(out,null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static synchronized void put(Context context, String key, Object object) {
        ensureFunction(context);
        // A null value or a type outside these six sets nothing, but the file is still rewritten.
        if (object instanceof String) {
            props.setProperty(PRE_STRING + key, object.toString());
        } else if (object instanceof Integer) {
            props.setProperty(PRE_INT + key, String.valueOf(object));
        } else if (object instanceof Boolean) {
            props.setProperty(PRE_BOOLEAN + key, String.valueOf(object));
        } else if (object instanceof Float) {
            props.setProperty(PRE_FLOAT + key, String.valueOf(object));
        } else if (object instanceof Double) {
            props.setProperty(PRE_DOUBLE + key, String.valueOf(object));
        } else if (object instanceof Long) {
            props.setProperty(PRE_LONG + key, String.valueOf(object));
        }
        applyFile();

    }


    public static synchronized Object get(Context context, String key, Object defaultObject) {
        ensureFunction(context);
        // The runtime type of the default picks both the prefix and the parser. For example,
        // get(ctx, "age", 0) reads "int_age" and returns Integer 25, or 0 if absent. A value saved
        // under another type's prefix is not found. Text that fails to parse makes
        // Integer/Float/Double/Long.valueOf throw NumberFormatException, while Boolean.valueOf
        // gives false for anything other than "true".
        if (defaultObject instanceof String) {
            defaultObject = props.getProperty(PRE_STRING + key, String.valueOf(defaultObject));
        } else if (defaultObject instanceof Boolean) {
            defaultObject = Boolean.valueOf(props.getProperty(PRE_BOOLEAN + key, String.valueOf(defaultObject)));
        } else if (defaultObject instanceof Integer) {
            defaultObject = Integer.valueOf(props.getProperty(PRE_INT + key, String.valueOf(defaultObject)));
        } else if (defaultObject instanceof Float) {
            defaultObject = Float.valueOf(props.getProperty(PRE_FLOAT + key, String.valueOf(defaultObject)));
        } else if (defaultObject instanceof Double) {
            defaultObject = Double.valueOf(props.getProperty(PRE_DOUBLE + key, String.valueOf(defaultObject)));
        } else if (defaultObject instanceof Long) {
            defaultObject = Long.valueOf(props.getProperty(PRE_LONG + key, String.valueOf(defaultObject)));
        } else {
            // A null default, or one of an unsupported type, always returns null.
            defaultObject = null;
        }
        return defaultObject;
    }


    public static synchronized void remove(Context context, String key) {
        ensureFunction(context);
        // The caller gives no type, so all six prefixed variants of the key are removed.
        props.remove(PRE_STRING + key);
        props.remove(PRE_BOOLEAN + key);
        props.remove(PRE_INT + key);
        props.remove(PRE_FLOAT + key);
        props.remove(PRE_DOUBLE + key);
        props.remove(PRE_LONG + key);
        applyFile();
    }

    /**
     * 清除本地文件所有的内容
     */
    public static synchronized void clear(Context context) {
        ensureFunction(context);
        props.clear();
        // Writes a file that holds only the date comment line.
        applyFile();
    }

    /**
     * 查询Key是否存在本地文件中(不区分存储类型)
     */
    public static synchronized boolean contains(Context context, String key) {
        ensureFunction(context);
        return props.containsKey(PRE_STRING + key) || props.containsKey(PRE_BOOLEAN + key) || props.containsKey(PRE_INT + key) || props.containsKey(PRE_FLOAT + key) || props.containsKey(PRE_DOUBLE + key) || props.containsKey(PRE_LONG + key);
    }

    public static synchronized Map<String, String> getAll(Context context) {
        ensureFunction(context);
        Map<String, String> map = new HashMap<String, String>();
        // Keys come back with their type prefix, such as "int_age" rather than "age", and every
        // value is the raw stored string.
        Enumeration<?> enumeration = props.propertyNames();
        while (enumeration.hasMoreElements()) {
            String key = (String) enumeration.nextElement();
            String value = props.getProperty(key);
            map.put(key, value);
        }
        return map;
    }


}
