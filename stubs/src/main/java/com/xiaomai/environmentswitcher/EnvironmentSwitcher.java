/*
 * Stand-in for the environment switcher (com.xiaomai.environmentswitcher: its runtime and the
 * EnvironmentSwitcher class it generates from the app's configuration), which no registry serves;
 * written from its callers (fitnessbase SysConfig, credit SettingActivity). See EnvironmentSwitcher.
 */
package com.xiaomai.environmentswitcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.xiaomai.environmentswitcher.bean.EnvironmentBean;
import com.xiaomai.environmentswitcher.bean.ModuleBean;
import com.xiaomai.environmentswitcher.listener.OnEnvironmentChangeListener;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The base URL of each backend module. Outside debug (isDebug false, as the app asks) a module
 * answers its release environment; in debug it answers the environment picked in
 * EnvironmentSwitchActivity, which is kept in the shared preferences "environment_switcher".
 * The system property "environment.host" (e.g. "http://127.0.0.1:8080"), when set, points every
 * module at that host: it replaces the scheme, host and port of each URL and keeps the path.
 */
public class EnvironmentSwitcher {
    public static final String HOST_PROPERTY = "environment.host";
    static final String PREFERENCES = "environment_switcher";
    /** The "3.2" API. */
    public static final ModuleBean MODULE_NET_CONFIG = new ModuleBean("NetConfig",
            new EnvironmentBean("online", "https://api.service.example/api/3.2/", true));
    /** The new API, whose services (rhea, themis, nyx ...) sit at the host's root. */
    public static final ModuleBean MODULE_NEW_NET_CONFIG = new ModuleBean("NewNetConfig",
            new EnvironmentBean("online", "https://api.service.example/", true));
    /** The admin API (logs, upload tokens). */
    public static final ModuleBean MODULE_ADMIN_NET_CONFIG = new ModuleBean("AdminNetConfig",
            new EnvironmentBean("online", "https://admin.service.example/", true));
    static final List<ModuleBean> MODULES = Arrays.asList(MODULE_NET_CONFIG, MODULE_NEW_NET_CONFIG, MODULE_ADMIN_NET_CONFIG);
    static final Set<OnEnvironmentChangeListener> LISTENERS = new CopyOnWriteArraySet<>();

    public static String getNetConfigEnvironment(Context context, boolean isDebug) {
        return url(context, MODULE_NET_CONFIG, isDebug);
    }

    public static String getNewNetConfigEnvironment(Context context, boolean isDebug) {
        return url(context, MODULE_NEW_NET_CONFIG, isDebug);
    }

    public static String getAdminNetConfigEnvironment(Context context, boolean isDebug) {
        return url(context, MODULE_ADMIN_NET_CONFIG, isDebug);
    }

    public static void removeOnEnvironmentChangeListener(OnEnvironmentChangeListener listener) {
        LISTENERS.remove(listener);
    }

    static EnvironmentBean environment(Context context, ModuleBean module, boolean isDebug) {
        EnvironmentBean release = module.getEnvironments().get(0);
        for (EnvironmentBean environment : module.getEnvironments()) {
            if (environment.isRelease()) {
                release = environment;
            }
        }
        if (!isDebug) {
            return release;
        }
        String picked = preferences(context).getString(module.getName(), release.getName());
        for (EnvironmentBean environment : module.getEnvironments()) {
            if (environment.getName().equals(picked)) {
                return environment;
            }
        }
        return release;
    }

    /** Keeps the choice and tells the listeners, when it changes. */
    static void select(Context context, ModuleBean module, EnvironmentBean environment) {
        EnvironmentBean old = environment(context, module, true);
        if (old == environment) {
            return;
        }
        preferences(context).edit().putString(module.getName(), environment.getName()).apply();
        for (OnEnvironmentChangeListener listener : LISTENERS) {
            listener.onEnvironmentChanged(module, old, environment);
        }
    }

    private static String url(Context context, ModuleBean module, boolean isDebug) {
        String url = environment(context, module, isDebug).getUrl();
        String host = System.getProperty(HOST_PROPERTY, "");
        if (host.isEmpty()) {
            return url;
        }
        Uri base = Uri.parse(host);
        return Uri.parse(url).buildUpon().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build().toString();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
