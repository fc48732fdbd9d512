/*
 * Callback contract reporting success, cancellation, or failure with a message.
 */
package com.garvefen.mobirowinglite.ui.weichatshare

interface OnResponseListener {
	/**
	 * 成功回调函数
	 */
	fun onSuccess()
	
	/**
	 * 取消回调函数
	 */
	fun onCancel()
	
	/**
	 * 失败回调函数
	 */
	fun onFail(message: String)
}
