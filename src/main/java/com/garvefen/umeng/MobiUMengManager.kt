/*
 * Reads the app's Umeng keys from manifest meta-data, sets up Umeng analytics, push and crash
 * reporting, and forwards events, push aliases and user sign-in to those SDKs. All callers share
 * one instance created lazily in the companion object. preInit has to run before init, because
 * init and the vendor push registration read the keys that preInit fills in. onEvent,
 * onEventObject, addAlias, deleteAlias and deInit pass the Application that preInit stores. A
 * tapped notification whose extras hold a "router" value is posted as a DeepLinkEvent on
 * LiveEventBus.
 */
package com.garvefen.umeng

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.collection.ArrayMap
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.util.LOG
import com.garvefen.core.event.DeepLinkEvent
import com.garvefen.umeng.huawei.HuaWeiPushManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.umcrash.UMCrash
import timber.log.Timber
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

class MobiUMengManager {


    /**
     * Set only in preInit, so any call that passes it to Umeng before preInit passes null.
     */
    private var mApplication: Application? = null

    /**
     * UmengImpl exposes this as IPusher.isBack, and this class only stores it.
     */
    var sIsBack = false
    var sIsMainActivityExists = false

    companion object {

        const val TAG = "MobiUMeng Push"

        //创建 MobiUMengManager 的对象

        val getInstance: MobiUMengManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MobiUMengManager() }

    }


    val UMENG_TAG = "Umeng"
    /**
     * These start empty and are filled by preInit. init and registerDeviceChannel read them, so
     * calling init first sends empty keys.
     */
    var UMENG_ID: String = ""
    var UMENG_SECRET: String = ""
    var UMENG_XIAOMI_ID: String = ""
    var UMENG_XIAOMI_KEY: String = ""
    var UMENG_OPPO_KEY: String = ""
    var UMENG_OPPO_SECRET: String = ""

    /**
     * preInit
     * 初始化预处理
     */
    internal fun preInit(application: Application) {
        // GET_META_DATA is requested so that the returned ApplicationInfo carries the manifest
        // meta-data bundle.
        val applicationInfo = application.packageManager.getApplicationInfo(
            application.packageName,
            PackageManager.GET_META_DATA,
        )
        UMENG_ID = applicationInfo.metaData.getString("UMENG_ID", "")
        UMENG_SECRET = applicationInfo.metaData.getString("UMENG_SECRET", "")
        // Only the Xiaomi values are trimmed; the others are used exactly as declared.
        UMENG_XIAOMI_ID =
            applicationInfo.metaData.getString("UMENG_XIAOMI_ID", "").trim()
        UMENG_XIAOMI_KEY =
            applicationInfo.metaData.getString("UMENG_XIAOMI_KEY", "").trim()
        UMENG_OPPO_KEY = applicationInfo.metaData.getString("UMENG_OPPO_KEY", "")
        UMENG_OPPO_SECRET = applicationInfo.metaData.getString("UMENG_OPPO_SECRET", "")

        LOG.I("123", "UMENG_XIAOMI_ID=$UMENG_XIAOMI_ID")

        mApplication = application
        //设置日志开关
        UMConfigure.setLogEnabled(false)
        // Registers the app key and channel tag before the full init, which also supplies the
        // secret.
        UMConfigure.preInit(application, UMENG_ID, UMENG_TAG)

    }

    /**
     * 初始化 SDK
     */
    internal fun init(application: Application) {
        UMConfigure.init(
            application,
            UMENG_ID,
            UMENG_TAG,
            UMConfigure.DEVICE_TYPE_PHONE,
            UMENG_SECRET,
        )

        MobclickAgent.getAgent().a(application)

        //设置页面统计模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        //开启进程事件统计
        UMConfigure.setProcessEvent(true)
        // The callback only logs the device token or the failure text; the token is not kept.
        PushAgent.getInstance(application).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Timber.d("MobiUMengManager device token: $deviceToken")
            }

            override fun onFailure(s: String, s1: String) {
                Timber.d("MobiUMengManager register failed: $s $s1")
            }
        })
        // 注册成功会返回device token
        // 设置通知声音
        PushAgent.getInstance(application).notificationPlaySound = 1
        val clickHandler = object : UmengNotificationClickHandler() {
            // super.launchApp opens the app first. The router value is posted only when it is
            // present. For example, extras {"router": "x"} post DeepLinkEvent("x"), while empty
            // extras or extras without that key just launch the app.
            override fun launchApp(context: Context, msg: UMessage) {
                super.launchApp(context, msg)
                if (msg.extra == null || msg.extra.isEmpty() || !msg.extra.containsKey("router")) return
                val router = msg.extra["router"] ?: return
                LiveEventBus.get(DeepLinkEvent::class.java).post(DeepLinkEvent(router))
            }
        }

        PushAgent.getInstance(application).setNotificationClickHandler(clickHandler)
        // 设置通知栏最多显示的数量
        PushAgent.getInstance(application).displayNotificationNumber = 0
        // The vendor channels are registered last, after the click handler and display settings
        // are configured.
        PushAgent.getInstance(application).onAppStart()
        registerDeviceChannel(application)

    }

    /**
     * [上传事件]
     *
     * @param eventID [事件ID]
     * @param map     [属性集合]
     */
    internal fun onEvent(eventID: String, map: Map<String, Any>? = null) {
        // A null map sends the event without attributes. Otherwise each value is turned into text
        // through a string template, so {"count": 3} is sent as {"count": "3"}.
        if (map == null) {
            MobclickAgent.onEvent(mApplication, eventID)
        } else {
            val params = ArrayMap<String, String>()
            for ((key, value) in map) {
                params[key] = "$value"
            }
            MobclickAgent.onEvent(mApplication, eventID, params)
        }
    }

    /**
     * [上报事件（对象属性类型）]
     * @param eventID
     * @param paramMap
     */
    internal fun onEventObject(eventID: String, paramMap: Map<String, Any>) {
        // The map is passed unchanged, so values keep their own types, unlike onEvent.
        MobclickAgent.onEventObject(mApplication, eventID, paramMap)
    }

    /**
     * [注入推送ID]
     *
     * @param id  用户ID
     * @param msg 推送类型
     */
    internal fun addAlias(id: String, msg: String) {
        // The result callback ignores its arguments, so the caller never learns whether the alias
        // was added.
        PushAgent.getInstance(mApplication).addAlias(id, msg) { _, _ -> }
    }

    /**
     * [删除推送ID]
     *
     * @param id  用户ID
     * @param msg 推送类型
     */
    internal fun deleteAlias(id: String, msg: String) {
        PushAgent.getInstance(mApplication).deleteAlias(id, msg) { _, _ -> }
    }

    /**
     * 注册平台推送
     */
    private fun registerDeviceChannel(application: Application) {
        // xiaomi
        MiPushRegistar.register(application, UMENG_XIAOMI_ID, UMENG_XIAOMI_KEY)

        //huawei
        HuaWeiPushManager.getInstance.register(application)

        //oppo
        OppoRegister.register(application, UMENG_OPPO_KEY, UMENG_OPPO_SECRET)

        //vivo
        VivoRegister.register(application)
    }

    /**
     * postCrash
     * 主动提交日志
     */
    internal fun postCrash(msg: String, error: String) {
        // The message and error text become a custom crash log entry in Umeng's crash reporting.
        UMCrash.generateCustomLog(msg, error)
    }

    /**
     * [主动关闭服务]
     */
    internal fun deInit() {
        //设置userid为空
        MobclickAgent.onProfileSignOff()
        MobclickAgent.onKillProcess(mApplication)

    }

    internal fun setUserId(id: String) {
        LOG.I("123", ">>>  umeng  onProfileSignIn  " + id)
        // Every call reports the policy grant as true before signing the id into analytics.
        UMConfigure.submitPolicyGrantResult(
            BaseApplication.instance().applicationContext,
            true,
        )
        MobclickAgent.onProfileSignIn(id)
    }

    internal fun removeUserId() {
        // Ends the analytics user profile like the first step of deInit, but without the process
        // shutdown.
        MobclickAgent.onProfileSignOff()

    }

}
