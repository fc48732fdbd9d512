/*
 * Registers the device group's seven routes: six activities, plus BleTopFragment as the one
 * fragment. Keys keep camel case, such as /device/ModifyDevice, while the path passed to
 * RouteMeta.build is the lower-cased form. A caller's exact spelling must therefore match the map
 * key, not the stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvefen.devicemanager.ui.main.deviceSerialNumber.DeviceSerialNumberActivity;
import com.garvefen.devicemanager.ui.main.edit.EditActivity;
import com.garvefen.devicemanager.ui.main.management.BleTopFragment;
import com.garvefen.devicemanager.ui.main.management.ManagementActivity;
import com.garvefen.devicemanager.ui.main.modifyDevice.ModifyDeviceActivity;
import com.garvefen.devicemanager.ui.main.rowing.RowingTypeActivity;
import com.garvefen.devicemanager.ui.main.scan.ScanActivity;

import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/device/ModifyDevice", RouteMeta.build(RouteType.ACTIVITY, ModifyDeviceActivity.class, "/device/modifydevice", "device", null, -1, Integer.MIN_VALUE));
    // /device/bleToolbar is typed FRAGMENT, so navigating to it returns a BleTopFragment instance
    // rather than starting an activity like the other routes here.
    atlas.put("/device/bleToolbar", RouteMeta.build(RouteType.FRAGMENT, BleTopFragment.class, "/device/bletoolbar", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/deviceSerialNumber", RouteMeta.build(RouteType.ACTIVITY, DeviceSerialNumberActivity.class, "/device/deviceserialnumber", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/edit", RouteMeta.build(RouteType.ACTIVITY, EditActivity.class, "/device/edit", "device", null, -1, Integer.MIN_VALUE));
    // /device/home opens ManagementActivity, which lives in the management package alongside
    // BleTopFragment.
    atlas.put("/device/home", RouteMeta.build(RouteType.ACTIVITY, ManagementActivity.class, "/device/home", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/rowingType", RouteMeta.build(RouteType.ACTIVITY, RowingTypeActivity.class, "/device/rowingtype", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/device/scan", "device", null, -1, Integer.MIN_VALUE));
  }
}
