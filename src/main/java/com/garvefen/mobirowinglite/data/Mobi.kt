/*
 * Holds process-wide app state in one singleton: connected devices, the quick-start preference,
 * quests, and handles to the socket, speech engine and push agent. The login user, settings list,
 * share data and music type are stored in default shared preferences, as JSON or an int. Their
 * getters parse the stored value on each read, because the setters write only to preferences and
 * never assign the backing field. clearLoginMessage wipes those same keys. The lateinit members
 * socket and textToSpeech must be assigned before they are used.
 */
package com.garvefen.mobirowinglite.data

import androidx.paging.PagedList
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.speech.tts.TextToSpeech
import android.app.Application
import com.blankj.utilcode.util.Utils
import com.garvefen.base.ext.toJson
import com.garvefen.database.db.DeviceData
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.PreMessageBean
import com.garvefen.mobirowinglite.data.response.Quest
import com.garvefen.mobirowinglite.data.response.SharePreBean
import com.garvefen.fitnessbase.data.response.WorkoutListResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.umeng.message.PushAgent
import io.socket.client.Socket
import java.net.NetworkInterface
import java.security.SecureRandom
import java.util.Collections

object Mobi {

    /**
     * Resolved through Utils on every access rather than cached.
     */
    val app: Application get() = Utils.getApp()
    /**
     * Must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socket: Socket
    val type: Typeface get() = com.garvefen.fitnessbase.base.Mobi.type
    const val MOBI_PRODUCT_TYPE = 21

    /**
     * Shared mutable list; callers add and remove entries directly.
     */
    val connecttingDevices: MutableList<DeviceData> = mutableListOf()

    var currentSportDevice: DeviceData? = null
    var currentHeartRateDevice: DeviceData? = null

    var autoConnect = true

    enum class QuickPreference {
        EASE,
        RECENT_MODE,
        TRAINING_TODAY,
    }

    var quickPreference = QuickPreference.EASE

    var starWorkouts: PagedList<WorkoutListResponse.Data>? = null

    val weChatApi: IWXAPI get() = com.garvefen.fitnessbase.base.Mobi.weChatApi


    const val NOT_IMPORTANT_DEVICE = "not_important_device"

    var resistance = 12

    lateinit var textToSpeech: TextToSpeech

    /**
     * Created on first access from app, so the application must be available by then.
     */
    val pushAgent: PushAgent by lazy {
        PushAgent.getInstance(app)
    }

    const val SETTING = "setting"

    var default = 0

    const val USER = "user"

    // Read from preferences when not held in memory; the setter only persists
    var user: LoginResponse.Data? = null
        get() {
            // The setter never assigns field, so this branch runs on every read; Gson returns null
            // when no string is stored.
            if (field == null) {
                return Gson().fromJson(
                    PreferenceManager.getDefaultSharedPreferences(app).getString(
                        USER,
                        null
                    ), LoginResponse.Data::class.java
                )
            }
            return field
        }
        set(value) {
            // When value is null, value?.let yields null, and SharedPreferences treats putString
            // with null as removing the key.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
                USER,
                value?.let { toJson(it) }
            ).apply()
        }

    var settingBean: List<PreMessageBean>? = null
        get() {
            if (field == null) {
                val s = PreferenceManager.getDefaultSharedPreferences(app).getString(
                    SETTING,
                    null
                )
                // The TypeToken keeps the List element type, which a plain class literal would
                // lose to erasure.
                return Gson().fromJson<List<PreMessageBean>>(
                    s,
                    object : TypeToken<List<PreMessageBean>>() {}.type
                )
            }
            return field
        }
        set(value) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
                SETTING,
                value?.let { toJson(it) }
            ).apply()
        }

    const val SHARE_WEICHAT = "share_weichat"

    var sharePreBean: SharePreBean? = null
        get() {
            if (field == null) {
                val s = PreferenceManager.getDefaultSharedPreferences(app).getString(
                    SHARE_WEICHAT,
                    null
                )
                // Same read-through pattern as user; a missing key parses to null.
                return Gson().fromJson<SharePreBean>(s, object : TypeToken<SharePreBean>() {}.type)
            }
            return field
        }
        set(value) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
                SHARE_WEICHAT,
                value?.let { toJson(it) }
            ).apply()
        }

    var dailyQuests: MutableList<Quest> = mutableListOf()
    var achievementQuests: MutableList<Quest> = mutableListOf()

    /**
     * Builds a 16-character string, each character drawn uniformly by SecureRandom from the 36
     * lowercase letters and digits.
     */
    fun getNonce(): String {
        val nonce = StringBuilder()
        val rand = SecureRandom()
        while (nonce.length < 16) {
            val index = rand.nextInt("abcdefghijklmnopqrstuvwxyz0123456789".length)
            nonce.append("abcdefghijklmnopqrstuvwxyz0123456789"[index])
        }
        val saltString = nonce.toString()
        return saltString
    }

    // MAC address of the wlan0 interface, or a placeholder if none is found
    val DEVICE_TOKEN: String
        get() {
            val all: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only the interface named wlan0, compared without case, is used; every other
                // interface is skipped.
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                val macBytes: ByteArray = nif.hardwareAddress ?: return "02:00:00:00:00:00"
                val res1 = StringBuilder()
                for (b in macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0A and
                    // 0xFF give "0A:FF:" before the trailing colon is removed.
                    res1.append(String.format("%02X:", b))
                }
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
            return "02:00:00:00:00:00"
        }

    const val DEVICE = "device"


    val headImgPath
        get() = when {
            // The WeChat avatar URL wins whenever wechat_info is present; each access to user
            // parses preferences again.
            user?.wechat_info != null -> user?.wechat_info?.headimgurl
            user != null -> user?.head_img_path
            else -> null
        }

    fun speak(text: CharSequence) {
        // QUEUE_FLUSH drops any utterance still queued; textToSpeech must be initialized before
        // this call.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    const val MUSIC_TYPE = "music_type"

    var musicType: Int = 0
        get() {
            // Zero doubles as "not set", so a stored 0 and a missing key read the same.
            if (field == 0) return PreferenceManager.getDefaultSharedPreferences(app)
                .getInt(MUSIC_TYPE, 0)
            return field
        }
        set(value) {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(MUSIC_TYPE, value).apply()
        }

    /**
     * Removes the three JSON entries and resets music type to 0, so the read-through getters then
     * return null or 0. Each edit is applied separately, and apply writes asynchronously.
     */
    fun clearLoginMessage() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
            USER, null
        ).apply()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
            SETTING, null
        ).apply()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
            SHARE_WEICHAT, null
        ).apply()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(
            MUSIC_TYPE,
            0
        ).apply()
    }

    const val RESULT = "result"
}
