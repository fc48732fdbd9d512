/*
 * Sets up process-wide startup for the app and keeps the foreground MainAppService running. On
 * create it lets an IFitnessBase wrap the base context and a pad check swap in wrapped resources.
 * It then registers a process lifecycle observer that, after returning to the foreground, restarts
 * the service if it is not found running, and that posts a LifecycleEvent on going to the
 * background. In the main process it also resets a daily share flag on a pool thread and starts
 * the service. Analytics init waits on PrivacyBus, which is posted at once when consent is already
 * stored.
 */
package com.garvefen.mobirowinglite

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.helper.PadResourcesWrapper
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.spi.ISkin
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.base.util.ThreadPoolTool
import com.garvefen.core.bus.sendEvent
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.PrivacyBus
import com.garvefen.fitnessbase.data.bean.SharePreBean
import com.garvefen.fitnessbase.event.LifecycleEvent
import com.garvefen.mobi.device.tools.isFalse
import com.garvefen.mobirowinglite.service.MainAppService
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.hyphenate.util.EMLog
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltAndroidApp
class App : Hilt_App(), LifecycleOwner {

    companion object {
        /**
         * Holds the last process lifecycle event the observer saw; it stays ON_ANY until the first
         * event arrives and is only read for logging.
         */
        var sAPPLastEvent = Lifecycle.Event.ON_ANY
    }

    /**
     * Backs getLifecycle so the App itself can be passed to autoDispose as a LifecycleOwner.
     */
    private val mLifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    private fun initConfig() {
        Config.BUILD_FLAVOR = "envGarvefen"
        LogUtils.d("flavor=${Config.BUILD_FLAVOR}  envGarvefen")
        // Runs off the main thread. A null bean or isShare false is left alone; when isToday gives
        // a non-zero result for the stored date, the bean is replaced with one stamped now and
        // isShare false.
        ThreadPoolTool.getInstance().submit {
            val bean = Mobi.sharePreBean
            if (bean?.isShare == true) {
                val preData = bean.preDate
                if (DateUtils.isToday(
                        DateUtils.formatTime(
                            preData, "yyyy-MM-dd HH:mm:ss"
                        )
                    ) != 0
                ) {
                    Mobi.sharePreBean = SharePreBean(
                        System.currentTimeMillis(),
                        false
                    )
                }
            }
        }
    }

    fun initMainAppService() {
        // From Android 12 (S), the platform restricts starting foreground services from the
        // background, so the start is deferred until the process reaches STARTED; older versions
        // start it at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ProcessLifecycleOwner.get().lifecycleScope.launchWhenStarted {
                withContext(Dispatchers.Main) {
                    LOG.I("123", "app lastEvent=$sAPPLastEvent")
                    startForegroundService(Intent(this@App, MainAppService::class.java))
                }
            }
        } else {
            startForegroundService(Intent(this, MainAppService::class.java))
        }
    }

    private fun initSkin() {
        val skin = getAuto<ISkin>()
        skin?.init(this)
    }


    public override fun attachBaseContext(base: Context) {
        // Falls back to the unchanged base context when no IFitnessBase implementation is found or
        // it returns null.
        super.attachBaseContext(getAuto<IFitnessBase>()?.attachBaseContext(base) ?: base)
    }

    override fun getResources(): Resources {
        // On pads, each call builds a new PadResourcesWrapper around the superclass resources.
        return if (ScreenUtils.isPad())
            PadResourcesWrapper(this, super.getResources()) else super.getResources()
    }

    override fun onCreate() {
        super.onCreate()
        ScreenUtils.isPad(this)
        Utils.init(this)
        ProcessLifecycleOwner.get().lifecycle
            .addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    LOG.I("123", "app on ProcessLifecycleOwner StateChange event=$event")
                    when (event) {
                        Lifecycle.Event.ON_START -> {
                            LOG.E("123", "app 进入前台")
                            // Waits one second on the RxJava timer before checking, and only
                            // starts the service when it is not already listed as running.
                            Observable.timer(1, TimeUnit.SECONDS).subscribe {
                                isBluetoothServiceIsRunning().isFalse {
                                    initMainAppService()
                                }
                            }
                        }
                        Lifecycle.Event.ON_STOP -> {
                            LOG.E("123", "app 进入后台")
                            // Only ON_STOP is broadcast; other events just update sAPPLastEvent.
                            sendEvent(LifecycleEvent(event))
                        }
                        else -> {}
                    }
                    sAPPLastEvent = event
                }
            })
        initSkin()
        EMLog.debugMode = true;
        // Config reset and service start happen only in the main process; skin, Umeng pre-init and
        // the privacy subscription run in every process.
        if (ProcessUtils.isMainProcess()) {
            initConfig()
            initMainAppService()
        }
        UmengEventUtil.preInit(this)
        // Subscribed before the stored-consent check below, so the PrivacyBus post there can reach
        // this subscriber and trigger UmengEventUtil.init.
        RxBus.toBehavior(PrivacyBus::class.java).autoDispose(this).subscribe {
            LOG.I("123", "!!!!! initUmengEvent")
            UmengEventUtil.init(this)
        }
        if (getDefaultSharedPreferences().getBoolean("mobi_pravicy", false)) {
            LOG.I("123", "PRAVICY true")
            RxBus.postBehavior(PrivacyBus)
            PrivacyBus.send(true)
        }
        LOG.I("123", "onAppCreate finish")
    }


    /**
     * @Description: 判断 MainAppService 是否正在运行
     */
    private fun isBluetoothServiceIsRunning(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Since Android 8, getRunningServices lists only the caller's own services, which is
        // enough for this class-name match.
        val runningServiceInfos = am.getRunningServices(Int.MAX_VALUE)
        return runningServiceInfos
            .any { it.service.className == MainAppService::class.java.name }
    }

    /**
     * Android calls onTerminate only in emulated processes, so this stop does not run on real
     * devices.
     */
    override fun onTerminate() {
        super.onTerminate()
        val appService = Intent(this, MainAppService::class.java)
        stopService(appService)
    }
}
