package com.garvefen.base.ui.base

import android.app.Application
import android.content.Context
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ThreadPoolTool
import com.garvefen.core.modules.BaseModulesProvider
import com.garvefen.image.ImageLoaderUtils
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.ClassUtils
import com.blankj.utilcode.util.Utils

class MainProvider : BaseModulesProvider() {
    override fun init(context: Context) {
        LOG.I("123", "Main provider init")
        // Timber, Stetho and image loader setup run on a pool thread, so init returns before they
        // finish. Code must not assume they are ready.
        ThreadPoolTool.getInstance().submit {
            initTimber()
            initStetho()
            ImageLoaderUtils.init()
        }
        // Runs synchronously on the calling thread, unlike the submitted block above.
        initARouter()
        LOG.I("123", "Main provider finish init")
        // Logs every generated route class found under the router's package
        ClassUtils.getFileNameByPackageName(context, "com.alibaba.android.arouter.routes").forEach{ LOG.I("123","classname  = $it")}

    }

    private fun initARouter() {
        // ARouter's register plugin writes these register calls into LogisticsCenter, so that the
        // route, provider and interceptor indexes load without a scan of the APK's dex (which a
        // host with no dex, such as Robolectric, does not have); the program makes the same calls
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$mobirowinglite",
            "Root\$\$sport", "Root\$\$community", "Root\$\$course", "Root\$\$database",
            "Providers\$\$database", "Root\$\$devicemanager", "Root\$\$credit", "Root\$\$message",
            "Root\$\$user", "Root\$\$home", "Root\$\$fitnessbase", "Root\$\$result",
            "Root\$\$sharingcenter", "Root\$\$share", "Root\$\$crash", "Interceptors\$\$sport")
            .forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
        ARouter.init(Utils.getApp() as Application)
    }

    private fun initStetho() {

    }

    private fun initTimber() {

    }

}
