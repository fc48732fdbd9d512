/*
 * Shows a full-screen share sheet that renders a share picture and offers a row of share channels.
 * A ShareBuilder supplies the image source, the flags and the channel set. When the view is
 * created, the dialog builds an off-screen vertical layout from an optional logo header, the main
 * image and an optional footer with a QR code. An RxJava zip waits until each piece has drawn,
 * then converts the layout to a bitmap and shows it as the preview. A channel tap builds share
 * data, runs the matching strategy, may record the share through the view model, then dismisses.
 */
package com.garvefen.sharingcenter.ui.main.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.fitnessbase.base.BaseDialogFragment
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.share.data.request.UserShareRecordRequest
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.databinding.SharingDialogShareBinding
import com.garvefen.sharingcenter.ui.main.CompleteSettlementShareViewModel
import com.garvefen.sharingcenter.ui.main.dialog.strategy.ChannelDynamic
import com.garvefen.sharingcenter.ui.main.dialog.strategy.ChannelSave
import com.garvefen.sharingcenter.ui.main.dialog.strategy.ChannelWXChat
import com.garvefen.sharingcenter.ui.main.dialog.strategy.ChannelWXFriend
import com.garvefen.sharingcenter.ui.main.dialog.strategy.ChannelWeiBo
import com.garvefen.sharingcenter.ui.main.dialog.strategy.ShareChannelContext
import com.garvefen.sharingcenter.ui.main.dialog.strategy.ShareStrategy
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShareDialog(private val builder: ShareBuilder) : BaseDialogFragment() {
    /**
     * Scoped to the hosting activity, so this dialog shares the instance, its QR-code LiveData and
     * its share-record call with anything else in that activity that uses the same view model.
     */
    private val mViewModel: CompleteSettlementShareViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CompleteSettlementShareViewModel::class.java)
    }
    /**
     * Set in onCreateView, so it is only usable from onViewCreated onward; initView depends on
     * that order.
     */
    private lateinit var mBinding: SharingDialogShareBinding

    /**
     * Set by the channel branch of the last click and read right after to build the share-record
     * request.
     */
    private var mReportActionType: ActionType? = null

    /**
     * Filled only when an image of type 3 is loaded, as a side effect of getBase64String.
     */
    private var base64Bitmap: Bitmap? = null

    /**
     * The rendered share picture; it stays null until the zip in handleShareView finishes, or if
     * that render is skipped.
     */
    private var mShareBitmap: Bitmap? = null

    /**
     * Gate for channel clicks, turned on by the first image that reaches onResourceReady or by a
     * type 4 bitmap.
     */
    private var mIsResourceReady = false

    /**
     * Copied from the builder in initView and notified with the chosen channel before its strategy
     * runs.
     */
    private var mOnShareChannelSelectedCallBack: OnShareChannelSelectedCallBack? = null

    companion object {
        fun newBuilder() = ShareBuilder()
    }

    /**
     * One entry of the channel row: a drawable resource, a label and the channel it triggers.
     */
    data class ShareItem(
            val img: Int,
            val title: String,
            val channel: ShareChannel
    )

    /**
     * 画头部
     */
    private fun createTop(layout: LinearLayout): Observable<Boolean> {
        /**
         * Adds the logo header synchronously and emits once, right away, without completing; its
         * height comes from the 27sdp dimension.
         */
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            val topView = LayoutInflater.from(requireContext()).inflate(R.layout.sharing_layout_top_bar, null)
            topView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    R.dimen._27sdp.getSdp())
            layout.addView(topView)
            LOG.E("123", "top on next")
            emitter.onNext(true)
        }
    }

    /**
     * 画body
     */
    private fun createBody(layout: LinearLayout): Observable<Boolean> {
        // The ImageView is added to the layout at subscription time, but the emission waits for
        // loadImgView's ready callback, so a failed load leaves this source silent.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            val imageView = ImageView(requireContext())
            imageView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            imageView.adjustViewBounds = true
            // FIT_XY together with adjustViewBounds and WRAP_CONTENT height makes the picture fill
            // the screen width, with its height following the image.
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            layout.addView(imageView)
            loadImgView(imageView, builder.imgSrc, builder.imgType) {
                LOG.E("123", "body on next")
                emitter.onNext(true)
            }


        }
    }

    /**
     * 画bottom
     */
    private fun createBottom(layout: LinearLayout, qrBitmap: Bitmap): Observable<Boolean> {

        // Only subscribed after the QR bitmap arrives, so the footer is always appended after the
        // body and ends up at the bottom of the layout.
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            val bottomView = LayoutInflater.from(requireContext()).inflate(R.layout.sharing_bottom_tab_layout, null)
            bottomView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            val ivQrCode = bottomView.findViewById<ImageView>(R.id.ivQrCode)
            val equipmentType = bottomView.findViewById<TextView>(R.id.equipment_type)
            equipmentType?.text = Mobi.currentDeviceTypeName
            layout.addView(bottomView)
            // Type 4 takes the bitmap branch of loadImgView, so this source emits synchronously
            // once the QR image is set.
            loadImgView(ivQrCode, qrBitmap, 4) {
                LOG.E("123", "body on next")
                emitter.onNext(true)
            }
        }
    }

    private fun initView() {
        // Rendering starts before the channel list exists, but clicks stay ignored until an image
        // has loaded.
        handleShareView()
        initRv()
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mOnShareChannelSelectedCallBack = builder.shareChannelSelectedCallBack
    }

    private fun handleShareView() {
        // Never attached to the window: it only holds the pieces that are drawn into the share
        // bitmap, and its width is fixed to the screen width.
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val width = ScreenUtils.screenWidth(requireContext())
        layout.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Holds 3 sources when needLogo is true (header, body, footer) and 1 when it is false
        // (body only); the zip below waits on exactly these.
        var observableList = mutableListOf<Observable<*>>()
        if (builder.needLogo) {
            val topObservable = createTop(layout).subscribeOn(AndroidSchedulers.mainThread())
            observableList.add(topObservable)
        }
        val bodyObservable = createBody(layout).subscribeOn(AndroidSchedulers.mainThread())
        observableList.add(bodyObservable)
        if (builder.needLogo) {
            // Bridges the view model's QR LiveData into Rx: the observer is bound to this dialog's
            // lifecycle, and getQcBitmap is called after observing so its result is not missed.
            val bottomObservable = Observable.create { emitter: ObservableEmitter<Bitmap> ->
                mViewModel.qrCodeBitmap.observe(this@ShareDialog, {
                    LOG.E("123", "qrBitmap on next")
                    emitter.onNext(it)
                })
                mViewModel.getQcBitmap()
            }.flatMap { qrBitmap ->
                createBottom(layout, qrBitmap)
            }.subscribeOn(AndroidSchedulers.mainThread())
            observableList.add(bottomObservable)
        }
        LOG.I("123", "todo zip")
        // zip emits only when every source has emitted at least once, so the bitmap is taken after
        // all pieces are in the layout and each image is set.
        val handleShareImgBack = Observable.zip(observableList) { t ->
            LOG.I("123", "zip  size=" + t.size + "   obSize=" + observableList.size)
            // The array handed to zip holds one item per source, so with 3 sources it has 3 items
            // and the check passes.
            return@zip t.size == observableList.size
        }.map {
            // view2Bitmap draws the detached layout at its measured size; the result is stored for
            // the share click as well as returned.
            mShareBitmap = if (it) ImageUtils.view2Bitmap(layout) else null
            return@map mShareBitmap
        }.subscribeOn(
                Schedulers.computation()
        ).observeOn(AndroidSchedulers.mainThread())
        handleShareImgBack.autoDispose(requireActivity()).subscribe({
            // Reads the field rather than the emitted value; both hold the same bitmap.
            handlePreView(mShareBitmap)
        }, {
            it.printStackTrace()
        })
    }


    private fun handleImgView() {
        if (!builder.needPreview) return
        mBinding.ivComplete.visible()
        if (!builder.needLogo) return
        mBinding.layoutLogoHead.visible()
        mBinding.layoutLogoFoot.root.visible()
        mViewModel.getQcBitmap()
        mViewModel.qrCodeBitmap.observe(requireActivity(), {
            mBinding.layoutLogoFoot.ivQrCode?.let { iv ->
                GlideLoadImageUtils.loadNetRightCornorImage(iv, it, 3f)
            }
        })
        mBinding.layoutLogoFoot.equipmentType.text = Mobi.currentDeviceTypeName
    }

    /**
     * Shows the rendered picture only when the builder asks for a preview and a bitmap was
     * produced; otherwise ivComplete keeps whatever Glide loaded into it.
     */
    private fun handlePreView(bitmap: Bitmap?) {
        if (!builder.needPreview) return
        if (bitmap == null) return
        mBinding.ivComplete.visible()
        mBinding.ivComplete.setImageBitmap(bitmap)
    }

    private fun getBitmap(): Bitmap? {
        return if (builder.imgBase64 != null) {
            base64Bitmap
        } else if (builder.needLogo) {
            ImageUtils.view2Bitmap(mBinding.llShot)
        } else {
            (mBinding.ivComplete.drawable as BitmapDrawable).bitmap
        }
    }


    private fun loadImgView(
        view: ImageView,
        data: Any?,
        type: Int,
        onResourceReady: () -> Unit
    ) {
        LOG.I("123", "imgType=${builder.imgType}")
        // Picks what Glide loads: types 1 and 2 pass data through as a String, type 3 first
        // decodes it into base64Bitmap, and any other type yields null, which skips Glide
        // entirely.
        when (type) {
            // data must be a String for types 1 to 3, or the cast throws.
            1 -> data as String
            2 -> data as String
            3 -> {
                getBase64String(data as String)
            }
            else -> null
        }.let {
            it ?: return@let
            // Glide targets the dialog's ivComplete, while the listener also copies the drawable
            // into the given view; onResourceReady therefore fires for both body and footer loads.
            Glide.with(requireContext())
                .load(it)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, and the ready callback
                        // is not called, so the caller's observable does not emit.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        mIsResourceReady = true
                        // The share picture's own view gets the image too: loaded into the
                        // dialog's preview, it would leave the picture's view without a size
                        view.setImageDrawable(resource)
                        onResourceReady()
                        // Returning false lets Glide still set the drawable on its own target,
                        // ivComplete.
                        return false
                    }
                })
                .into(mBinding.ivComplete)
        }
        // A type 4 call passes a ready Bitmap, which is set directly, with no Glide request and no
        // listener.
        if (type == 4) {
            view.setImageBitmap(data as Bitmap)
            mIsResourceReady = true
            onResourceReady()
        }
    }

    private fun getBase64String(base64Str: String): String {
        // Drops everything up to and including the first comma. For "ab,XYZ" the index is 2, so
        // "XYZ" is decoded; with no comma the index is -1 and substring(0) keeps the whole string.
        val startIndex = base64Str.indexOf(",")
        val base64 = base64Str.substring(startIndex + 1)
        base64Bitmap = getBitmapBase64(base64)
        // Returns the original string so Glide loads the full input, while the decoded bitmap is
        // only kept in base64Bitmap.
        return base64Str
    }

    private fun getBitmapBase64(base64: String): Bitmap? {
        val bytes: ByteArray = Base64.decode(base64.toByteArray(), Base64.DEFAULT)
        // decodeByteArray returns null for bytes that are not a decodable image, which leaves
        // base64Bitmap null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * 获取分享渠道列表
     */
    private fun getChannel(): List<ShareItem> {
        // Order here is fixed (save, dynamic, chat, friends, Weibo) no matter how the builder
        // lists the channels, and a channel listed twice still appears once.
        val channelList = mutableListOf<ShareItem>()
        if (builder.channelList.contains(ShareChannel.SAVE))
            channelList.add(ShareItem(
                img = R.drawable.sharing_icon_share_down,
                "保存到相册",
                ShareChannel.SAVE
            ))
        if (builder.channelList.contains(ShareChannel.DYNAMIC))
            channelList.add(ShareItem(
                img = R.drawable.sharing_ic_share_dynamic,
                "分享到示例动态",
                ShareChannel.DYNAMIC
            ))
        if (builder.channelList.contains(ShareChannel.CHAT))
            channelList.add(ShareItem(
                img = R.drawable.sharing_ic_share_wechat,
                "分享给朋友",
                ShareChannel.CHAT
            ))
        if (builder.channelList.contains(ShareChannel.FRIENDS))
            channelList.add(ShareItem(
                img = R.drawable.sharing_ic_share_pyq,
                "分享到朋友圈",
                ShareChannel.FRIENDS
            ))
        if (builder.channelList.contains(ShareChannel.WEIBO))
            channelList.add(ShareItem(
                img = R.drawable.sharing_ic_share_weibo,
                "分享微博",
                ShareChannel.WEIBO
            ))
        return channelList
    }

    /**
     * 初始化渠道列表
     */
    private fun initRv() {
        val channel = getChannel()
        val adapter = ShareAdapter()
        adapter.setList(channel)
        adapter.setOnItemClickListener { _, _, position ->
            if (!mIsResourceReady) return@setOnItemClickListener
            val shareData = ShareChannelContext.ShareData(
                title = builder.title,
                subTitle = builder.subTitle,
                miniUserName = builder.miniUserName,
                miniPath = builder.path,
                linkUrl = builder.router,
                url = builder.url,
                bitmap = mShareBitmap,

                imgUrl = builder.imgUrl,
                img64 = builder.imgBase64,
                imgPath = builder.imgPath,
                needLogo = builder.needLogo,
                imagesList = builder.imgList,
            )
            val shareChannelContext =
                ShareChannelContext(shareData = shareData, shareStrategy = when (channel[position].channel) {
                    ShareChannel.SAVE -> {
                        mOnShareChannelSelectedCallBack?.onSelected(ShareChannel.SAVE)
                        mReportActionType = ActionType.SAVE
                        ChannelSave(requireContext())
                    }
                    ShareChannel.DYNAMIC -> {
                        mOnShareChannelSelectedCallBack?.onSelected(ShareChannel.DYNAMIC)
                        mReportActionType = ActionType.DYNAMIC
                        ChannelDynamic(requireContext())
                    }
                    ShareChannel.CHAT -> {
                        mOnShareChannelSelectedCallBack?.onSelected(ShareChannel.CHAT)
                        mReportActionType = ActionType.CHAT
                        ChannelWXChat(requireContext())
                    }
                    ShareChannel.FRIENDS -> {
                        mOnShareChannelSelectedCallBack?.onSelected(ShareChannel.FRIENDS)
                        mReportActionType = ActionType.FRIENDS
                        ChannelWXFriend(requireContext())
                    }
                    ShareChannel.WEIBO -> {
                        mOnShareChannelSelectedCallBack?.onSelected(ShareChannel.WEIBO)
                        mReportActionType = ActionType.WEIBO
                        ChannelWeiBo(requireContext())
                    }
                })
            // Runs the chosen strategy with the share data; the record call and dismiss follow
            // only after it returns.
            shareChannelContext.invoke()
            // The share is recorded only when the builder set a reportShareType; a channel always
            // sets mReportActionType, so that check only matters before the first tap.
            if (mReportActionType != null && builder.reportShareType != null) {
                mViewModel.userShareRecord(
                    request = UserShareRecordRequest(
                        action_type = mReportActionType!!.value,
                        share_type = builder.reportShareType!!.value,
                        share_data = builder.reportData
                    )
                )
            }
            // The dialog closes after every accepted tap, whichever channel it was.
            dismiss()
        }
        mBinding.rvShare.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false)
        mBinding.rvShare.adapter = adapter
    }
    
    /**
     * A fun interface, so callers can pass a Kotlin lambda as the builder's callback.
     */
    fun interface OnShareChannelSelectedCallBack {
        fun onSelected(shareChannel: ShareChannel)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the container but not attached; the dialog framework attaches the root.
        mBinding = SharingDialogShareBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding exists, which initView and everything it calls rely on.
        initView()
    }

    override fun processUI() {
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun getLayoutResOrView(): Int {
        // The same layout that the binding inflates in onCreateView.
        return R.layout.sharing_dialog_share
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // With no channels configured the dialog is never shown.
        if (builder.channelList.isNotEmpty())
            super.showNow(manager, tag)
        // dialog is null when nothing was shown, so the navigation bar is left as it was in that
        // case.
        dialog?.window?.let { BarUtils.setNavBarVisibility(it, false) }
    }
}
