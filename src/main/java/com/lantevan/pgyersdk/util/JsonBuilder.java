/*
 * Converts error report models into JSON text for upload. errorInfoToJson builds one report object
 * and hands nested parts to the screen, device and resource-error converters, which in turn use
 * the status and timing converters. The two list methods join per-item strings into a JSON array
 * by hand. Each converter catches JSONException and returns whatever was added before the failure,
 * so output can be partial rather than absent. Optional fields are left out when empty or null, so
 * the set of keys varies between reports.
 */
package com.lantevan.pgyersdk.util;

import android.os.Build;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.lantevan.pgyersdk.model.DeviceInfo2;
import com.lantevan.pgyersdk.model.ErrorInfo;
import com.lantevan.pgyersdk.model.ResourceErrorInfo;
import com.lantevan.pgyersdk.model.ScreenInfo;
import com.lantevan.pgyersdk.model.StatusInfo;
import com.lantevan.pgyersdk.model.TrafficInfo;

/**
 * 错误信息转Json工具
 */

public class JsonBuilder {

    // 实体类转Json
    public static String toJsonString(ErrorInfo info) {
        // Delegates to the model's own serializer; a null info gives null.
        if (info != null) {
            return info.toJsonString();
        }
        return null;
    }

    // 错误信息转Json
    public static String errorInfoToJson(ErrorInfo info) {
        JSONObject jsonObj = new JSONObject();
        try {
            // The type and the message under data are written for every report, while detail is
            // nested only when present.
            jsonObj.put("type", info.getType());
            JSONObject errorObj = new JSONObject();
            errorObj.put("message", info.getData().getMessage());
            if (info.getData().getDetail() != null) {
                errorObj.put("detail", resourceErrorToJson(info.getData().getDetail()));
            }
            jsonObj.put("data", errorObj);
            // TextUtils.isEmpty treats both null and the empty string as missing, so such fields
            // produce no key at all.
            if (!TextUtils.isEmpty(info.getCurrentUrl())) {
                jsonObj.put("currentURL", info.getCurrentUrl());
            }
            if (!TextUtils.isEmpty(info.getRefererUrl())) {
                jsonObj.put("refererURL", info.getRefererUrl());
            }
            if (!TextUtils.isEmpty(info.getCurrentRoute())) {
                jsonObj.put("currentRoute", info.getCurrentRoute());
            }
            if (!TextUtils.isEmpty(info.getRefererRoute())) {
                jsonObj.put("refererRoute", info.getRefererRoute());
            }
            // viewPort and deviceData are always included, as nested objects built by the
            // converters below.
            jsonObj.put("viewPort", screenToJson(info.getViewPort()));
            jsonObj.put("deviceData", deviceToJson(info.getDeviceData()));
            if (!TextUtils.isEmpty(info.getUserAgent())) {
                jsonObj.put("userAgent", info.getUserAgent());
            }
            if (!TextUtils.isEmpty(info.getClientId())) {
                jsonObj.put("clientID", info.getClientId());
            }
            if (!TextUtils.isEmpty(info.getSessionId())) {
                jsonObj.put("sessionID", info.getSessionId());
            }
            if (!TextUtils.isEmpty(info.getMessageId())) {
                jsonObj.put("messageID", info.getMessageId());
            }
            if (!TextUtils.isEmpty(info.getToken())){
                jsonObj.put("token", info.getToken());
            }
            if (!TextUtils.isEmpty(info.getVersion())){
                jsonObj.put("version", info.getVersion());
            }
            if (info.getUserData() != null) {
                // userData is stored as the object the getter returns, with no conversion.
                jsonObj.put("userData", info.getUserData());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return String.valueOf(jsonObj);
    }

    // 错误信息列表转Json
    public static String errorInfoListToJson(List<ErrorInfo> infoList) {
        // Commas go only between items, so an empty list yields [] and two items give [a,b].
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for (int i = 0; i < infoList.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(errorInfoToJson(infoList.get(i)));
        }
        sb.append("]");
        return sb.toString();
    }

    // 错误信息列表转Json数组
    public static String jsonStringListToArray(List<ErrorInfo> infoList) {
        // Unlike errorInfoListToJson, each element comes from the model's own toJsonString, so its
        // shape is whatever ErrorInfo produces.
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for (int i = 0; i < infoList.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            // A null item makes toJsonString return null, and StringBuffer appends that as the
            // text null, which is still a valid JSON array element.
            sb.append(toJsonString(infoList.get(i)));
        }
        sb.append("]");
        return sb.toString();
    }

    // ResourceError转Json
    public static JSONObject resourceErrorToJson(ResourceErrorInfo info) {
        JSONObject errorObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(info.getErr())) {
                errorObj.put("err", info.getErr());
            }
            if (!TextUtils.isEmpty(info.getFile())) {
                errorObj.put("file", info.getFile());
            }
            // Numeric fields are checked only against null, not against emptiness, so a value of 0
            // is still written.
            if (info.getLine() != null) {
                errorObj.put("line", info.getLine());
            }
            if (info.getColumn() != null) {
                errorObj.put("column", info.getColumn());
            }
            if (!TextUtils.isEmpty(info.getTrace())) {
                errorObj.put("trace", info.getTrace());
            }
            if (!TextUtils.isEmpty(info.getTagName())) {
                errorObj.put("tagname", info.getTagName());
            }
            if (!TextUtils.isEmpty(info.getResourceUrl())) {
                errorObj.put("resourceURL", info.getResourceUrl());
            }
            if (info.getDns() != null) {
                errorObj.put("dns", info.getDns());
            }
            if (info.getConnect() != null) {
                errorObj.put("connect", info.getConnect());
            }
            if (info.getRequest() != null) {
                errorObj.put("request", info.getRequest());
            }
            if (info.getResponse() != null) {
                errorObj.put("response", info.getResponse());
            }
            if (info.getDom() != null) {
                errorObj.put("dom", info.getDom());
            }
            if (info.getDomContent() != null) {
                errorObj.put("domContent", info.getDomContent());
            }
            if (info.getLoad() != null) {
                errorObj.put("load", info.getLoad());
            }
            if (info.getView() != null) {
                errorObj.put("view", info.getView());
            }
            if (!TextUtils.isEmpty(info.getRequestUrl())) {
                errorObj.put("requestURL", info.getRequestUrl());
            }
            if (info.getResponseData() != null) {
                // responseData and timing become nested objects through statusToJson and
                // trafficToJson.
                errorObj.put("responseData", statusToJson(info.getResponseData()));
            }
            if (info.getTiming() != null) {
                errorObj.put("timing", trafficToJson(info.getTiming()));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return errorObj;
    }

    // 屏幕信息对象转Json
    public static JSONObject screenToJson(ScreenInfo info) {
        JSONObject result = new JSONObject();
        try {
            // Width, height and ratio are stored under the short keys w, h and r.
            result.put("w", info.getWidth());
            result.put("h", info.getHeight());
            result.put("r", info.getRatio());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    // 请求返回信息转Json
    public static JSONObject statusToJson(StatusInfo info) {
        JSONObject result = new JSONObject();
        try {
            // An absent status yields an empty object {}, while the responseData key is still
            // present in the parent.
            if (info.getStatus() != null) {
                result.put("status", info.getStatus());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    // 设备信息转Json
    public static JSONObject deviceToJson(DeviceInfo2 info) {
        JSONObject result = new JSONObject();
        try {
            // Device fields are put without checks; org.json removes a key when its value is null,
            // so null strings simply do not appear.
            result.put("network", info.getNetwork());
            result.put("deviceID", info.getDeviceId());
            result.put("name", info.getName());
            result.put("brand", info.getBrand());
            result.put("model", info.getModel());
            result.put("isRoot", info.isRoot());
            result.put("isPortrait", info.isPortrait());
            result.put("freeDiskSpace", info.getFreeDiskSpace());
            result.put("freeRam", info.getFreeRam());
            // The OS type is fixed, and the version comes from the running system's release string
            // rather than from the model.
            result.put("ostype", "Android");
            result.put("osversion",Build.VERSION.RELEASE);
            result.put("appname", info.getAppName());
            result.put("appversion", info.getAppVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    // 请求耗时转Json
    public static JSONObject trafficToJson(TrafficInfo info) {
        JSONObject result = new JSONObject();
        try {
            // Each timing value is optional, so a TrafficInfo with all three values null
            // serializes as {}.
            if (info.getSend() != null) {
                result.put("send", info.getSend());
            }
            if (info.getLoad() != null) {
                result.put("load", info.getLoad());
            }
            if (info.getTotal() != null) {
                result.put("total", info.getTotal());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }


}
