/*
 * Renders the share card for a finished workout and turns it into an image when a share is
 * requested. The workout data, time and share extras all come from the host activity's intent, and
 * user details come from Mobi. The activity-scoped view model supplies both the background image
 * list and the QR code bitmap through LiveData, which this screen observes. A ShareGoEvent for
 * page 1 captures the content view as a bitmap, passes it to sharePotion and logs the share. The
 * background can be replaced with a random image from the server list or with a photo picked from
 * the album or camera.
 */
package com.garvefen.sharingcenter.ui.main.settlementShare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.radiusShape
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.glide.GlideEngine
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.share.data.request.UserShareRecordRequest
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.data.response.ImageInfoBean
import com.garvefen.sharingcenter.databinding.SharingFragmentStreamlineShareBinding
import com.garvefen.sharingcenter.event.ShareGoEvent
import com.garvefen.sharingcenter.event.SumSportData
import com.garvefen.sharingcenter.ui.main.CompleteSettlementShareViewModel
import com.garvefen.sharingcenter.utils.ShareBus
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import imageloading.setCoverImage
import kotlin.LazyThreadSafetyMode
import okio.ByteString.Companion.encodeUtf8
import org.jetbrains.anko.sdk27.coroutines.onScrollChange
import imaging.viewToBitmap

/**
 * The companion object hands out a new instance on each access, so each share screen has its own.
 */
class StreamlineShareFragment : SettlementShareBaseFragment() {

    private lateinit var mBinding: SharingFragmentStreamlineShareBinding

