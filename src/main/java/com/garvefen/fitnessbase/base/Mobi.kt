/*
 * Mobi is a process-wide singleton holding app constants, session state and cached lists. Tokens,
 * the user, device type and name, music type, the guide flag and WeChat share data are backed by
 * one private SharedPreferences file. Most getters fall back to that file when the in-memory field
 * is null or zero, and setters write to it. Setting the user also updates RequestBean.id and
 * copies id, nickname and avatar into the Flutter preferences file. clear() and logout() wipe the
 * file and the cached session fields, and init picks the agreement and privacy URLs by build
 * flavor.
 */
package com.garvefen.fitnessbase.base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import androidx.core.content.edit
import com.garvefen.base.ext.toJson
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.data.bean.DailyTaskBean
import com.garvefen.fitnessbase.data.bean.PreferenceBean
import com.garvefen.fitnessbase.data.bean.QuestBean
import com.garvefen.fitnessbase.data.bean.SharePreBean
import com.garvefen.fitnessbase.data.bean.User
import com.garvefen.fitnessbase.ext.clearWebViewCache
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.RequestBean
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.flutter.embedding.engine.FlutterEngine
import androidx.core.content.res.ResourcesCompat
import com.google.gson.reflect.TypeToken

object Mobi {

    val app: Application by lazy { Utils.getApp() }

    /**
     * When the bundled font cannot be loaded, getFont returns null and the system monospace face
     * is used instead.
     */
    val type: Typeface by lazy {
        ResourcesCompat.getFont(BaseApplication.instance(), R.font.bebas) ?: Typeface.MONOSPACE

    }
    const val WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    const val DEVICE_HELP_URL =
        "https://api.vendor.example/edith/activity/lanya/index.html"

    const val DEVICE_TYPE = "device_type"

    const val DEVICE_NAME = "device_name"

    /**
     * This runs when Mobi is first touched, so Utils.getApp() must already return the application
     * by then; the file is named "<packageName>_preferences".
     */
    private val sharedPreferences: SharedPreferences =
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * commit() empties the file synchronously. The three setters then clear the in-memory fields
     * and write null again; the user setter also resets RequestBean.id to -1.
     */
    fun clear() {
        sharedPreferences.edit().clear().commit()
        token = null
        refreshToken = null
        user = null
    }

    /**
     * The getter always reads the stored flag and never the backing field, so the stored value is
     * what callers see.
     */
    var firstGuide: Boolean = false
        get() {
            return sharedPreferences.getBoolean(FIRST_GUIDE, false)
        }
        set(value) {
            sharedPreferences.edit { putBoolean(FIRST_GUIDE, value) }
            field = value
        }

    /**
     * The field acts as a cache, and while it is null every read goes back to the stored token.
     * Refresh token works the same way.
     */
    var token: String? = null
        get() {
            if (field == null)
                return sharedPreferences.getString(TOKEN, null)
            return field
        }
        set(value) {
            sharedPreferences.edit { putString(TOKEN, value) }
            field = value
        }

    var refreshToken: String? = null
        get() {
            if (field == null)
                return sharedPreferences.getString(REFRESH_TOKEN, null)
            return field
        }
        set(value) {
            sharedPreferences.edit { putString(REFRESH_TOKEN, value) }
            field = value
        }
    /**
     * With no cached user, the stored JSON is parsed on each access. RequestBean.id is set as a
     * side effect, -1 when nothing is stored. The parsed object is not kept in the field.
     */
    var user: User? = null
        get() {
            if (field == null) {
                val user = gson.fromJson(sharedPreferences.getString(USER_USER, null), User::class.java)
                RequestBean.id = user?.mobiId ?: -1
                return user
            }
            return field
        }
        set(value) {
            RequestBean.id = value?.mobiId ?: -1
            // The outer edit is applied asynchronously after the block, while the Flutter file is
            // committed synchronously inside it. A null user removes the stored JSON but leaves
            // the Flutter keys in place.
            sharedPreferences.edit {
                putString(USER_USER, value?.let { toJson(it) })
                if (value != null) {
                    val sharedPreferences = app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                    sharedPreferences.edit(commit = true) {
                        putInt("flutter.mobi_id", value.mobiId)
                        putString("flutter.nickname", value.nickname)
                        putString("flutter.avatar", value.avatar)
                    }
                }
            }
            field = value
        }
    var mIntegalRecordItemBean: String? = null
    var achievementQuests: List<QuestBean> = arrayListOf()
    /**
     * The getter always reads the stored int, with 0 when unset.
     */
    var currentDeviceTypeValue: Int = 0
        get() {
            return sharedPreferences.getInt(DEVICE_TYPE, 0)
        }
        set(value) {
            sharedPreferences.edit { putInt(DEVICE_TYPE, value) }
            field = value
        }
    /**
     * The setter never assigns the field, so it stays 0 and every read returns the stored value.
     */
    var musicType: Int = 0
        get() {
            if (field == 0) {
                return sharedPreferences.getInt(MUSIC_TYPE, 0)
            }
            return field
        }
        set(value) {
            sharedPreferences.edit { putInt(MUSIC_TYPE, value) }
        }
    /**
     * When no name is stored, the fixed default device name is returned.
     */
    var currentDeviceTypeName: String = ""
        get() {
            return sharedPreferences.getString(DEVICE_NAME, "星动智能设备") ?: "星动智能设备"
        }
        set(value) {
            sharedPreferences.edit { putString(DEVICE_NAME, value) }
            field = value
        }
    var dailyTasks: List<DailyTaskBean> = arrayListOf()
    var seriesFirstTasks: List<DailyTaskBean> = arrayListOf()
    var seriesSecondTasks: List<DailyTaskBean> = arrayListOf()
    val settingPreferences: MutableList<PreferenceBean> = ArrayList<PreferenceBean>()
    var AGREEMENT_URL: String
    var PRAVICY_URL: String
    const val INTRODUCE = "introduce_two"
    const val PRAVICY = "mobi_pravicy"
    const val RESULT = "result"
    const val COMMUNITY_REGULATIONS_URL =
        "http://api.vendor.example/edith/activity/Community_management_regulations.html"
    const val DYNAMIC_TOPIC_URL =
        "http://sportdev.vendor.example/static/Rowing_machine_wechat/index.html#/sp_h5/%d/%d"

