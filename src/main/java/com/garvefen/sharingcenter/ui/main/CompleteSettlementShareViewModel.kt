/*
 * Holds state for a share screen: a QR code bitmap and a list of share image configs fetched from
 * the server. Results go into LiveData for observers, while the share-record call ignores its
 * response. Each method starts its own coroutine through launch, so repeated calls run
 * independently.
 */
package com.garvefen.sharingcenter.ui.main

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garvefen.base.ext.getSdp
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.share.data.request.UserShareRecordRequest
import com.garvefen.share.utils.QRCodeEncoder
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.data.request.TypeRequest
import com.garvefen.sharingcenter.data.response.ImageInfoBean
import com.garvefen.sharingcenter.data.service.SharingCenterService
import com.blankj.utilcode.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompleteSettlementShareViewModel : ViewModel() {
    /**
     * Created lazily on first use from its own Retrofit for the SysConfig environment, not from
     * the singleton that ApiModule provides.
     */
    private val service: SharingCenterService by lazy {
        NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(Utils.getApp())).create(SharingCenterService::class.java)
    }

    val shareImageConfigField = MutableLiveData<List<ImageInfoBean>>()

    /** 二维码 */
    val qrCodeBitmap: MutableLiveData<Bitmap> by lazy { MutableLiveData() }

    /**
     * 获取二维码
     */
    fun getQcBitmap(sign: String? = null) {
        launch {
            // A null sign is sent as an empty sign parameter, so the link is still built.
            val QR = String.format("http://share.example/activity/sport/index.html?device_type=%d&mobi_id=%d&sign=%s", Mobi.currentDeviceTypeValue, Mobi.id, sign ?: "")
            // Encoding runs on the Default dispatcher, and the bitmap is sized from the _64sdp
            // dimension.
            qrCodeBitmap.value = withContext(Dispatchers.Default) { QRCodeEncoder.syncEncodeQRCode(QR, R.dimen._64sdp.getSdp()) }
        }
    }

    fun getShareImageConfig() {
        launch {
            // Always requests type 2. If data or list is null, the !! calls throw inside the
            // coroutine rather than posting null.
            shareImageConfigField.value = service.getShareConfig(TypeRequest(2)).data!!.list!!
        }
    }

    fun userShareRecord(request: UserShareRecordRequest) {
        launch {
            // The returned ResultBean is discarded, and nothing is posted back for the UI.
            service.userShareRecord(request)
        }
    }

}
