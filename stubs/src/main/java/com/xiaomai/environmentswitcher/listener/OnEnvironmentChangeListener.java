/*
 * Stand-in for the environment switcher (com.xiaomai.environmentswitcher: its runtime and the
 * EnvironmentSwitcher class it generates from the app's configuration), which no registry serves;
 * written from its callers (fitnessbase SysConfig, credit SettingActivity). See EnvironmentSwitcher.
 */
package com.xiaomai.environmentswitcher.listener;

import com.xiaomai.environmentswitcher.bean.EnvironmentBean;
import com.xiaomai.environmentswitcher.bean.ModuleBean;

public interface OnEnvironmentChangeListener {
    void onEnvironmentChanged(ModuleBean module, EnvironmentBean oldEnvironment, EnvironmentBean newEnvironment);
}
