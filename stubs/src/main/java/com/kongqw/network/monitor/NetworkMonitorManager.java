// Stand-in for NetworkMonitor's NetworkMonitorManager (com.kongqw.network.monitor, not served by
// the registry): follows the device's default network and calls the @NetworkMonitor methods of
// every registered object, on the main thread, each time the kind of connection changes. It starts
// following with the first object that is a Context (an activity or service).
package com.kongqw.network.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.kongqw.network.monitor.enums.NetworkState;
import com.kongqw.network.monitor.interfaces.NetworkMonitor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NetworkMonitorManager {
    private static final NetworkMonitorManager INSTANCE = new NetworkMonitorManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Object, List<Method>> targets = new LinkedHashMap<>();
    private NetworkState state;
    private boolean following;

    public static NetworkMonitorManager getInstance() {
        return INSTANCE;
    }

    public void register(Object target) {
        List<Method> methods = new ArrayList<>();
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(NetworkMonitor.class) && params.length == 1 && params[0] == NetworkState.class) {
                methods.add(method);
            }
        }
        targets.put(target, methods);
        if (!following && target instanceof Context) {
            follow(((Context) target).getApplicationContext());
        }
    }

    public void unregister(Object target) {
        targets.remove(target);
    }

    private void follow(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        state = stateOf(manager.getNetworkCapabilities(manager.getActiveNetwork()));
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                main.post(() -> changeTo(stateOf(capabilities)));
            }

            @Override
            public void onLost(Network network) {
                main.post(() -> changeTo(NetworkState.NONE));
            }
        });
        following = true;
    }

    private static NetworkState stateOf(NetworkCapabilities capabilities) {
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return NetworkState.NONE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkState.WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkState.CELLULAR;
        }
        return NetworkState.OTHER;
    }

    private void changeTo(NetworkState newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        for (Map.Entry<Object, List<Method>> target : new ArrayList<>(targets.entrySet())) {
            for (Method method : target.getValue()) {
                try {
                    method.invoke(target.getKey(), newState);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("cannot call " + method, e);
                }
            }
        }
    }
}
