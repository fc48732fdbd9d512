/*
 * Stand-in for the environment switcher (com.xiaomai.environmentswitcher: its runtime and the
 * EnvironmentSwitcher class it generates from the app's configuration), which no registry serves;
 * written from its callers (fitnessbase SysConfig, credit SettingActivity). See EnvironmentSwitcher.
 */
package com.xiaomai.environmentswitcher.bean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A group of hosts that switch together (one base URL), and its environments. */
public class ModuleBean {
    private final String name;
    private final List<EnvironmentBean> environments;

    public ModuleBean(String name, EnvironmentBean... environments) {
        this.name = name;
        this.environments = Collections.unmodifiableList(Arrays.asList(environments));
    }

    public String getName() {
        return name;
    }

    public List<EnvironmentBean> getEnvironments() {
        return environments;
    }
}
