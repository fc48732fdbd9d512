/*
 * Bridges JavaScript in a WebView to the host activity. Page scripts call the annotated methods to
 * open share dialogs, show or hide title-bar controls, close or reload the page, go home, report
 * game results and fetch user and device info as JSON. These calls arrive on a WebView background
 * thread, so the methods that touch views move to the UI thread first. The init block works the
 * other way, pushing bus events into the page. String.getValue reads single keys from the raw JSON
 * arguments, and getUserInfo may refresh the token synchronously before reading it.
 */
package com.garvefen.mobirowinglite.ui.web

import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.RefreshTokenRequest
import com.garvefen.fitnessbase.data.service.AccountService
import com.garvefen.fitnessbase.ext.DEVICE_TOKEN
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.GameH5Response
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * activity and webView are nullable. Each method checks them before use and silently does nothing
 * when they are null.
 */
class WebAppInterface(
    private val activity: FragmentActivity?,
    private val rootView: View,
    private val webView: WebView?,
    private val onShareClickListener: WebActivity.OnShareClickListener? = null,
    private val onBackClickListener: H5GameActivity.OnBackClickListener? = null,
    private val gameType: Int = 0
) {
    /**
     * Bus subscriptions exist only when an activity is given, and autoDispose ties them to that
     * activity's lifecycle. Both codes feed the same page callback.
     */
    init {
        activity?.let {
            RxBus.toObservableWithCode(65280, String::class.java).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).autoDispose(it).subscribe({
                    // The payload is pasted in unquoted as the argument expression, so it must
                    // already be valid JavaScript, such as a JSON object or a quoted string.
                    webView?.evaluateJavascript("javascript:onBioResult(" + it + ")") {}
                }, {
                    it.printStackTrace()
                })
            RxBus.toObservableWithCode(65281, String::class.java).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).autoDispose(it).subscribe({
                    webView?.evaluateJavascript("javascript:onBioResult(" + it + ")") {}
                }, {
                    it.printStackTrace()
                })
        }
    }

    @JavascriptInterface
    fun shareH5(json: String) {
        // Parsing for the log means malformed JSON throws here, before Gson or the dialog is
        // reached.
        LOG.I("123", "json=${JSONObject(json).toString(4)}")
        activity?.let { activity ->
            val bean = Gson().fromJson(json, WebShareBean::class.java)
            bean?.let {
                activity.runOnUiThread {
                    val shareDialog = ShareDialog
                        .newBuilder()
                        .setShareChannel(getShareChannel(it.share_outlets.orEmpty()))
                        .setTitle(it.title)
                        .setSubTitle(it.content)
                        .setUrl(it.url)
                        .setImgUrl(it.img_url)
                        .setImgBase64(it.img_data)
                        .setMiNiUserName(it.mini_username)
                        .setMiNiPath(it.mini_path)
                        .setReportShareType(ShareType.H5)
                        .setReportData(it.url)
                        .create()
                    // showNow runs the fragment transaction immediately, which requires the UI
                    // thread this block runs on.
                    shareDialog.showNow(activity.supportFragmentManager, activity::class.java.name)
                }
            }
        }
    }


    /**
     * Turns a comma-separated outlet string into channels. Output order is always SAVE, DYNAMIC,
     * CHAT, FRIENDS, whatever the input order. If the input lists CHAT's value and then SAVE's
     * value, the result is [SAVE, CHAT]. Duplicates collapse, and an empty string yields an empty
     * list.
     */
    private fun getShareChannel(shareChannel: String): MutableList<ShareChannel> {
        val list = mutableListOf<ShareChannel>()
        // Tokens are compared exactly, without trimming, so a value with surrounding spaces
        // matches no channel.
        val channels = shareChannel.split(",")
        if (channels.contains(ShareChannel.SAVE.value.toString())) {
            list.add(ShareChannel.SAVE)
        }
        if (channels.contains(ShareChannel.DYNAMIC.value.toString())) {
            list.add(ShareChannel.DYNAMIC)
        }
        if (channels.contains(ShareChannel.CHAT.value.toString())) {
            list.add(ShareChannel.CHAT)
        }
        if (channels.contains(ShareChannel.FRIENDS.value.toString())) {
            list.add(ShareChannel.FRIENDS)
        }
        return list
    }

    /**
     * Shares a base64 image plus optional extra images. No dialog opens unless "body" is present
     * as a string.
     */
    @JavascriptInterface
    fun shareImage(json: String) {
        LOG.E("123", "shareImage  json=$json")

        val body = json.getValue<String>("body")
        val imageList = arrayListOf<String>()
        // Non-string entries in "images" are skipped rather than failing the whole share.
        json.getValue<JSONArray>("images")?.let {
            for (i in 0 until it.length()) {
                val value = it[i]
                if (value is String) {
                    imageList.add(value)
                }

            }
        }

        val shareOutlets = json.getValue<String>("share_outlets").orEmpty()
        val shareChannel = getShareChannel(shareOutlets)
        LOG.I("123", "jsonLen=${json.length}")
        LOG.I("123", "images=$imageList")
        LOG.I("123", "shareOutlets = $shareChannel")
        activity?.let { ac ->
            body?.let { it ->
                ac.runOnUiThread {
                    val shareDialog = ShareDialog
                        .newBuilder()
                        .setShareChannel(shareChannel)
                        .setImgBase64(it)
                        .setImageList(imageList)
                        .setReportShareType(ShareType.H5)
                        .setReportData("分享图片")
                        .setNeedPreview(true)
                        .setNeedLogo(true)
                        .create()
                    shareDialog.showNow(ac.supportFragmentManager, ac::class.java.name)
                }
            }
        }

    }

    /**
     * The json argument is ignored. The call behaves like the system back button, on the UI
     * thread.
     */
    @JavascriptInterface
    fun closeWeb(json: String) {
        activity?.runOnUiThread {
            activity.onBackPressed()
        }
    }

    /**
     * Views are looked up on each call under the included title layout. When "hidden" is true, the
     * whole bar is hidden and the share and external-link flags are not read.
     */
    @JavascriptInterface
    fun hideToolbar(json: String) {
        activity?.runOnUiThread {
            val titleNode = rootView.findViewById<View>(R.id.layout_include_title)
            val toolbar = titleNode.findViewById<Toolbar>(R.id.toolbar)
            val share = titleNode.findViewById<ImageView>(R.id.iv_share)
            val openWeb = titleNode.findViewById<ImageView>(R.id.iv_external)
            if (json.getValue<Boolean>("hidden") == true) {
                titleNode.gone()
            } else {
                titleNode.visible()
                // A missing flag, or a JSON argument that fails to parse, counts as false, which
                // hides that control.
                val can_open_web = json.getValue<Boolean>("can_open_web") ?: false
                val can_share = json.getValue<Boolean>("can_share") ?: false
                val used_for_web_page = json.getValue<Boolean>("web_share") ?: false
                if (can_share) {
                    share?.visible()
                    share?.setOnClickListener {
                        // The "web_share" flag is captured at this call, so the listener gets the
                        // value from the most recent hideToolbar call that showed the bar.
                        onShareClickListener?.onClick(used_for_web_page)
                    }
                } else {
                    share?.gone()
                }

                if (can_open_web) {
                    openWeb?.visible()
                } else {
                    openWeb?.gone()
                }
            }
        }
    }

    /**
     * post queues the reload on the WebView's UI thread, because bridge calls arrive on another
     * thread.
     */
    @JavascriptInterface
    fun refreshWeb() {
        webView?.post { webView?.reload() }
    }

    /**
     * Returns the user, account and device info as a JSON string to the page synchronously.
     */
    @JavascriptInterface fun getUserInfo(json: String): String {
        // A missing key, malformed JSON or a non-boolean value all count as expired. For example,
        // {"token_expired":"no"} fails the cast, the catch returns true, and a refresh runs.
        val hasExpired: Boolean = try {
            json.getValue<Boolean>("token_expired") ?: true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        // The refresh must finish before CommonInfo is built so the page gets the new Mobi.token.
        // If it fails, the old token is returned.
        if (hasExpired) {
            refreshToken()
        }
        val commonInfo = CommonInfo(
            device_type = preferences.deviceType,
            mobi_id = Mobi.id,
            userid = preferences.userId ?: "",
            token = Mobi.token ?: "",
            user_image_url = Mobi.user?.avatar.orEmpty(),
            nickname = Mobi.user?.nickname.orEmpty(),
            versionName = "mobifitness_android/${AppUtils.getAppVersionName()}"
        ).apply {
            // device_info is left null, not filled with defaults, when no device is current. A
            // device with no type reports -1.
            if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                val currentMobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
                deviceInfo = DeviceInfo(
                    deviceName = currentMobiDeviceEntity?.name.orEmpty(),
                    deviceType = currentMobiDeviceEntity?.deviceType
                        ?.deviceTypeIndex ?: -1,
                    deviceSerialNo = currentMobiDeviceEntity?.serialNumber.orEmpty(),
                    deviceToken = DEVICE_TOKEN
                )
            }
            LOG.I("123", "phone = ${preferences.phone}   areaCode=${preferences.areaCode}")
            phone = preferences.phone.orEmpty()
            areaCode = preferences.areaCode.orEmpty()
        }
        return commonInfo.toJson()
    }

    @JavascriptInterface fun commonInfo(): String {
        return ""
    }

    /**
     * Parses the game result and hands it to the listener on the bridge thread. Any move to the UI
     * thread is up to the listener.
     */
    @JavascriptInterface fun gameAction(json: String) {
        val response = Gson().fromJson(json, GameH5Response::class.java)
        onBackClickListener?.onBack(response)
    }

    /**
     * Opens the main route with the shop fragment selected through the "open_fragment" extra.
     */
    @JavascriptInterface
    fun homeEvent() {
        activity?.runOnUiThread {
            ARouter.getInstance()
                .build("/app/main")
                .withString("open_fragment", "/shop/main")
                .navigation(activity)
        }
    }


    @Synchronized
    private fun refreshToken() {
        activity?.let {
            var response: Response<JsonObject>? = null
            try {
                // Any network or setup exception is printed and leaves response null, so the
                // stored tokens stay as they were.
                response = NetManager.getRetrofit(
                    SysConfig.MOBI_NET_ENVIRONMENT,
                    FitnessBaseNetProvider(activity.applicationContext)
                ).create(AccountService::class.java).refreshTokenSync(RefreshTokenRequest()).execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Both tokens are replaced only when the body has a "data" object.
            response?.body()?.getAsJsonObject("data")?.let {
                Mobi.token = it.get("access_token").asString
                Mobi.refreshToken = it.get("refresh_token").asString
            }
        }
    }

    /**
     * Returns null for a missing key or unparseable JSON. A present value of another type makes
     * the reified cast throw ClassCastException, so callers that need a fallback wrap the call in
     * try/catch.
     */
    private inline fun <reified T> String.getValue(jsonKey: String): T? {
        val value =
            try {
                JSONObject(this).opt(jsonKey)
            } catch (e: Exception) {
                Timber.e("WebAppInterface--getValue---${e.message} ")
                e.printStackTrace()
                null
            }
        return value as T?
    }

    /**
     * The constructor properties are serialized under their own snake_case names. Because the
     * three body properties are not constructor parameters, they are left out of equals, hashCode
     * and copy.
     */
    data class CommonInfo(
        val device_type: Int,
        val mobi_id: Int,
        val userid: String,
        val token: String,
        val user_image_url: String,
        val nickname: String,

        val versionName: String,
    ) {
        /**
         * Set after construction inside apply, so the constructor only has to carry the
         * always-present user fields.
         */
        @SerializedName("device_info")
        var deviceInfo: DeviceInfo? = null

        @SerializedName("mobile")
        var phone: String = ""

        @SerializedName("area_code")
        var areaCode: String = ""
    }

    /**
     * All fields are nullable with defaults, so this can also be built or read with fields
     * missing.
     */
    data class DeviceInfo(
        @SerializedName("device_name")
        val deviceName: String? = null,
        @SerializedName("device_type")
        val deviceType: Int? = null,
        @SerializedName("device_sn")
        val deviceSerialNo: String? = null,
        @SerializedName("device_token")
        val deviceToken: String? = null
    )


    data class WebShareBean(
        val img_url: String,
        val title: String,
        val content: String,
        val url: String,
        val share_outlets: String,
        val img_data: String? = null,
        val mini_username: String? = null,
        val mini_path: String? = null,
    )
}
