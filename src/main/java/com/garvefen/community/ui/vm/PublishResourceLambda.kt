/*
 * Uploads one resource and fills in its cloud details by mutating the passed bean. It names the
 * file, fetches an upload token, uploads through the view model, then sets the thumbnail and
 * resource URLs and, for type 0, the image dimensions.
 */
package com.garvefen.community.ui.vm

import android.webkit.MimeTypeMap
import com.garvefen.base.ext.toJson
import com.garvefen.community.data.request.QiniuRequest
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import kotlin.random.Random
import timber.log.Timber

class PublishResourceLambda(
    private val model: FeedViewModel
) {

    suspend operator fun invoke(publishResource: DynamicResourceBean) {
        // When ext is null, it is taken from the extension of local_url.
        val ext =
            if (publishResource.ext == null) MimeTypeMap.getFileExtensionFromUrl(publishResource.local_url) else publishResource.ext!!
        Timber.d("ext：$ext")
        // The current time is divided by a seeded random value and masked to its low 17 bits,
        // giving a number from 0 to 131071.
        val randomNumber = (System.currentTimeMillis() / Random(100).nextInt(100) and 0x1FFFF).toInt()
        val filename = String.format(Mobi.id.toString() + "_" + System.currentTimeMillis().toString() + "_" + randomNumber.toString() + "." + ext)
        publishResource.name = filename
        publishResource.ext = ext
        // The token request uses the generated filename, and the returned filename becomes the
        // storage key used for the URLs below.
        val tokenData = model.feedService.qiniuToken(QiniuRequest(filename)).data!!
        Timber.d("tokenData" + tokenData.toJson())
        publishResource.token = tokenData.token
        publishResource.key = tokenData.filename
        publishResource.upFileStatus = model.uploadResourceFile(publishResource)
        val suffix: String = if (publishResource.resource_type == 0) "?imageslim"
        else "?vframe/jpg/offset/1"
        val cloudBasePath = model.cloudUrl + publishResource.key
        publishResource.thumbnail_url = "$cloudBasePath$suffix"
        publishResource.resource_url = cloudBasePath
        if (publishResource.resource_type == 0) {
            val fileInfo = model.feedService.qiniuFileInfo("$cloudBasePath?imageInfo")
            if (fileInfo.error == "") {
                publishResource.width = fileInfo.width
                publishResource.height = fileInfo.height
            }
        }
    }
}