    /**
     * Scoped to the activity, so any other screen using the same activity scope shares this
     * instance and its LiveData.
     */
    private val viewModel: CompleteSettlementShareViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CompleteSettlementShareViewModel::class.java)
    }

    private val mTime by lazy {
        requireActivity().intent.getStringExtra("time")
    }
    /**
     * Filled only by the config observer in initView and read by loadRandomImage; each emission
     * replaces the whole list.
     */
    private val shareRandomImage = mutableListOf<ImageInfoBean>()

    companion object {
        val instance: StreamlineShareFragment
            get() = StreamlineShareFragment()
    }

    private fun initObservable() {
        ShareBus.receive(this, ShareGoEvent::class) {
            // Events for any other page position are ignored.
            if (it.pagePosition == 1) {
                // The camera button is hidden before the capture so it is not drawn into the
                // shared bitmap, then shown again afterwards.
                mBinding.ivShareCamera.gone()
                sharePotion(it.position, viewToBitmap(mBinding.llContent))
                shareRecord(it.position)
                mBinding.ivShareCamera.visible()
            }
        }
    }


    private fun initView() {
        viewModel.getShareImageConfig()
        // Each emission replaces the image list and then picks a new random background.
        viewModel.shareImageConfigField.observe(viewLifecycleOwner) {
            LOG.I("123","shareImageConfig it="+it)
            shareRandomImage.clear()
            shareRandomImage.addAll(it)
            loadRandomImage()
        }
        // A tap fetches the config again, and the observer above then picks a new random
        // background.
        mBinding.ivBg.setOnClickListener {
            if (shareRandomImage.isEmpty()) {
                viewModel.getShareImageConfig()
            } else {
                viewModel.getShareImageConfig()
            }
        }
        mBinding.ivShareCamera.setOnClickListener {
            // The picker opens only from the permission callback.
            PermissionUtil.requestCameraAndFile(requireActivity()) {
                LOG.I("123","pickPhotoFromCameraOrGallery")
                pickPhotoFromCameraOrGallery()
            }
        }

    }

    private fun initViewData() {
        val list = Gson().fromJson<MutableList<SumSportData>>(
            requireActivity().intent.getStringExtra("sum_sport_data"),
            object : TypeToken<MutableList<SumSportData>>() {}.type
        )
        // The text joins the user id, the part of mTime before its first space, and the info of
        // the entries named 用时, 里程 and 消耗. A null time or a missing entry shows up as the word
        // null. The MD5 hex of this text is what getQcBitmap receives.
        val content = "${Mobi.id} ${mTime?.split(" ")?.get(0)} " +
                "${list.find { it.name == "用时" }?.info} ${list.find { it.name == "里程" }?.info} ${list.find { it.name == "消耗" }?.info}"
        viewModel.getQcBitmap(content.encodeUtf8().md5().hex())
        viewModel.qrCodeBitmap.observe(viewLifecycleOwner) {
            GlideLoadImageUtils.loadNetRightCornorImage(mBinding.qrCodeLayout.ivQrCode, it, 3f)
        }

        mBinding.qrCodeLayout.equipmentType.text = Mobi.currentDeviceTypeName
        mBinding.tvName.text = Mobi.nickname
        mBinding.ivAvatar.loadImageUrl(Mobi.avatar, true)
        mBinding.ivAvatar.background = requireContext().radiusShape(22, R.color.white)
        mBinding.tvName.text = Mobi.nickname
        // Falls back to the current time when the intent carries no time.
        mBinding.tvTime.text = mTime ?: DateUtils.formatTime(System.currentTimeMillis(), "yyyy/MM/dd HH:mm")
        mBinding.burnCalories.text = list.find { it.name == "消耗" }?.info ?: "0"

        // Drops the last entry when there is more than one, so four entries become three rows.
        if (list.size > 1) {
            list.removeAt(list.size - 1)
        }
        val newList = if (list.size > 6) list.subList(0, 5) else list
        val sumSportDataAdapter = SumSportDataAdapter(data = newList)
        mBinding.recyclerView.adapter = sumSportDataAdapter
        sumSportDataAdapter.notifyDataSetChanged()
    }

    private fun loadRandomImage() {
        // random() throws on an empty list, so nothing is loaded when the list is empty.
        if (shareRandomImage.isEmpty()) return
        mBinding.ivBg.loadImageUrl(shareRandomImage.random().img_path, false)
    }

    fun pickPhotoFromCameraOrGallery() {
        // start(1) sets the request code that onActivityResult checks. The authority is the
        // package name plus .fileprovider, so a FileProvider with that authority has to exist for
        // camera capture.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority(Utils.getApp().packageName + ".fileprovider")
            .setPuzzleMenu(false)
            .start(1)
    }

    private fun shareRecord(platform: Int) {
        viewModel.userShareRecord(
            UserShareRecordRequest(
                platform,
                requireActivity().intent.getIntExtra("share_type", 0),
                requireActivity().intent.getStringExtra("share_data")
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for request code 1, the album started above, are handled.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            val photoList =
                data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            // Only the first picked photo is used; with no photos the URI passed is null.
            mBinding.ivBg.setCoverImage(photoList?.firstOrNull()?.uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit and is assigned only here. Every later use, including the bus
        // callback, depends on onCreateView having run first.
        mBinding = SharingFragmentStreamlineShareBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewData()
        // Hide the "show more" hint once the content has been scrolled to the bottom
        mBinding.clParent.onScrollChange { _, _, scrollY, _, _ ->
            if (mBinding.clParent == null) {
                return@onScrollChange
            }
            // The bottom counts as reached when the child's height is no greater than scrollY plus
            // the viewport height. For example, a 2000 px child in an 800 px viewport hides the
            // hint once scrollY reaches 1200.
            if ((mBinding.clParent?.getChildAt(0)?.measuredHeight!!) <=
                scrollY + mBinding.clParent.height
            ) {
                mBinding.icShowMore.gone()
                mBinding.tvShowMore.gone()
                mBinding.shadow.gone()
            } else {
                mBinding.icShowMore.visible()
                mBinding.tvShowMore.visible()
                mBinding.shadow.visible()
            }
        }
        // The bus listener is registered last, after the binding and views are set up.
        initObservable()
    }
}
