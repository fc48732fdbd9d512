/*
 * Forwards each phone, login and QR-code request to UserModel and publishes the callback results
 * through MutableLiveData fields for the UI to observe. postValue lets those callbacks run on any
 * thread. If several values are posted before the main thread handles them, observers receive only
 * the last one. The two login overloads skip LiveData and hand the caller's onResult straight to
 * UserModel.
 */
package com.garvefen.user.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.fitnessbase.data.bean.User
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.user.UserModel
import com.garvefen.user.data.response.HuaweiLoginResponse
import com.garvefen.user.data.response.VerifyResponse
import com.garvefen.wechat.service.data.WeChatUserInfo

class LoginViewModel(val userModel: UserModel) : ViewModel() {

    /**
     * This field has the same name as the method that fills it, so the Int from
     * userModel.phoneVerifyGet is published under that shared name.
     */
    var phoneVerifyGet = MutableLiveData<Int>()
    var verifyPhoneLiveData = MutableLiveData<Boolean>()
    var phoneValidLiveData = MutableLiveData<Boolean>()
    var userVerifyLiveData = MutableLiveData<Boolean>()
    var updatePhoneLiveData = MutableLiveData<VerifyResponse>()
    var qrCodeUrl = MutableLiveData<String>()
    var huaweiLogin = MutableLiveData<HuaweiLoginResponse>()
    /**
     * Only ever set to true, so observers treat it as a completion signal, not a state.
     */
    var userInfoLiveData = MutableLiveData<Boolean>()

    /**
     * Nothing is posted unless userModel invokes the callback, so an observer waiting on
     * userInfoLiveData simply never fires on that path.
     */
    fun getUserInfoId() {
        userModel.getUserInfoId {
            userInfoLiveData.postValue(true)
        }
    }

    fun huaweiLogin(serverAuthCode: String) {
        userModel.huaweiLogin(serverAuthCode) {
            huaweiLogin.postValue(it)
        }
    }

    fun login(mobiId: Int, onResult: (Result<User>) -> Unit) {
        userModel.login(mobiId, onResult = onResult)
    }

    fun phoneVerifyGet(mobile: String, type: Int) {
        userModel.phoneVerifyGet(mobile, type) {
            phoneVerifyGet.postValue(it)
        }
    }

    fun qrCode(sceneId: Int) {
        // The qrCode result is read inside the launch block, and only its data.qr_code_url is
        // published; the rest of the response is dropped.
        launch {
            qrCodeUrl.postValue(userModel.qrCode(sceneId).data.qr_code_url)
        }
    }

    fun updatePhone(mobile: String, areaCode: String, verifyCode: String) {
        userModel.updatePhone(mobile, areaCode, verifyCode) {
            updatePhoneLiveData.postValue(it)
        }
    }

    fun userVerifyCode(mobile: String, areaCode: String) {
        userModel.userVerifyCode(mobile, areaCode) {
            userVerifyLiveData.postValue(it)
        }
    }

    fun validePhone(mobile: String, verifyCode: String) {
        userModel.phoneValide(mobile, verifyCode) {
            phoneValidLiveData.postValue(it)
        }
    }

    fun verifyPhone(mobile: String, verifyCode: String) {
        userModel.verifyPhone(mobile, verifyCode) {
            verifyPhoneLiveData.postValue(it)
        }
    }

    /**
     * Every argument is nullable and passed by name, so this overload's parameter order (areaCode
     * last) does not have to match UserModel's order.
     */
    fun login(mobile: String?, verifyCode: String?, accessToken: String?, info: WeChatUserInfo?, areaCode: String?, onResult: (Result<User>) -> Unit) {
        userModel.login(mobile = mobile, areaCode = areaCode, verifyCode = verifyCode, info = info, accessToken = accessToken, onResult = onResult)
    }

}
