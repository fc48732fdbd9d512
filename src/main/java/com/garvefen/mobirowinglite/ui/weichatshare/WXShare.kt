/*
 * Sends web links and single images to WeChat through the shared Mobi.weChatApi. Building an
 * instance registers APP_ID with that API, and register and UnRegister repeat or undo that step.
 * Both share methods first check that WeChat is installed and show a toast if it is not. Otherwise
 * they wrap a WXMediaMessage in a SendMessageToWX.Req, stamp it with the current time, and choose
 * chat or timeline from the flag. Every public method returns this, so calls can be chained.
 */
package com.garvefen.mobirowinglite.ui.weichatshare

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.SharePreBean
import com.garvefen.fitnessbase.utils.ImageUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI

class WXShare {
	private var onResponseListener: OnResponseListener? = null

	fun setOnResponseListener(onResponseListener: OnResponseListener) {
		this.onResponseListener = onResponseListener
	}

	/**
	 * 申请微信分享的apikey
	 */
	private val APP_ID: String= "YOUR_WECHAT_APP_ID"
	
	/**
	 * Property initializers run before this body, so APP_ID is already set when it is registered,
	 * and the null initializer of context is overwritten here.
	 */
	constructor(context: Context) {
		this.context = context
		val wxapi = Mobi.weChatApi
		wxapi.registerApp(APP_ID)

	}
	
	fun register():WXShare {
		val wxapi = Mobi.weChatApi
		wxapi.registerApp(APP_ID)
		return this
	}
	
	fun UnRegister():WXShare {
		val wxapi = Mobi.weChatApi
		wxapi.unregisterApp()
		return this
	}
	
	/**
	 * Uses the context passed in rather than the stored one, both for the toast and for loading
	 * the thumbnail resource.
	 */
	fun shareUrl(flag: Int, context: Context, url: String, title: String, descroption: String): WXShare {
		if (!Mobi.weChatApi.isWXAppInstalled) {
			Toast.makeText(context, "您没有安装微信,暂时无法使用该功能...", Toast.LENGTH_SHORT).show()
			return this
		}
		val webpage: WXWebpageObject = WXWebpageObject()
		webpage.webpageUrl = url
		val msg = WXMediaMessage(webpage)
		msg.title = title
		msg.description = descroption
		// The thumbnail is always the launcher icon, whatever the page is.
		val thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher)
		msg.setThumbImage(thumb)

		val req = SendMessageToWX.Req()

		// Millisecond time gives each request its own transaction string, but two shares in the
		// same millisecond would share one.
		req.transaction = System.currentTimeMillis().toString()
		req.message = msg
		// Only 0 selects a chat session; any other flag, such as 1 or 2, goes to the timeline.
		if (flag == 0) {
//里的scene表示设置消息的发送目标，参数类型为整型
//WXSceneSession微信的会话, WXSceneTimeline朋友圈, WXSceneFavorite微信的收藏
			req.scene = SendMessageToWX.Req.WXSceneSession
		} else {
			req.scene = SendMessageToWX.Req.WXSceneTimeline
		}
		Mobi.weChatApi.sendReq(req)
		return this
	}

	private var context: Context? = null



	fun getApi():IWXAPI{
		return Mobi.weChatApi
	}
	/**
	 * 分享单张图片
	 * @param bitmap 图片位图
	 * @param flag  0分享到会话 1分享到朋友圈
	 */
	 fun sharePic(bitmap: Bitmap, flag: Int):WXShare {
		if (!Mobi.weChatApi.isWXAppInstalled) {
			// Relies on the context kept by the constructor.
			Toast.makeText(context, "您没有安装微信,暂时无法使用该功能...", Toast.LENGTH_SHORT).show()
			return  this
		}
		val imgObj = WXImageObject(bitmap)

		val msg = WXMediaMessage()
		msg.mediaObject = imgObj
		// The thumbnail bytes come from the same bitmap that is being shared.
		msg.thumbData = ImageUtil.bmpToByteArray(bitmap, true)

		val req = SendMessageToWX.Req()

//每次分享需要一个唯一的transaction请求
		req.transaction = System.currentTimeMillis().toString()
		req.message = msg
		if (flag == 0) {
//里的scene表示设置消息的发送目标，参数类型为整型
//WXSceneSession微信的会话, WXSceneTimeline朋友圈, WXSceneFavorite微信的收藏
			req.scene = SendMessageToWX.Req.WXSceneSession

		} else {
			req.scene = SendMessageToWX.Req.WXSceneTimeline
		}
		Mobi.weChatApi.sendReq(req)
		// Only the image path records this, stamped right after sendReq returns and before any
		// reply from WeChat arrives.
		Mobi.sharePreBean = SharePreBean(System.currentTimeMillis(), true)
		return this
	}
}
