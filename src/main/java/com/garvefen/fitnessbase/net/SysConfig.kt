/*
 * Exposes three environment strings read from EnvironmentSwitcher with the application instance
 * and false. The getters store nothing, so each access queries the switcher again and returns its
 * current choice.
 */
package com.garvefen.fitnessbase.net

import com.garvefen.base.ui.base.BaseApplication
import com.xiaomai.environmentswitcher.EnvironmentSwitcher

object SysConfig {

    val MOBI_NET_ADMIN: String
        get() = EnvironmentSwitcher.getAdminNetConfigEnvironment(
            BaseApplication.instance(),
            false
        )

    /**
     * 新版接口环境
     */
    val MOBI_NET_ENVIRONMENT: String
        get() = EnvironmentSwitcher.getNewNetConfigEnvironment(
            BaseApplication.instance(),
            false
        )

    /**
     * 3.2的接口环境
     */
    val MOBI_NET__3_2_ENVIRONMENT: String
        get() = EnvironmentSwitcher.getNetConfigEnvironment(
            BaseApplication.instance(),
            false
        )
}
