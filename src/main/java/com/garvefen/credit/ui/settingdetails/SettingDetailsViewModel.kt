/*
 * Runs the settings-details requests against SettingService and WeChatService. Each response is
 * observed on the main thread and posted into one of the StateLiveData fields. WeChat binding has
 * two paths. bindWeChat writes known WeChat data straight to the current user. Alternatively,
 * getCodeImg fetches a code for a scene id, and tryGetConcernResult then polls login with that id
 * every two seconds until releaseSource. A polled login that comes back unsuccessful but carries
 * wechat_info has its ids cached, written through userUpdate, and reported on tryResultValue.
 */
package com.garvefen.credit.ui.settingdetails

import android.annotation.SuppressLint
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.credit.data.request.CommonSettingRequest
import com.garvefen.credit.data.request.NewLogin
import com.garvefen.credit.data.request.NewUserUpdate
import com.garvefen.credit.data.request.UnbindWeiChatRequest
import com.garvefen.credit.data.response.BooleanBean
import com.garvefen.credit.data.response.NewLoginResponse
import com.garvefen.credit.data.response.QrCode
import com.garvefen.credit.data.service.SettingService
import com.garvefen.credit.data.service.WeChatService
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.wechat.service.data.WeChatUserInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SettingDetailsViewModel(
	private val settingService: SettingService,
	private val weChatService: WeChatService
) : AutoDisposeViewModel() {
	val isGetPreference = StateLiveData<BooleanBean>()
	val qrCode = StateLiveData<Pair<Int, QrCode>>()
	val unbindResultValue = StateLiveData<Any>()
	val bindResultValue = StateLiveData<NewLoginResponse>()
	val tryResultValue = StateLiveData<Boolean>()
	/**
	 * These WeChat identity fields are cached from the latest login and reused when updating the
	 * user.
	 */
	private var openidMobifitness: String? = null
	private var unionid: String? = null
	private var weChatInfo: String? = null
	/**
	 * The login type comes from the first non-null argument: id gives 0, phone 1, unionid 2,
	 * concernId 9. Polling passes only concernId, so it always sends type 9. All-null arguments
	 * throw.
	 */
	private fun login(
		id: Int?,
		phone: String?,
		code: String?,
		unionid: String?,
		concernId: Int?,
		info: WeChatUserInfo?
	) {
		val loginType = when {
			id != null -> 0
			phone != null -> 1
			unionid != null -> 2
			concernId != null -> 9
			else -> throw UnsupportedOperationException("loginType must be 0, 1, 2 or 9")
		}
		// The cached unionid and info are replaced only when a unionid is supplied.
		if (unionid != null) {
			this.unionid = unionid
			weChatInfo = info?.let { toJson(it) }
		}
		settingService.login(
			NewLogin(
				mobile = phone,
				code = code,
				sceneid = concernId,
				unionid = unionid,
				mobi_id = id,
				login_type = loginType,
				null
			)
		)
			.observeOn(AndroidSchedulers.mainThread())
			.commit({ response ->
				if (!response.data!!.success) {
					// Only an unsuccessful login that still returns wechat_info goes further. Its
					// openid and unionid are cached and then saved on the user Mobi.id with
					// info_state 1.
					response.data!!.wechat_info?.let {
						openidMobifitness = it.openid
						this.unionid = it.unionid
						weChatInfo = toJson(it)
						settingService.userUpdate(
							NewUserUpdate(
								NewUserUpdate.WeChat(
									weChatInfo, this.unionid!!, openidMobifitness
								),
								Mobi.id,
								info_state = 1
							)
						)
							.observeOn(AndroidSchedulers.mainThread())
							.commit({ result ->
								Mobi.user?.openId = result.data!!.wechat?.openid_mobifitness
								// The in-memory user is updated too, so later reads of Mobi.user
								// see the bound ids.
								Mobi.user?.unionId = result.data!!.wechat?.unionid
								// Polling is not stopped here, so this may be posted again on
								// later ticks until releaseSource is called.
								tryResultValue.postValueAndSuccess(result.data!!.success)
							})
					}
				}

			}, onError = {
				it.printStackTrace()
				toast(it.message ?: "Unknown error")
			}, false)
	}

	/**
	 * Holds the polling subscription. Null means no polling is running.
	 */
	private var subscribe: Disposable? = null

	// Polls the login result every two seconds until releaseSource is called
	@SuppressLint("AutoDispose")
	fun tryGetConcernResult(concernId: Int) {
		// While a subscription exists, repeated calls do nothing, so only one timer ever runs. The
		// first login fires two seconds after the call.
		if (subscribe == null) {
			subscribe = Observable.interval(2, TimeUnit.SECONDS).subscribe {
				login(
					null, null, null, null, concernId, null
				)
			}
		}
	}

	/**
	 * Sends openid as null and takes the bound ids from the server's reply.
	 */
	fun bindWeChat(unionid: String, userInfo: WeChatUserInfo) {
		settingService.userUpdate(
			NewUserUpdate(
				NewUserUpdate.WeChat(
					toJson(userInfo), unionid, null
				), Mobi.id,
				info_state = 1
			)
		)
			.observeOn(AndroidSchedulers.mainThread()).commit({
				it.data!!.run {
					val geographicData = geographic_data
					val physiologicalData = physiological_data

					Mobi.user?.openId = it.data!!.wechat?.openid_mobifitness
					Mobi.user?.unionId = it.data!!.wechat?.unionid
					bindResultValue.postValueAndSuccess(it.data!!)
					toast("绑定成功")
				}
			},
				onError = {
					toast("绑定失败")
				})
	}

	fun getCodeImg(sceneId: Int) {
		weChatService.qrCode(sceneId).observeOn(AndroidSchedulers.mainThread())
			.commit({ code ->
				qrCode.postValueAndSuccess(sceneId to code)
			})
	}

	fun releaseSource() {
		subscribe?.dispose()
		// Resetting to null lets tryGetConcernResult start a new poll.
		subscribe = null
	}

	fun setPrefMessage(request: CommonSettingRequest) {
		settingService.setCommonPref(request)
			.observeOn(AndroidSchedulers.mainThread())
			.commit({
				isGetPreference.postValueAndSuccess(it.data!!)
			}, onError = {
				isGetPreference.postValueAndSuccess(BooleanBean(false))
			})
	}

	fun unBindWeiChatData(unbindWeiChatRequest: UnbindWeiChatRequest) {
		settingService.unbind(unbindWeiChatRequest)
			.observeOn(AndroidSchedulers.mainThread())
			.commit({
				unbindResultValue.postValueAndSuccess(it.data!!)
			})
	}
}
