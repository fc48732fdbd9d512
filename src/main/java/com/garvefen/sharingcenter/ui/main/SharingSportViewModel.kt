/*
 * Fetches sharing-screen data from SharingCenterService and publishes each result into its own
 * LiveData for the UI to observe. Each public method starts a coroutine with launch, awaits one
 * service call, and assigns the response list. Because of the data!! unwrap, a null payload throws
 * inside that coroutine and the field keeps its old value. The QR path builds a share URL, encodes
 * it on the Default dispatcher, then sets the bitmap. The fetches share no state except message,
 * so they can be called in any order.
 */
package com.garvefen.sharingcenter.ui.main

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.util.ScreenUtils
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.share.data.request.UserShareRecordRequest
import com.garvefen.share.utils.QRCodeEncoder
import com.garvefen.sharingcenter.data.request.SportDataRequest
import com.garvefen.sharingcenter.data.request.TypeRequest
import com.garvefen.sharingcenter.data.response.ImageInfoBean
import com.garvefen.sharingcenter.data.response.ShareTitleBean
import com.garvefen.sharingcenter.data.response.SportDataListBean
import com.garvefen.sharingcenter.data.service.SharingCenterService
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharingSportViewModel(private val service: SharingCenterService) : ViewModel() {

    /* 分享图片配置 */
    val shareImageConfigField: MutableLiveData<List<ImageInfoBean>> = MutableLiveData()

    /* 分享图片配置 */
    val shareRandomImageField: MutableLiveData<List<ImageInfoBean>> = MutableLiveData()

    /* 分享更多图片 */
    val shareMoreImageField: MutableLiveData<List<ImageInfoBean>> = MutableLiveData()

    /* 分享语标题 */
    val shareTitleField: MutableLiveData<List<ShareTitleBean>> = MutableLiveData()

    /* 运动记录*/
    val sportRecordField: MutableLiveData<List<SportDataListBean>> = MutableLiveData()

    /* 二维码*/
    val qrCodeBitmap: MutableLiveData<Bitmap> by lazy { MutableLiveData() }

    /**
     * Holds only the last result text from userShareRecord; it is logged and not read anywhere
     * else here.
     */
    private var message = ""

    fun getQcBitmap() {
        launch {
            // Device type and id are read from Mobi at call time, so the URL reflects whichever
            // device is current when this runs.
            val url = String.format("http://share.example/edith/activity/mobisport/index.html?device_type=%d&mobi_id=%d&sign=%s", Mobi.currentDeviceTypeValue, Mobi.id, "")
            // Side length is 120 dp in pixels for this screen. Encoding runs on the Default
            // dispatcher, and the LiveData is set only once it returns the bitmap.
            val bitmap =
                withContext(Dispatchers.Default) { QRCodeEncoder.syncEncodeQRCode(url, ScreenUtils.dip2px(120f)) }
            qrCodeBitmap.value = bitmap
        }
    }

    /**
     * num goes unchanged into TypeRequest, so this uses the same getShareConfig endpoint as
     * getShareImageConfig, which passes 0.
     */
    fun getRandomImage(num: Int?) {
        launch {
            shareRandomImageField.value = service.getShareConfig(TypeRequest(num)).data!!.list
        }
    }

    fun getShareImageConfig() {
        launch {
            shareImageConfigField.value = service.getShareConfig(TypeRequest(0)).data!!.list
        }
    }

    /**
     * Unlike getShareTitle's TypeRequest(1), this also passes state as a second argument.
     */
    fun getShareMoreImage(state: Int?) {
        launch {
            shareMoreImageField.value = service.getShareMoreImage(TypeRequest(1, state)).data!!.list
        }
    }

    fun getShareTitle() {
        launch {
            shareTitleField.value = service.getShareTitle(TypeRequest(1)).data!!.list
        }
    }

    fun getSportRecord(request: SportDataRequest) {
        launch {
            sportRecordField.value = service.getSportListData(request).data!!.list
        }
    }

    /**
     * No LiveData is updated here; the reply's result is stored in message and written to the
     * debug log.
     */
    fun userShareRecord(request: UserShareRecordRequest) {
        launch {
            message = service.userShareRecord(request).data!!.result
            Timber.d(message)
        }
    }
}
