/*
 * Sets up process-wide state when the app starts. This covers a statically held application
 * context, FinalDb databases and a FinalHttp client created on first access, the image loader,
 * WeChat, Bugly and push SDK registration, BLE manager settings, a socket.io socket, and the
 * DataService. onCreate calls initSettings early because it assigns the static context that the
 * database getters and getmSpeechSynthesizer read, so those getters must not run before onCreate.
 * Activity lifecycle callbacks keep every screen on and broadcast foreground and background
 * intents. A default uncaught-exception handler writes the stack trace to external storage,
 * schedules a relaunch through AlarmManager and exits the process.
 */
package com.garvefen.mobirowinglite.app;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import androidx.multidex.MultiDexApplication;
import android.view.WindowManager;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.bean.SocketResBean;
import com.garvefen.mobirowinglite.devconn.FitnessManager;
import com.garvefen.mobirowinglite.devconn.prot.ProtocolFactory;
import com.garvefen.mobirowinglite.devconn.prot.ProtocolIndicator;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.http.NetCallback;
import com.garvefen.mobirowinglite.mobible.utils.BoxUtils;
import com.garvefen.mobirowinglite.service.DataService;
import com.garvefen.mobirowinglite.utils.Utils;
import com.garvefen.mobirowinglite.utils.VoiceUtils;
import com.baidu.tts.client.SpeechSynthesizer;
import com.clj.fastble.BleManager;
import com.facebook.stetho.Stetho;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalDb;
import net.tsz.afinal.FinalHttp;

public class MobiApp extends MultiDexApplication {
    // 默认生产环境
    private static final boolean isTest = false;
    // App类型
    private static String appType;
    public static final String HOST_USER = "http://user.example";
    // 微信api
    private static IWXAPI wechatApi;
    // 异常捕获器
    private MyUncaughtExceptionHandler uncaughtExceptionHandler;
    private Intent intent;
    private PendingIntent restartIntent;
    // 包名
    private String packgeName;
    // 是否需要捕获异常
    protected boolean isNeedCaughtExeption = true;
    // 存储所有活动的activity
    private List<Activity> activityList;
    public int count = 0;
    // HTTPCLient
    private static FinalHttp finalHttp;
    //数据库(上传数据库)
    private static FinalDb db;
    //ble 数据库
    private static FinalDb ble_db;

    private static FinalDb login_db;

    // 内容显示管理器
    private static DisplayImageOptions displayImageOptions;

    // 缓存图片存储路径
    public static final String MOBI_IMAGE_CACHE = Environment
            .getExternalStorageDirectory().toString() + "/mobi/image/cache/";
    // 上下文
    private static Context context;
    // 字体
    private static Typeface type;

    // 语音播报
    public static SpeechSynthesizer mSpeechSynthesizer;

    public static String getAppType() {
        return appType;
    }

    public static void setAppType(String appType) {
        MobiApp.appType = appType;
    }

    private Socket mSocket;
    public Socket getSocket() {
        return mSocket;
    }

    public static class Options extends io.socket.engineio.client.Socket.Options {
        public boolean reconnection = true;
        public int reconnectionAttempts;
        public long reconnectionDelay;
        public long reconnectionDelayMax;
        public long timeout = 20000L;
    }

    {
        // This block runs when the Application object is constructed, before onCreate. IO.socket
        // only builds the socket and does not connect it; connecting happens wherever connect() is
        // called on the object returned by getSocket.
        IO.Options options = new IO.Options();
        // Disable timeout of socket.io
        options.timeout = -1;
        options.reconnection = true;
        options.reconnectionAttempts = 1000;
        // The delay and its maximum are both 3000 ms, so retries come roughly every 3 s, for up to
        // 1000 attempts.
        options.reconnectionDelay = 3000;
        options.reconnectionDelayMax = 3000;
        try {
            mSocket = IO.socket("http://push.example:80/ns", options);
        } catch (URISyntaxException e) {
            // An invalid URI makes construction of the Application itself fail, rather than
            // leaving mSocket null.
            throw new RuntimeException(e);
        }
    }




    public static DisplayImageOptions getDisplayImageOptions() {
        return displayImageOptions;
    }

    public static void setDisplayImageOptions(
            DisplayImageOptions displayImageOptions) {
        MobiApp.displayImageOptions = displayImageOptions;
    }

    public static IWXAPI getWechatApi() {
        return wechatApi;
    }

    /**
     * There is one bean per Application object, and every call returns that same bean, so callers
     * share its state.
     */
    SocketResBean resBean = new SocketResBean();
    public SocketResBean getSocketResBean(){
        return resBean;
    }


