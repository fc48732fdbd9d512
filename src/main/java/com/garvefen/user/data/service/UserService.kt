/*
 * Covers phone verification, login and registration, profile and phone updates, head-image upload,
 * WeChat unbinding, QR codes, Huawei login and account deletion. Methods mix RxJava Observables
 * with suspend functions. The Observable ones need an RxJava call adapter registered on the
 * Retrofit instance. All wrapped results use the net module's Response.
 */
package com.garvefen.user.data.service

import com.garvefen.net.bean.Response
import com.garvefen.user.data.request.DeleteUserRequest
import com.garvefen.user.data.request.HuaweiLoginRequest
import com.garvefen.user.data.request.LoginRequest
import com.garvefen.user.data.request.PhoneValideRequest
import com.garvefen.user.data.request.PhoneVerifyGetRequest
import com.garvefen.user.data.request.PhoneVerifyRequest
import com.garvefen.user.data.request.RegisterRequest
import com.garvefen.user.data.request.UpdatePhoneRequest
import com.garvefen.user.data.request.UserUpdateRequest
import com.garvefen.user.data.request.WeChatUnbindRequest
import com.garvefen.user.data.response.DataList
import com.garvefen.user.data.response.DeleteUserResponse
import com.garvefen.user.data.response.HuaweiLoginResponse
import com.garvefen.user.data.response.LoginResponseV32
import com.garvefen.user.data.response.PhoneVerifyResponse
import com.garvefen.user.data.response.QrCodeResponse
import com.garvefen.user.data.response.UploadHeadImgResponse
import com.garvefen.user.data.response.VerifyResponse
import com.garvefen.user.data.response.phoneValideResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserService {
    /**
     * userVerifyCode and deleteUserVerifyCode hit the same path with the same request and response
     * types. They differ only in returning an Observable versus suspending.
     */
    @POST("user/verify_code/")
    fun userVerifyCode(@Body request: PhoneValideRequest): Observable<Response<PhoneVerifyResponse>>

    @POST("user/verify_code/")
    suspend fun deleteUserVerifyCode(@Body request: PhoneValideRequest): Response<PhoneVerifyResponse>

    /**
     * Same path as NewUserService.login, but it takes LoginRequest and returns LoginResponseV32.
     */
    @POST("user/login/")
    fun login(@Body login: LoginRequest): Observable<Response<LoginResponseV32>>

    @POST("user/register/")
    fun register(@Body login: RegisterRequest): Observable<Response<LoginResponseV32>>

    @POST("user/user_update_mobile/")
    fun updatePhone(@Body request: UpdatePhoneRequest): Observable<Response<VerifyResponse>>


    @POST("user/wechat_unbind/")
    fun weChatUnbind(@Body request: WeChatUnbindRequest)
            : Observable<Response<DataList<Any>>>

    @POST("user/user_update/")
    fun userUpdate(@Body request: UserUpdateRequest): Observable<Response<LoginResponseV32>>


    /**
     * Unlike NewUserService.upHeadImg, this path is relative, so the upload goes to the base URL's
     * host. mobi_id is a named form part, and image supplies its own part name.
     */
    @Multipart
    @POST("user/upload_headimg/")
    fun uploadHeadImg(
        @Part("mobi_id") mobi_id: RequestBody,
        @Part image: MultipartBody.Part
    ): Observable<Response<UploadHeadImgResponse>>

    /**
     * An absolute URL bypasses the base URL, and sceneId is appended as the scene_id query
     * parameter, so 42 gives ?scene_id=42. The body is parsed straight into QrCodeResponse with no
     * Response wrapper.
     */
    @GET("http://wechat.service.example/qr_code")
    suspend fun qrCode(@Query("scene_id") sceneId: Int): QrCodeResponse

    @POST("phone_verify_get/")
    fun phoneVerifyGet(@Body request: PhoneVerifyGetRequest): Observable<Response<PhoneVerifyResponse>>


    @POST("phone_verify/")
    fun phoneVerify(@Body request: PhoneVerifyRequest): Observable<Response<VerifyResponse>>

    @POST("phone_validate/")
    fun phoneValidate(@Body request: PhoneValideRequest): Observable<Response<phoneValideResponse>>

    /**
     * As a suspend function, a non-2xx status surfaces as a thrown HttpException rather than a
     * returned value.
     */
    @POST("user/user_delete/")
    suspend fun userDelete(@Body request: DeleteUserRequest): Response<DeleteUserResponse>

    @POST("huawei_login/")
    fun huaweiLogin(@Body request: HuaweiLoginRequest): Observable<Response<HuaweiLoginResponse>>
}
