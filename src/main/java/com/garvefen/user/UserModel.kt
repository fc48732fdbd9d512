package com.garvefen.user

import com.garvefen.base.ext.getAuto
import com.garvefen.creditinterface.CreditInterface
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.User
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.Response
import com.garvefen.user.data.toUser
import com.garvefen.user.data.request.HuaweiLoginRequest
import com.garvefen.user.data.request.LoginRequest
import com.garvefen.user.data.request.PhoneValideRequest
import com.garvefen.user.data.request.PhoneVerifyGetRequest
import com.garvefen.user.data.request.PhoneVerifyRequest
import com.garvefen.user.data.request.RegisterRequest
import com.garvefen.user.data.request.UpdatePhoneRequest
import com.garvefen.user.data.response.HuaweiLoginResponse
import com.garvefen.user.data.response.LoginResponseV32
import com.garvefen.user.data.response.VerifyResponse
import com.garvefen.user.data.service.AccountService
import com.garvefen.user.data.service.UserService
import com.garvefen.wechat.service.data.WeChatUserInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Logs a user in (by stored id, phone and code, WeChat unionid or a scanned QR scene), registers an
 * unknown phone number, and keeps the logged-in user, its tokens and its number. Results come back
 * on the main thread.
 */
class UserModel(private val userService: UserService, private val accountService: AccountService) {

    /**
     * The first key given decides the login type: mobi id 0, phone 1, WeChat unionid 2, QR scene 9.
     * A phone number the server does not know yet is registered with the same code, then logged in.
     */
    fun login(
        mobiId: Int? = null,
        mobile: String? = null,
        areaCode: String? = null,
        verifyCode: String? = null,
        info: WeChatUserInfo? = null,
        accessToken: String? = null,
        qrKey: Int? = null,
        onResult: (Result<User>) -> Unit
    ) {
        val loginType = when {
            mobiId != null -> 0
            mobile != null -> 1
            accessToken != null -> 2
            qrKey != null -> 9
            else -> throw UnsupportedOperationException("loginType must be 0, 1, 2 or 9")
        }
        userService.login(LoginRequest(mobile, verifyCode, qrKey, accessToken, mobiId, loginType, areaCode))
            .flatMap {
                if (mobile != null && verifyCode != null && areaCode != null && it.data?.user_exist == false)
                    userService.register(RegisterRequest(mobile, verifyCode, areaCode))
                else Observable.just(it)
            }
            .subscribeMain(onResult) { response ->
                val data = response.data
                if (response.isSuccess() && data != null && data.success) store(data)
                else throw Exception(data?.message ?: response.message)
            }
    }

    fun login(mobiId: Int, onSuccess: (User) -> Unit) = login(mobiId = mobiId, onResult = { it.onSuccess(onSuccess) })

    /** Fetches the account-service user id of the logged-in user and whether it is a staff account. */
    fun getUserInfoId(callback: () -> Unit) {
        accountService.getUserId().subscribeMain({ callback() }) { response ->
            response.data?.let {
                preferences.userId = it.id
                preferences.isOfficial = it.is_staff == true
            }
        }
    }

    fun huaweiLogin(serverAuthCode: String, callback: (HuaweiLoginResponse) -> Unit) {
        userService.huaweiLogin(HuaweiLoginRequest(code = serverAuthCode))
            .subscribeMain({ it.onSuccess(callback) }) { it.data!! }
    }

    /** Asks for a login code; the callback gets 1 for a registered number, 0 for a new one. */
    fun phoneVerifyGet(mobile: String, areaCode: Int, callback: (Int) -> Unit) {
        userService.phoneVerifyGet(PhoneVerifyGetRequest(mobile, areaCode))
            .subscribeMain({ it.onSuccess(callback) }) { it.data!!.isRegistered }
    }

    suspend fun qrCode(sceneId: Int) = userService.qrCode(sceneId)

    fun updatePhone(mobile: String, areaCode: String, verifyCode: String, callback: (VerifyResponse) -> Unit) {
        userService.updatePhone(UpdatePhoneRequest(mobile, areaCode, verifyCode))
            .subscribeMain({ it.onSuccess(callback) }) { it.data!! }
    }

    /** Sends a code to a new number; the callback tells whether it was sent. */
    fun userVerifyCode(mobile: String, areaCode: String, callback: (Boolean) -> Unit) {
        userService.userVerifyCode(PhoneValideRequest(mobile, areaCode))
            .subscribeMain({ callback(it.getOrDefault(false)) }) { it.data?.success == true }
    }

    /** The callback tells whether the number is registered already. */
    fun phoneValide(mobile: String, areaCode: String, callback: (Boolean) -> Unit) {
        userService.phoneValidate(PhoneValideRequest(mobile, areaCode))
            .subscribeMain({ it.onSuccess(callback) }) { it.data!!.isRegistered }
    }

    /** The callback tells whether the code matches the number. */
    fun verifyPhone(mobile: String, verifyCode: String, callback: (Boolean) -> Unit) {
        userService.phoneVerify(PhoneVerifyRequest(mobile, verifyCode))
            .subscribeMain({ callback(it.getOrDefault(false)) }) { it.data?.success == true }
    }

    private fun store(data: LoginResponseV32): User {
        Mobi.token = data.jwt.access
        Mobi.refreshToken = data.jwt.refresh
        preferences.phone = data.mobile.mobile
        preferences.areaCode = data.mobile.area_code
        return data.toUser().also {
            Mobi.user = it
            // the credit part's quest lists, loaded before the sign-in, become the signed-in user's
            getAuto<CreditInterface>()?.refreshQuests()
        }
    }

    /** Maps each reply on the main thread; a failed request or mapping reaches the callback as a failure. */
    private fun <T, R> Observable<Response<T>>.subscribeMain(callback: (Result<R>) -> Unit, map: (Response<T>) -> R) {
        observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(runCatching { map(it) }) }, { callback(Result.failure(it)) })
    }
}
