/*
 * Backs a settings screen: it loads and saves user preferences through SettingService, sends
 * deletion verification codes and deletes the account through UserService, and checks club
 * ownership through ClubService. Preferences fetched from the server are published to
 * preferenceResponseList and also cached as JSON in local preferences. When the fetch fails, that
 * cached JSON is parsed back and published, so the screen can still show the last known values.
 * Account deletion passes through ordered guards before the delete call and, on success,
 * broadcasts a LogoutEvent.
 */
package com.garvefen.credit.ui.setting

import android.content.Context
import androidx.paging.PagingData
import com.garvefen.base.data.launchPageData
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.base.util.LOG
import com.garvefen.credit.data.request.ClubDetailRequest
import com.garvefen.credit.data.request.CommonSettingRequest
import com.garvefen.credit.data.response.BooleanBean
import com.garvefen.credit.data.service.ClubService
import com.garvefen.credit.data.service.SettingService
import com.garvefen.credit.ui.setting.BlackListAdapter.BlackListBean
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.PreferenceResponse
import com.garvefen.fitnessbase.data.bean.SettingType
import com.garvefen.fitnessbase.data.bean.TTSType
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.net.event.LogoutEvent
import com.garvefen.user.data.request.DeleteUserRequest
import com.garvefen.user.data.request.PhoneValideRequest
import com.garvefen.user.data.service.UserService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class SettingViewModel(private val settingService: SettingService,
                       private val userService: UserService,
                       private val clubService: ClubService
            ) : AutoDisposeViewModel() {

    /**
     * Holds the preference list the screen shows, filled either from the server response or from
     * the locally cached JSON copy.
     */
    val preferenceResponseList = StateLiveData<List<PreferenceResponse>>()
    /**
     * Receives the server's BooleanBean response after setPrefMessage saves a setting.
     */
    val isGetPreference = StateLiveData<BooleanBean>()

    // Every page yields an empty list after a one-second delay.
    suspend fun getBlackList(): Flow<PagingData<BlackListBean>> =
        launchPageData({ page, size ->
            withContext(Dispatchers.IO) {
                delay(1000L)
                listOf<BlackListBean>()
            }
        })


    fun getCode(mobile: String, area: String){
        launch {
            // Asks for a verification code used by account deletion; a toast appears only when the
            // response carries data, so a null data field shows nothing.
            val result = userService.deleteUserVerifyCode(PhoneValideRequest(mobile, area))
            result.data?.let {
                toast(if (it.success) "发送成功" else "发送失败")
            }
        }
    }


    fun getPrefMessage(){
        // Results are delivered on the main thread; the first lambda handles success and the
        // second handles errors.
        settingService.getPref().observeOn(AndroidSchedulers.mainThread()).commit({
            preferenceResponseList.postValueAndSuccess(it.data!!.list!!)
            // Caches the raw list as JSON so the error branch below can restore it without the
            // network.
            getPreferences().settingBean = toJson(it.data!!.list)
            // Copies each TTS entry's content into its own integer preference; the content string
            // must parse as an integer, or toInt throws.
            it.data!!.list!!.forEach { type ->
                if (type.type == SettingType.TTS.value) {
                    type.content_list?.forEach { content ->
                        when (content.type) {
                            TTSType.EASE_TTS.value -> {
                                getPreferences().setEaseTTS(content.content.toInt())
                            }
                            TTSType.COMPETITION_TTS.value -> {
                                getPreferences().setCompetitionTTS(content.content.toInt())
                            }
                            TTSType.CUSTOM_WORKOUT_TTS.value -> {
                                getPreferences().setCustomWorkoutTTS(content.content.toInt())
                            }
                        }
                    }
                }
            }
        }, {
            toast("暂无网络")
            // Restores only when a cached copy exists; with nothing cached, preferenceResponseList
            // keeps its current value.
            if (!getPreferences().settingBean.isNullOrBlank()) {
                val listType = object : TypeToken<List<PreferenceResponse>>() {}.type
                val list = Gson().fromJson<MutableList<PreferenceResponse>>(getPreferences().settingBean, listType)
                preferenceResponseList.postValueAndSuccess(list)
            }
        })
    }

    fun setPrefMessage(context: Context, request: CommonSettingRequest){
        settingService.setCommonPref(request).observeOn(AndroidSchedulers.mainThread()).commit(
            {
                // Publishes the server's response; only a success callback is passed here, unlike
                // getPrefMessage.
                isGetPreference.postValueAndSuccess(it.data!!)
            })
    }

    fun unregister(mobile: String, code: String, areaCode: String) {
        launch {
            // Guards run in order: a bound WeChat union id stops deletion first, then club
            // ownership is checked, and only then is the delete call made.
            if (!Mobi.user?.unionId.isNullOrEmpty()){
                toast("请先解绑微信账号")
                return@launch
            }
            val result = clubService.clubDetail(ClubDetailRequest())
            result.data?.let {
                LOG.I("123","mobi userid=${Mobi.userId}   ownerId=${it.club?.owner_id}")
                // Blocks deletion while the user owns the club; a null club, a null owner id or
                // null response data lets deletion continue.
                if (it.club?.owner_id == Mobi.userId) {
                    toast("请先退出运动团")
                    return@launch
                }
            }

            userService.userDelete(DeleteUserRequest(mobile, code, areaCode, Mobi.id)).data?.let {
                if (it.sucess) {
                    // On success, a LogoutEvent tagged "unregister" is broadcast so subscribers
                    // can log the user out; on failure, the server's message is toasted.
                    LiveEventBus.get(LogoutEvent::class.java).post(LogoutEvent("unregister"))
                }else{
                    toast(it.message)
                }
            }
        }
    }
}
