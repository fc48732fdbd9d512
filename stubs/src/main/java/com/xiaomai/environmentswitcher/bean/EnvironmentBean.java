/*
 * Stand-in for the environment switcher (com.xiaomai.environmentswitcher: its runtime and the
 * EnvironmentSwitcher class it generates from the app's configuration), which no registry serves;
 * written from its callers (fitnessbase SysConfig, credit SettingActivity). See EnvironmentSwitcher.
 */
package com.xiaomai.environmentswitcher.bean;

/** One environment of a module: its name and base URL, and whether it is the release one. */
public class EnvironmentBean {
    private final String name;
    private final String url;
    private final boolean release;

    public EnvironmentBean(String name, String url, boolean release) {
        this.name = name;
        this.url = url;
        this.release = release;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRelease() {
        return release;
    }
}
