/*
 * Shows the signed-in user's profile card with a QR code that links to their profile, and lets
 * them share a snapshot of that card. initData registers observers on the view model's sport
 * totals and profile, which fill the card's text and images as each result arrives, then requests
 * both for Mobi.userId. initView encodes the QR bitmap on a background thread and posts it back to
 * the UI thread for Glide. Once file permission is granted, the title-bar button renders the
 * clShot view into a bitmap and opens a share dialog with it. Both init methods read mBinding,
 * which getContentView assigns.
 */
package com.garvefen.user.ui.profileedit

import android.graphics.Bitmap
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.ScreenUtils
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.share.utils.QRCodeEncoder
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import com.garvefen.user.R
import com.garvefen.user.databinding.UserActivityMyQrCodeBinding
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlin.concurrent.thread
import kotlin.math.roundToInt

@AndroidEntryPoint
@PageChineseName(name = "我的二维码", traceMode = TraceMode.Auto)
@Route(path = "/user/my_qr_code_activity")
class MyQRCodeActivity : Hilt_MyQRCodeActivity() {

    /**
     * Reading this before getContentView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: UserActivityMyQrCodeBinding

    override fun getLayoutId(): Int? = R.layout.user_activity_my_qr_code

    private val mViewModelNew: NewProfileViewModel by viewModels()

    override fun getContentView(): View {
        mBinding = UserActivityMyQrCodeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        mViewModelNew.sportData.observe(this) {
            // A null duration counts as 0, and the value is divided by 3600, so a total_duration
            // of 5400 becomes 1.5 before format(1).
            mBinding.tvDuration.text = ((it.total_duration ?: 0.0) / 3600).format(1)
            // A null calorie total shows as 0, and any other value is rounded to the nearest
            // integer, so 123.5 shows as 124.
            mBinding.tvTotalConsumption.text = (it.total_calorie?.roundToInt() ?: 0).toString()
            mBinding.tvTotalExerciseDays.text = it.sport_day.toString()
        }
        mViewModelNew.profile.observe(this) {
            mBinding.ivAvatar.loadImageUrl(it.avatar)
            mBinding.tvNickname.text = it.nickname
            // Official accounts get a suffix after the province, and other accounts show the
            // province alone.
            mBinding.tvTag.text = if(it.is_official){
                "${it.province} · 示例官方"
            }else {
                it.province
            }
            // Only gender 1 gets the man icon, and every other value, including 0, gets the woman
            // icon.
            mBinding.ivGender.loadImageUrl(if (it.gender==1)R.drawable.user_ic_gender_man else R.drawable.user_ic_gender_woman)
        }
        // The observers above are registered first, so results from these two requests reach them.
        mViewModelNew.getSportData(Mobi.userId)
        mViewModelNew.getProfile(Mobi.userId)
    }

    override fun initView() {
        hideNavBar()
        //生成二维码
        thread {
            // Encoding runs off the main thread, and the QR size is 120dp converted to pixels.
            val qrCode: Bitmap? = QRCodeEncoder.syncEncodeQRCode("examplesport://app.example/user/profile?user_id=${Mobi.userId}&mobi_id=${Mobi.id}", ScreenUtils.dip2px(120f))
            runOnUiThread {
                // The activity can be destroyed while encoding runs, and Glide.with rejects a
                // destroyed activity, so the load is skipped in that case.
                if (!isDestroyed){
                    Glide.with(this@MyQRCodeActivity).load(qrCode).into(this@MyQRCodeActivity.mBinding.ivQrCode)
                }
            }
        }
        title = R.string.user_my_qr_code.getString()
        mBinding.titleLayout.ivRight.visible()
        mBinding.titleLayout.ivRight.setOnClickListener {
            PermissionUtil.requestReadWriteFile(this) {
                // The bitmap captures clShot as it is currently drawn, so the QR code appears in
                // it only if it has already loaded. A null bitmap opens no dialog.
                var bmp: Bitmap? = ImageUtils.view2Bitmap(mBinding.clShot)
                bmp?.let {
                    ShareDialog.newBuilder()
                        .setShareChannel(
                            listOf(
                                ShareChannel.SAVE,
                                ShareChannel.DYNAMIC,
                                ShareChannel.CHAT,
                                ShareChannel.FRIENDS,
                                ShareChannel.WEIBO
                            )
                        )
                        .setTitle(" ")
                        .setSubTitle(" ")
                        .setReportShareType(ShareType.QR)
                        .setReportData(Mobi.id.toString())
                        .setBitmap(it)
                        .setNeedPreview(true)
                        .setOnShareChannelSelectedCallBack(object : ShareDialog.OnShareChannelSelectedCallBack{
                            override fun onSelected(shareChannel: ShareChannel) {
                                // Records which channel the user picked, using its des as
                                // share_to.
                                UMengEventManager.getBuilder("my_QR_code_click")
                                    .setWeekday().setAttribute("share_to",shareChannel.des)
                                    .upLoad()
                            }
                        })
                        .create().showNow(supportFragmentManager, MyQRCodeActivity::class.java.name)
                }

            }
        }
    }
}
