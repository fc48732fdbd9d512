// Stand-in for NetworkMonitor's @NetworkMonitor (com.kongqw.network.monitor, not served by the
// registry): marks a method of a registered object that takes a NetworkState and hears each change.
package com.kongqw.network.monitor.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetworkMonitor {
}