    /**
     * The client is created on the first call with a 10000 ms timeout and 3 retries. Later calls
     * return the same client without configuring it again.
     */
    public static FinalHttp getFinalHttp() {
        if (null == finalHttp) {
            finalHttp = new FinalHttp();
            finalHttp.configTimeout(10000);
            finalHttp.configRequestExecutionRetryCount(3);
        }
        return finalHttp;
    }

    /**
     * Reads the static context, which is null until initSettings runs. Each of the three database
     * getters opens its own file and keeps the handle for the life of the process.
     */
    public static FinalDb getFinalDb() {
        if (db == null)
            db = FinalDb.create(context, "user_upload_db.db", true);
        return db;
    }

    public static FinalDb getBleDb() {
        if (ble_db == null)
            ble_db = FinalDb.create(context,"ble_db_newb.db", true);
        return ble_db;
    }

    /**
     * Unlike the upload and BLE databases, initSettings does not open this one, so it is first
     * created when something calls this getter.
     */
    public static FinalDb getLoginDb() {
        if (login_db == null)
            login_db = FinalDb.create(context,"user_login_db_new.db", true);
        return login_db;
    }

    public static Typeface getType() {
        return type;
    }

    public static void setType(Typeface type) {
        MobiApp.type = type;
    }

    /**
     * The memory cache is 2 * 1024 * 1024 = 2,097,152 bytes. Downloads use a 10000 ms connect
     * timeout and a 50000 ms read timeout. LIFO ordering loads the most recently requested images
     * first.
     */
    private void initImageLoad() {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this).memoryCacheExtraOptions(480, 800)
                .threadPoolSize(5)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024).diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheFileCount(100)
                .diskCache(createDiskCache())
                .imageDownloader(new BaseImageDownloader(this, 10000, 50000))
                .build();
        ImageLoader.getInstance().init(config);

    }

    /**
     * Caps the cache directory at 50 * 1024 * 1024 = 52,428,800 bytes and 100 files, with
     * MD5-hashed file names. An IOException while opening the directory yields null.
     */
    private DiskCache createDiskCache() {
        try {
            return new LruDiskCache(new File(MOBI_IMAGE_CACHE), null,
                    new Md5FileNameGenerator(), 50 * 1024 * 1024, 100);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Null until initSettings assigns it; setContext replaces it for every caller.
     */
    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        MobiApp.context = context;
    }

    /**
     * Built on the first call from VoiceUtils using the static context, so a call made before
     * initSettings passes a null context.
     */
    public static SpeechSynthesizer getmSpeechSynthesizer() {
        if(null == mSpeechSynthesizer){
            VoiceUtils voiceUtils = new VoiceUtils();
            voiceUtils.init(getContext());
            setmSpeechSynthesizer(voiceUtils.getSyntheszer());
        }
        return mSpeechSynthesizer;
    }

    public static void setmSpeechSynthesizer(SpeechSynthesizer mSpeechSynthesizer) {
        MobiApp.mSpeechSynthesizer = mSpeechSynthesizer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化appType
        setAppType("type_rowing");

        // 禁止自动统计Activity页面
        MobclickAgent.openActivityDurationTrack(false);

        // Must precede the device registration below, which passes the static context set in
        // initSettings to Utils.getVersionCode.
        initSettings();

        //开启蓝牙BOX服务
        BoxUtils.startService(getApplicationContext());

        // 页面一进入保持常亮
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Set in onActivityCreated, so every activity created after this registration
                // keeps the screen on while its window is shown.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Switching between two activities pauses one before resuming the other, so
                // receivers see a false broadcast closely followed by a true one.
                sendBroadcast(new Intent("com.garvefen.mobirowing.foregroundtrue"));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                sendBroadcast(new Intent("com.garvefen.mobirowing.foregroundfalse"));
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

        //注册设备Token
        HttpRequest.deviceRegister(Utils.getWifiMacAddr(),
                String.valueOf(Utils.getVersionCode(context)),
                "",
                new NetCallback() {
                    @Override
                    public void onNetSucceed(String requestUrl, Object data) {

                    }

                    @Override
                    public void onNetFailed(String requestUrl, Object data) {

                    }
                });

        Stetho.initializeWithDefaults(this);


        BleManager.getInstance().init(this);
        // Allows one reconnect attempt after 5000 ms and a 5000 ms timeout for each BLE operation.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setOperateTimeout(5000);

    }


    // 异常捕获器
    private void initExce() {
        activityList = new ArrayList<Activity>();
        // 设置包名
        packgeName = getPackageName();
        // 设置需要捕获异常
        if (isNeedCaughtExeption) {
            // 设置
            cauchException();
        }
    }

    private void initSettings() {
        // Must come first: getFinalDb and getBleDb, just below, create their databases with this
        // static context.
        context = this;
        wechatApi = WXAPIFactory.createWXAPI(this,
                "YOUR_WECHAT_APP_ID");
        wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        // Opens the upload and BLE databases right away instead of waiting for their first use.
        getFinalDb();
        getBleDb();
        // 图片显示管理器
        initImageLoad();
        // 初始化图片显示管理器
        MobiApp.setDisplayImageOptions(getDisplayOptions());


        //开启DataService服务
        startDataService();

        //初始化异常捕获器
        initExce();

        //初始化Bugly异常捕获器
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // 自定义UserID
        CrashReport.setUserId(Utils.getWifiMacAddr());


        // Typeface.createFromAsset throws if the font asset is absent, so a missing font fails
        // startup here.
        type = Typeface.createFromAsset(getAssets(), "fonts/rowing.TTF");

        // Push registration happens only when Utils.getPhoneSysVersion() reports 5 or more;
        // otherwise no push token is requested.
        if (Utils.getPhoneSysVersion() >= 5) {
            initYouMeng();
        }



    }



    /**
     * 初始化友盟推送
     */
    void initYouMeng() {
        // The device token delivered to onSuccess is not stored anywhere in this class.
        PushAgent mPushAgent = PushAgent.getInstance(this);
        //注册推送服务, 每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
            }

            @Override
            public void onFailure(String s, String s1) {

            }

        });
    }

    /**
     * 启动服务DataService
     */
    public void startDataService() {
        // If a service named DataService is already running, it is stopped and started again, so
        // this call acts as a restart.
        if (Utils.isServiceRunning(getApplicationContext(),
                "DataService")) {
            stopDataService();
        }
        try {
            // The protocol helper is chosen from the stored protocol index before startService, so
            // the service starts with that protocol. Any exception here is printed, and the
            // service is then not started.
            FitnessManager.setProtocolHelper(
                    ProtocolFactory.getProtocolHelper(
                            ProtocolIndicator.getInstance(this)
                                    .getProtocolIndex()));
            Intent intent = new Intent(this, DataService.class);
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopDataService() {
        Intent intent = new Intent(this, DataService.class);
        stopService(intent);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }



    // 设置图片显示的加载配置
    private DisplayImageOptions getDisplayOptions() {
        // Both an empty URI and a failed load show R.mipmap.head. RGB_565 stores 2 bytes per
        // pixel, half of what ARGB_8888 uses.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.head)
                .showImageOnFail(R.mipmap.head).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer()).build();

        return options;
    }

    // 捕获异常
    private void cauchException() {
        uncaughtExceptionHandler = new MyUncaughtExceptionHandler();
        // Applies to every thread in the process and replaces the previous default handler instead
        // of calling it.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
    }

    /**
     * 自定义的异常捕获器
     */
    private class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // 保存崩溃信息
            saveCatchInfo2File(ex);
            // Runs after the crash file is written. restartApp ends with System.exit, so this
            // handler never returns to the crashing thread.
            restartApp();
        }

    }

    /**
     * 保存崩溃信息
     *
     * @param ex
     * @return
     */
    private String saveCatchInfo2File(Throwable ex) {
        // 捕获异常的信息
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // 异常堆栈写入writer
        ex.printStackTrace(printWriter);
        // Each nested cause is printed as well, following getCause until it reaches null.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        // 设置文件名
        String fileName = "";
        // 写入Sdcard
        try {
            // 格式化当前日期时间
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            String time = formatter.format(new Date());
            fileName = time + ".txt";
            System.out.println("fileName:" + fileName);
            // Returns "" if the crash directory cannot be created and null if writing throws.
            // Otherwise it returns the file name, even when storage is not mounted and nothing was
            // written. The handler ignores this value.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String filePath = Environment.getExternalStorageDirectory()
                        + "/Mobi/" + packgeName + "/crash/";
                File dir = new File(filePath);
                if (!dir.exists()) {
                    boolean mkdirs = dir.mkdirs();
                    if (!mkdirs) {
                        return "";
                    }
                }
                System.out.println("filePath + fileName:" + filePath + fileName);
                // 拼接文件信息
                FileOutputStream fos = new FileOutputStream(filePath + fileName);
                // 写入异常堆栈信息
                try {
                    // getBytes uses the platform default charset.
                    fos.write(result.getBytes());
                } finally {
                    fos.close();
                }
            }
        } catch (Exception e) {
            System.out.println("an error occured while writing file..."
                    + e.getMessage());
            fileName = null;
        }
        return fileName;
    }

    /**
     * 重启应用
     */
    public void restartApp() {
        // Wraps the launch intent in a one-shot PendingIntent and hands it to AlarmManager, which
        // outlives this process. An RTC alarm does not wake a sleeping device.
        Intent intent = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        PendingIntent restartIntent = PendingIntent.getActivity(
                getApplicationContext(), 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
                restartIntent); // 1秒钟后重启应用
        // Exiting right after the alarm is scheduled lets the alarm start a fresh process.
        System.exit(0);
    }

}
