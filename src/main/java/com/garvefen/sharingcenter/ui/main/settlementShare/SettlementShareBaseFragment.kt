/*
 * Maps a shareType code and a bitmap to one of five share actions. Code 1 saves to the gallery, 2
 * and 3 share to WeChat chat or moments, 4 saves a compressed copy and opens the feed post page,
 * and 5 shares to Weibo. Subclasses call sharePotion; both save paths run inside the callback
 * passed to the write-file permission request. scopeProvider gives subclasses a lifecycle scope
 * that ends at ON_DESTROY.
 */
package com.garvefen.sharingcenter.ui.main.settlementShare

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toast
import com.garvefen.fitnessbase.ShareConst
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import com.garvefen.wechat.wechatshare.WXShare
import com.garvefen.weibo.WeiBoShare
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import imaging.ImageSaver

abstract class SettlementShareBaseFragment : Fragment() {

    /**
     * Built lazily, so the first access has to happen after the fragment's lifecycle exists.
     */
    val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    }
    /*
    * 保存到本地
    * */
    private fun saveScreen(bitmap: Bitmap, toDynamic: Boolean = false) {
        // Nothing is saved unless requestWriteFile invokes this callback.
        PermissionUtil.requestWriteFile(requireActivity()) {
            when {
                toDynamic -> {
                    // File names are millisecond timestamps, so two saves within the same
                    // millisecond would share a name.
                    ImageSaver.compressAndSave(
                        context = requireContext(),
                        bitmap = bitmap,
                        desFilePath = ShareConst.SAVE_SCREEN_IMG_DIC,
                        desFileName = "${System.currentTimeMillis()}.jpg",
                        cb = { isSuccess: Boolean, path: String? ->
                                if (isSuccess) {
                                    // The saved path goes in as local_url (an empty string if the
                                    // callback gives null) with resource_type 0, and is flagged as
                                    // coming from the camera and the settlement page.
                                    ARouter.getInstance()
                                        .build("/feed/post")
                                        .withParcelable(
                                            "CameraResource",
                                            DynamicResourceBean(local_url = path ?: "", resource_type = 0)
                                        )
                                        .withBoolean("camera", true)
                                        .withBoolean("is_settlement_page",true)
                                        .navigation()
                                } else {
                                    toast("分享失败")
                                }
                        })
                }
                else -> {
                    // Gallery saves toast only on success; a failure here shows nothing.
                    ImageSaver.saveToGallery(requireContext(), bitmap, "${System.currentTimeMillis()}.jpg") { isSuccess, _ ->
                        if (isSuccess) {
                            toast("保存成功")
                        }
                    }
                }
            }
        }
    }

    /*
    * 分享到微信朋友圈
    * */
    private fun shareWeChatCircle(bitmap: Bitmap) {
        // The second argument picks the target: 1 here for moments, 0 below for a chat.
        WXShare.sharePic(bitmap, 1)
    }

    /*
    * 分享到微信好友
    * */
    private fun shareWeChatFriend(bitmap: Bitmap) {
        WXShare.sharePic(bitmap, 0)
    }

    fun sharePotion(shareType: Int, bitmap: Bitmap) {
        toast("正在分享")
        // Any code outside 1 to 5 still shows the "正在分享" toast but does nothing else.
        when (shareType) {
            1 -> saveScreen(bitmap)
            2 -> shareWeChatFriend(bitmap)
            3 -> shareWeChatCircle(bitmap)
            4 -> saveScreen(bitmap, true)
            5 -> {
                // 分享到微博
                WeiBoShare.shareImage(bitmap)
            }
        }
    }
}
