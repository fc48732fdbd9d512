/*
 * Shows a daily fitness calendar card that the user can restyle and share. initView encodes a QR
 * code on a background thread and fills the host activity's toolbar and the user's name and
 * avatar. initData asks MediaViewModel to load the daily card, and the dailyCard observer fills
 * the date, the suitable and taboo texts and the background, and records the card id in shareData.
 * The toolbar's right button captures linearCalendar as a bitmap for the share dialog. Tapping
 * imagePhone offers a camera shot or an album pick, and either result replaces the background
 * image.
 */
package com.garvefen.community.ui.meida

import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.EasyPhotos
import com.lxj.xpopup.XPopup
import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.ScreenUtils
import com.garvefen.community.R
import com.garvefen.community.databinding.CommunityFragmentFitnessCalendarLayoutBinding
import com.garvefen.community.ui.vm.MediaViewModel
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.glide.GlideEngine
import com.garvefen.share.utils.QRCodeEncoder
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.models.album.entity.Photo

import dagger.hilt.android.AndroidEntryPoint

import kotlin.concurrent.thread

@AndroidEntryPoint
@Route(path = "/column/share")
class FitnessCalendarFragment : Hilt_FitnessCalendarFragment() {

    /**
     * Holds the id of the loaded card, which is sent as the share report data. It stays -1,
     * reported as "-1", until the observer receives a non-empty card list.
     */
    private var shareData = -1
    override fun initClickListener() {
        // The toolbar views belong to the host activity. If they are missing, the safe calls
        // simply do nothing.
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            activity?.finish()
        }
        activity?.findViewById<TextView>(R.id.tvToolbarRight)?.setOnClickListener {
            // The share dialog opens only when the calendar view can be rendered to a bitmap, so
            // the shared image is exactly what is on screen, including a user-chosen background.
            ImageUtils.view2Bitmap(mBinding.linearCalendar)?.also {
                ShareDialog.newBuilder()
                    .setShareChannel(mutableListOf(ShareChannel.CHAT, ShareChannel.FRIENDS, ShareChannel.WEIBO))
                    .setTitle("")
                    .setSubTitle("")
                    .setReportShareType(ShareType.CALENDAR)
                    .setReportData(shareData.toString())
                    .setBitmap(it)
                    .setNeedPreview(true)
                    .create()
                    .showNow(childFragmentManager,"FitnessCalendarFragment")
            }
        }
        mBinding.imagePhone.setOnClickListener {
            XPopup.Builder(requireActivity())
                .isDarkTheme(true)
                .asBottomList(null, arrayOf("拍照", "选择图片")) { position, _ ->
                    when (position) {
                        // No output URI is passed, so the camera returns only a thumbnail in the
                        // "data" extra. onActivityResult reads that extra when CAMERA_REQUEST_CODE
                        // comes back.
                        0 -> startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE)
                        // The album is limited to one photo, and its result arrives in
                        // selectPhotoCallBack.
                        1 -> {
                            // 从相册选择图片
                            EasyPhotos.createAlbum(this,false,false, GlideEngine.getInstance())
                                .setPuzzleMenu(false)
                                .setCount(1)
                                .start(selectPhotoCallBack)
                        }
                    }
                }
                .show()
        }
    }
   // region 选择照片回调
    private val selectPhotoCallBack = object : SelectCallback() {
        override fun onCancel() {

        }

        override fun onResult(selectedPhotos: ArrayList<Photo>?, isOriginal: Boolean) {
            if(!selectedPhotos.isNullOrEmpty()){
               // setCount(1) allows only one photo, so the loop sets the background once. If there
               // were more, the last photo would win.
               selectedPhotos.forEach {

                   mBinding.imageBg.setImageURI(it.uri)
               }
            }
        }
    }
    // endregion

    override fun initData() {
        mViewModel.loadDailyCard()
    }

    override fun initObserver() {
        // Only the first card is used. A null or empty list leaves the views unchanged. The day
        // and year/month come from the device's current date, not from the card.
        mViewModel.dailyCard.observe(viewLifecycleOwner){
            it?.let {
                 if(it.isNotEmpty()){
                     val bean = it.first()
                     mBinding.textDateDay.text = DateUtils.getCurrentDay().toString()
                     mBinding.textDateYearMonth.text = "${DateUtils.getCurrentYear()}/${DateUtils.getCurrentMonth()}"
                     mBinding.textCardSuit.text = bean.suitable
                     mBinding.textCardTaboo.text = bean.taboo
                     mBinding.imageBg.loadImageUrl(bean.big_img)
                     shareData = bean.id
                 }
            }
        }
    }

    override fun initView() {
        // QR encoding runs on a plain thread to keep it off the main thread. The 120dp size is
        // converted to pixels first.
        thread {
            // The encoded URL carries the user's Mobi.id and the stored device type.
            val url = "http://share.sport.example/activity/index.html?mobi_id=${Mobi.id}&device_type=${getPreferences().deviceType}"
            val qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(url, ScreenUtils.dip2px(120f))
            ThreadUtils.runOnUiThread {
                // The fragment may have been removed or lost its view before encoding finishes.
                // Loading into mBinding then would touch a detached fragment, so the result is
                // dropped.
                if (!isAdded || view == null) return@runOnUiThread
                Glide.with(this).load(qrCodeBitmap).into(mBinding.imageQrCode)
            }
        }
        // The right toolbar button starts out hidden elsewhere. This screen makes it visible and
        // labels it as the share action.
        activity?.findViewById<TextView>(R.id.tvToolbarRight)?.visible()
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text = "健身日历"
        activity?.findViewById<TextView>(R.id.tvToolbarRight)?.text = "分享"
        activity?.findViewById<TextView>(R.id.tvToolbarRight)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_19DCC0))
        mBinding.textName.text = Mobi.nickname
        mBinding.imageAvatar.loadImageUrl(Mobi.avatar,true)
    }

    /**
     * This code must match the one checked in onActivityResult, or camera results are ignored.
     */
    private val CAMERA_REQUEST_CODE = 222
    private val mViewModel by viewModels<MediaViewModel>()

    /**
     * 处理调用相机后返回图片Bitmap
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matching on the pair means only successful camera results are handled. Cancelled shots
        // and other request codes fall through.
        when (requestCode to resultCode) {
            CAMERA_REQUEST_CODE to Activity.RESULT_OK -> {
                val bundle: Bundle? = data?.extras
                // A missing or non-Bitmap "data" extra returns early, keeping the current
                // background.
                val bitmap: Bitmap = bundle?.get("data") as? Bitmap ?: return
                mBinding.imageBg.setImageBitmap(bitmap)
            }
        }
    }

}
