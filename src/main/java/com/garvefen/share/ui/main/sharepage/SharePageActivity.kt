/*
 * Shows a share preview and lets the user save it or share it to WeChat. The preview is a
 * screenshot taken from a file path or a base64 image in DataHolder, plus a QR code from the view
 * model. Each button first captures the whole preview layout into a bitmap. It then asks the view
 * model to record the share with a target code, and only then saves or shares. The page closes on
 * any ShareEvent from RxBus, and it clears the temporary screenshot directory when destroyed.
 */
package com.garvefen.share.ui.main.sharepage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.R as BASE_R
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.fitnessbase.ShareConst
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.fitnessbase.utils.ImageUtil
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.net.dealResult
import com.garvefen.share.R
import com.garvefen.share.data.DataHolder
import com.garvefen.share.data.request.UserShareRecordRequest
import com.garvefen.share.databinding.ShareSharePageActivityBinding
import com.garvefen.wechat.event.ShareEvent
import com.garvefen.wechat.wechatshare.WXShare
import dagger.hilt.android.AndroidEntryPoint
import imaging.ScreenshotUtils
import callback.ScreenshotCallback
import screenshot.ScreenshotResult
import java.io.File

@AndroidEntryPoint
@Route(path = "/share/share_page")
class SharePageActivity : Hilt_SharePageActivity() {
    /**
     * The value comes from the intent and defaults to 0. Type 0 is recorded with target 0 as soon
     * as the page opens.
     */
    private var shareType = 0
    private lateinit var shareData: String
    /**
     * Assigned only in the button handlers, so the share methods check that it is initialized
     * first.
     */
    private lateinit var bitmap: Bitmap
    private val model: SharePageViewModel by viewModels()

    // Inflates the layout and sets it as content view on first access.
    val mBinding: ShareSharePageActivityBinding by lazy {
        ShareSharePageActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private fun initObservable() {
        // The subscription is bound to this activity's lifecycle, and any ShareEvent closes the
        // page.
        RxBus.toObservable(ShareEvent::class.java).bindLifecycle(this).dealResult {
            finish()
        }
    }

    private fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, BASE_R.color.black_02)
        window.navigationBarColor = ContextCompat.getColor(this, BASE_R.color.black_02)
        model.getQcBitmap()
        // LiveData hands the latest value to a newly registered observer, so a QR code loaded
        // before this line is still shown.
        model.qrCodeBitmap.observe(this) {
            GlideLoadImageUtils.loadNetRightCornorImage(mBinding.ivQrCode, it, 3f)
        }
        mBinding.equipmentType.text = Mobi.currentDeviceTypeName
        val path = intent.getStringExtra("screen_shot_path")
        shareType = intent.getIntExtra("share_type", 0)
        shareData = intent.getStringExtra("share_data").orEmpty()
        if (shareType == 0){
            shareRecord(0)
        }
        // With no path, this falls back to a data-URI string. Text up to the first comma is
        // dropped, so "data:image/png;base64,AAA" becomes "AAA". With no comma, indexOf gives -1,
        // the start index becomes 0, and the whole string is used.
        if (path.isNullOrEmpty()) {
            val shareImage = DataHolder.getData("share_web_image") as String
            val imgBase64 = shareImage.substring(shareImage.indexOf(",") + 1, shareImage.length)
            val bitmap = ImageUtil.base64ToOriginalBitmap(imgBase64)
            // If decoding fails, the image view stays empty.
            if (bitmap != null) {
                mBinding.ivScreenShot.setImageBitmap(bitmap)
            }
        } else {
            mBinding.ivScreenShot.setImageBitmap(BitmapFactory.decodeFile(path))
        }

        mBinding.shareDialog.shareDown.setOnClickListener {
            // The capture is taken at click time, so it holds the layout as currently rendered.
            // Target codes are 1 for saving, 2 for a friend and 3 for the circle.
            bitmap = ScreenshotUtils.viewToBitmap(mBinding.screenShotLayout)
            shareRecord(1)
            saveScreen()
        }
        mBinding.shareDialog.shareWechat.setOnClickListener {
            bitmap = ScreenshotUtils.viewToBitmap(mBinding.screenShotLayout)
            shareRecord(2)
            shareWeChatFriend()
            // The page closes as soon as the share has been handed to WeChat.
            finish()
        }
        mBinding.shareDialog.shareCircle.setOnClickListener {
            bitmap = ScreenshotUtils.viewToBitmap(mBinding.screenShotLayout)
            shareRecord(3)
            shareWeChatCircle()
            finish()
        }
        mBinding.screenShotLayout.setOnClickListener { finish() }
        // Shares that start from a web page hide this section.
        if (intent.getBooleanExtra("share_from_web", false)) {
            mBinding.constraintLayoutShare.gone()
        }
    }

    private fun saveScreen() {
        // The save runs only inside the permission callback.
        PermissionUtil.requestReadWriteFile(this) {
            ScreenshotUtils.saveScreenshot(this, bitmap, object : ScreenshotCallback {
                override fun onResult(result: ScreenshotResult?) {

                    // Posting through the view puts the toast on the main thread's queue. The
                    // toast shows whatever the result is, including null.
                    mBinding.screenShotLayout.post {
                        toast(getString(R.string.share_save_success))
                    }
                }

                override fun saveDirectory(): String {
                    return ShareConst.SAVE_SCREEN_IMG_DIC
                }
            })
            // The page closes once storage is granted and the save has begun, so the save result
            // arrives after finish.
            finish()
        }
    }

    private fun shareRecord(target: Int) {
        // Every record sends the target together with the share type and data read from the
        // intent.
        model.userShareRecord(UserShareRecordRequest(target, shareType, shareData))
    }

    private fun shareWeChatCircle() {
        if (::bitmap.isInitialized) {
            WXShare.sharePic(bitmap, 1)
        }
    }

    private fun shareWeChatFriend() {
        if (::bitmap.isInitialized) {
            WXShare.sharePic(bitmap, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObservable()
    }

    override fun onDestroy() {
        // Deletes the temporary directory before the superclass teardown.
        ScreenshotUtils.deleteRecursively(File(ShareConst.SAVE_SCREEN_IMG_TEMP_DIC))
        super.onDestroy()
    }
}
