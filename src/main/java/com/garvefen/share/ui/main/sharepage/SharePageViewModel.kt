/*
 * Builds a QR code bitmap for a share address filled with the current device type and Mobi id, and
 * publishes it through qrCodeBitmap. It also sends share-record requests through ShareService and
 * keeps only the returned result text, for logging.
 */
package com.garvefen.share.ui.main.sharepage

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.util.ScreenUtils
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.share.data.request.UserShareRecordRequest
import com.garvefen.share.data.service.ShareService
import com.garvefen.share.utils.QRCodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SharePageViewModel(
    private val service: ShareService
) : ViewModel() {

    /**
     * Observers receive the encoded bitmap. It holds no value until getQcBitmap has finished.
     */
    val qrCodeBitmap: MutableLiveData<Bitmap> by lazy {
        MutableLiveData<Bitmap>()
    }

    private var message: String = ""

    fun getQcBitmap() {
        launch {
            val url = java.lang.String.format(
                "http://api.sharehost.example/edith/activity/sport/index.html?device_type=%d&mobi_id=%d&sign=%s",
                Mobi.currentDeviceTypeValue,
                Mobi.id,
                ""
            )
            // Encoding runs on the Default dispatcher. The side length is 120 dp converted to
            // pixels for the current screen.
            val bitmap = withContext(Dispatchers.Default) {
                QRCodeEncoder.syncEncodeQRCode(url, ScreenUtils.dip2px(120f))
            }
            qrCodeBitmap.value = bitmap
        }
    }

    fun userShareRecord(request: UserShareRecordRequest) {
        launch {
            val data = service.userShareRecord(request).data
            // Falls back to an empty message when the response body or its result is null.
            message = data?.result ?: ""

            Timber.i(message)
        }
    }
}
