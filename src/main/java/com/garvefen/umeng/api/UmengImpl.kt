/*
 * Implements the IPusher interface by forwarding each call to the shared MobiUMengManager
 * instance. Adding or removing a push alias also signs the same user in to or off from analytics.
 * isBack reads and writes the manager's sIsBack field, so the value is shared with every other
 * user of that instance.
 */
package com.garvefen.umeng.api

import android.app.Application
import com.garvefen.base.spi.IPusher
import com.garvefen.umeng.MobiUMengManager

/**
 * 友盟
 */
class UmengImpl : IPusher {

    /**
     * [配置信息初始化]
     *
     * @param app 上下文
     */
    override fun preInit(app: Application) {
        MobiUMengManager.getInstance.preInit(app)
    }

    /**
     * 服务注册
     */
    override fun init(app: Application) {
        MobiUMengManager.getInstance.init(app)
    }

    /**
     * 添加推送    同时设置user.id
     */
    override fun addAlias(id: String, msg: String) {
        // The same id serves as both the push alias and the analytics user id. The alias is added
        // before the sign-in.
        MobiUMengManager.getInstance.addAlias(id, msg)
        MobiUMengManager.getInstance.setUserId(id)
    }

    /**
     * 删除推送    同时设置user为null
     */
    override fun delAlias(id: String, msg: String) {
        MobiUMengManager.getInstance.deleteAlias(id, msg)
        MobiUMengManager.getInstance.removeUserId()
    }


    /**
     * [关闭服务]
     */
    override fun deInit() {
        MobiUMengManager.getInstance.deInit()
    }


    /**
     * [上传事件]
     *
     * @param eventId [事件ID]
     * @param map     [属性集合]
     */
    override fun onEvent(eventId: String, map: Map<String, Any>?) {
        MobiUMengManager.getInstance.onEvent(eventId, map)
    }

    /**
     * [上报事件（对象属性类型）]
     * @param eventId
     * @param paramMap
     */
    override fun onEventObject(eventId: String, paramMap: Map<String, Any>) {
        MobiUMengManager.getInstance.onEventObject(eventId, paramMap)

    }

    /**
     * 主动提交日志
     */
    override fun postCustomLog(msg: String, e: Exception?) {
        // When the exception or its message is null, "RequestException" is sent as the error text.
        MobiUMengManager.getInstance.postCrash(msg, e?.message ?: "RequestException")
    }

    override var isBack: Boolean
        get() = MobiUMengManager.getInstance.sIsBack
        set(b) {
            MobiUMengManager.getInstance.sIsBack = b
        }

}
