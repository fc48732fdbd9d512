/*
 * Subclasses FileProvider unchanged; all URI handling comes from the base class.
 */
package com.garvefen.wechat.wechatshare

import androidx.core.content.FileProvider

class WeChatShareProvider : FileProvider()