    //跳转到电台分享页
    const val liveShareUrl =
        "http://sportdev.vendor.example/static/LiveBroadcast/video.html?"

    const val LAST_CLASS_APP_PAGE = "last_class_app_page"

    //推送路由
    const val CHANNEL_PUSH_ROUTER = "channel_push_router"

    //分享微信 保存bean至sp
    const val SHARE_WEICHAT = "share_weichat"

    //选中的音乐类型
    const val MUSIC_TYPE = "music_type"

    //赛事比赛分类
    const val ROWING_SUB_TYPE = "RowingSubType"

    //是否在线
    var onlineMap: HashMap<String, Boolean>? = null

    var episodeId = 0

    val engines: MutableList<FlutterEngine> = arrayListOf()

    // 房间id
    var easemodim_room: String? = ""

    var groupId: String = ""

    private val gson by lazy { Gson() }

    /**
     * The WeChat API object is created and registered with the app id on first access only, then
     * reused.
     */
    val weChatApi by lazy {
        // 第二个参数是指你应用在微信开放平台上的AppID，建议你将这个ID放在常量里，以后可以直接使用
        val weChatApi = WXAPIFactory.createWXAPI(Utils.getApp(), WE_CHAT_APP_ID, true)
        weChatApi.registerApp(WE_CHAT_APP_ID)
        weChatApi
    }

    /**
     * With no user or avatar, this is a single space rather than an empty string.
     */
    val avatar: String
        get() = this.user?.avatar ?: " "

    // 用户选择展示微信信息时优先使用微信头像
    val headImgPath: String
        get() {
            val wechatInfo = this.user?.wechat
            return if (wechatInfo != null && this.user?.userWXInfo == true) {
                this.user?.wechat?.headimgurl ?: this.user?.portrait ?: " "
            } else {
                this.user?.portrait ?: " "
            }
        }

    /**
     * -1 means no user, the same value written to RequestBean.id.
     */
    val id: Int
        get() = this.user?.mobiId ?: -1

    val nickname: String
        get() = this.user?.nickname ?: "星动青年"

    /**
     * This comes from the preferences extension, not from user, and falls back to "1".
     */
    val userId: String
        get() = preferences.userId ?: "1"

    val isOfficial: Boolean
        get() = preferences.isOfficial

    /**
     * As with user, the setter does not assign the field, so the stored JSON is parsed again on
     * each read.
     */
    var sharePreBean: SharePreBean? = null
        get() {
            if (field == null) {
                return gson.fromJson<SharePreBean>(
                    sharedPreferences.getString(
                        SHARE_WEICHAT,
                        null
                    ),
                    object : TypeToken<SharePreBean?>() {}.type
                )
            }
            return field
        }
        set(value) {
            sharedPreferences.edit { putString(SHARE_WEICHAT, value?.let { gson.toJson(it) }) }
        }

    /**
     * This clears stored preferences and session fields first, then the WebView cache.
     */
    fun logout() {
        clear()
        clearWebViewCache()
    }

    private const val SCIENCE = "lastReadScienceTime"
    private const val FIRST_GUIDE = "firstGuide"
    private const val USER = "user"
    private const val REFRESH_TOKEN = "refreshToken"
    private const val TOKEN = "token"
    private const val USER_USER = "user_user"
    private const val GO_CREATE_PLAN = "goCreatePlanFragment"

    /**
     * This runs after the property initializers above. The XiaoMo branch and the fallback branch
     * assign the same pair of URLs.
     */
    init {
        if (Config.isFlavorGarvefen) {
            AGREEMENT_URL = "http://api.vendor.example/edith/activity/user_agreement.html"
            PRAVICY_URL = "http://api.vendor.example/static/activity/rule2.html"
        } else if (Config.isFlavorXiaoMo) {
            AGREEMENT_URL =
                "http://api.vendor.example/edith/activity/user_agreement2.html"
            PRAVICY_URL = "http://api.vendor.example/static/activity/rule3.html"
        } else if (Config.isFlavorMobi) {
            AGREEMENT_URL =
                "http://api.vendor.example/edith/activity/user_agreement1.html"
            PRAVICY_URL = "http://api.vendor.example/static/activity/rule1.html"
        } else {
            AGREEMENT_URL =
                "http://api.vendor.example/edith/activity/user_agreement2.html"
            PRAVICY_URL = "http://api.vendor.example/static/activity/rule3.html"
        }
    }
}
