/*
 * Shows the finished-workout screenshot with a QR code, and shares a bitmap of that content when a
 * share event arrives for page 0. onViewCreated reads intent extras, builds a sign string from the
 * sport summary, hashes it with MD5 and asks the activity-scoped view model for the QR bitmap,
 * which it then observes. initObservable runs last, so share events are only handled once mBinding
 * is inflated. Each handled share both sends the screenshot through sharePotion and records it
 * through userShareRecord.
 */
package com.garvefen.sharingcenter.ui.main.settlementShare

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.share.data.request.UserShareRecordRequest
import com.garvefen.sharingcenter.databinding.SharingFragmentCompleteShareBinding
import com.garvefen.sharingcenter.event.ShareGoEvent
import com.garvefen.sharingcenter.event.SumSportData
import com.garvefen.sharingcenter.ui.main.CompleteSettlementShareViewModel
import com.garvefen.sharingcenter.utils.ShareBus
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import imaging.ScreenshotUtils
import okio.ByteString.Companion.encodeUtf8
import org.jetbrains.anko.sdk27.coroutines.onScrollChange

class CompleteShareFragment : SettlementShareBaseFragment() {
    companion object {
        /**
         * The getter builds a new fragment on every access, so this is not a shared instance.
         */
        val instance : CompleteShareFragment
            get() = CompleteShareFragment()
    }
    private lateinit var mBinding: SharingFragmentCompleteShareBinding
    /**
     * Scoped to the activity, so the QR bitmap and share records go through the same view model as
     * other fragments of that activity.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[CompleteSettlementShareViewModel::class.java] }
    private val mTime by lazy { requireActivity().intent.getStringExtra("time") }
    private fun initObservable() {
        ShareBus.receive(this, ShareGoEvent::class.java) {
            // Events for other pages are ignored; the event's position selects the share target
            // for both the send and the record.
            if (it.pagePosition == 0) {
                sharePotion(
                    it.position,
                    ScreenshotUtils.viewToBitmap(mBinding.llComplete)
                )
                shareRecord(it.position)
            }
        }
    }

    private fun shareRecord(position: Int) {
        // share_type falls back to 0 when the extra is absent.
        val request = UserShareRecordRequest(
            position,
            requireActivity().intent.getIntExtra("share_type", 0),
            requireActivity().intent.getStringExtra("share_data")
        )
        viewModel.userShareRecord(request)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SharingFragmentCompleteShareBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sumSportDataJson = requireActivity().intent.getStringExtra("sum_sport_data")
        val type = object : TypeToken<List<SumSportData>>() {}.type
        val sportTime: List<SumSportData> = Gson().fromJson(sumSportDataJson, type)
        // Takes the date part of time, the text before its first space. For example, "A B" gives
        // "A". Any summary entry that is missing is written as "null".
        val sign = "${Mobi.id} ${mTime?.split(" ")?.get(0)} ${sportTime.firstOrNull { it.name == "用时" }?.info} ${sportTime.firstOrNull { it.name == "里程" }?.info} ${sportTime.firstOrNull { it.name == "消耗" }?.info}"
        LOG.I("123", "sumSportDataList="+sportTime+"   time="+mTime+"   sign="+sign)
        // The MD5 of the sign's UTF-8 bytes as 32 lowercase hex characters is the key for the QR
        // code.
        val qqSignEncrypt = sign.encodeUtf8().md5().hex()
        val bitmap = BitmapFactory.decodeFile(requireActivity().intent.getStringExtra("screen_shot_path"))
        Glide.with(this)
            .load(bitmap)
            .into(mBinding.ivComplete)
        viewModel.getQcBitmap(qqSignEncrypt)
        viewModel.qrCodeBitmap.observe(requireActivity()){
            mBinding.sharingBottomTabLayout.ivQrCode.setImageBitmap(it)
        }
        mBinding.sharingBottomTabLayout.equipmentType.text = Mobi.currentDeviceTypeName
        mBinding.sw.onScrollChange { _, _, scrollY, _, _ ->
            if (mBinding.sw ==null) return@onScrollChange
            val measuredHeight = mBinding.sw.getChildAt(0).measuredHeight
            // Example: with content 1200 px tall, a viewport of 800 and scrollY 400, 1200 <= 1200
            // counts as the bottom, so the show-more hints are hidden.
            if (measuredHeight <= scrollY + mBinding.sw.height){
                //已经到底
                mBinding.apply {
                    icShowMore.gone()
                    tvShowMore.gone()
                    shadow.gone()
                }
            }else{
                //未到底
                mBinding.apply {
                    icShowMore.visible()
                    tvShowMore.visible()
                    shadow.visible()
                }
            }
        }
        initObservable()
    }
}
