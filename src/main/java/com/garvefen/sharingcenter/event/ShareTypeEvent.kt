/*
 * Wraps one ShareTypeBean so it can be passed as a single value.
 */
package com.garvefen.sharingcenter.event

import com.garvefen.sharingcenter.data.response.ShareTypeBean

data class ShareTypeEvent(val shareTypeBean: ShareTypeBean)
