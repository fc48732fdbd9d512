package com.garvefen.base.ui.base

import android.app.Application
import android.content.Context
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ThreadPoolTool
import com.garvefen.core.modules.BaseModulesProvider
import com.garvefen.image.ImageLoaderUtils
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
        ARouter.init(Utils.getApp() as Application)
    }

    private fun initStetho() {

    }

    private fun initTimber() {

    }

}
