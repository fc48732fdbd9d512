/*
 * Declares the contract between the profile screen's view and presenter. The presenter sends
 * login, avatar upload and user-info update requests, and reports each outcome back through the
 * View callbacks. The View also exposes the EditText whose text the presenter watches and submits.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.widget.EditText
import com.garvefen.mobirowinglite.data.request.Login
import com.garvefen.mobirowinglite.data.request.UserMsgRequest
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.UpHeadImgSucessbean
import com.garvefen.mobirowinglite.event.AvatarEvent
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ProfileContract {
    interface View : BaseView<ProfileActivity> {
        val editTextView: EditText

        fun loginSucess(loginResponse: LoginResponse)

        fun uploadProgress(event: AvatarEvent)

        fun updateHeadImg(upHeadImgSucessbean: UpHeadImgSucessbean)

        fun updateFailed()

        /**
         * Receives the server's boolean result for an info update sent through getUserMessage.
         */
        fun updateMessage(isSucess:Boolean)
    }

    abstract class Presenter : BasePresenter<View>(){
        abstract fun login(login: Login)

        abstract fun getUserHeadImg(filename: RequestBody,part: MultipartBody.Part)

        abstract fun getUserMessage(headImgRequest: UserMsgRequest)
    }
}
