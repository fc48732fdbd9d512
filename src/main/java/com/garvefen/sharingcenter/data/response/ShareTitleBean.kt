/*
 * Parcelable title entry whose state is fixed while its name can be reassigned.
 */
package com.garvefen.sharingcenter.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareTitleBean(val state: Int, var name: String) : Parcelable
