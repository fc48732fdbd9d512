/*
 * Pairs a picked image's local uri, used for display, with its url.
 */
package com.garvefen.user.ui.device

import android.net.Uri

data class ImageBean(val uri: Uri, val url: String)
