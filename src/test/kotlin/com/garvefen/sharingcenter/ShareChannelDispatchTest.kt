package com.garvefen.sharingcenter

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.garvefen.sharingcenter.ui.main.dialog.strategy.ChannelWXChat
import com.garvefen.sharingcenter.ui.main.dialog.strategy.ChannelWeiBo
import com.garvefen.sharingcenter.ui.main.dialog.strategy.ShareChannelContext
import com.garvefen.weibo.WeiBoShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The share dialog's dispatch (ShareChannelContext): which form of the shared item each channel
 * sends. WeChat goes through the served SDK, which finds no WeChat app here; Weibo through the
 * weibo part.
 */
@RunWith(RobolectricTestRunner::class)
class ShareChannelDispatchTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val card = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)

    private fun data(url: String? = null, bitmap: Bitmap? = null) = ShareChannelContext.ShareData(
        title = "My row", subTitle = "5 km", miniUserName = null, miniPath = null, linkUrl = null, url = url,
        bitmap = bitmap, imgUrl = null, img64 = null, imgPath = null, needLogo = false
    )

    @Test
    fun weiboSharesThePictureAndIgnoresALink() {
        WeiBoShare.register(activity)

        ShareChannelContext(ChannelWeiBo(activity), data(bitmap = card))()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.sina.weibo", sent.`package`)
        assertEquals("image/jpeg", sent.type)

        // With a link the link form is chosen, which Weibo does not take: nothing is sent.
        ShareChannelContext(ChannelWeiBo(activity), data(url = "https://example.org/r/1", bitmap = card))()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun weChatChatSendsTheLinkThroughTheSdkWhichFindsNoApp() {
        ShareChannelContext(ChannelWXChat(activity), data(url = "https://example.org/r/1", bitmap = card))()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您没有安装微信,暂时无法使用该功能...", ShadowToast.getTextOfLatestToast())
    }
}
