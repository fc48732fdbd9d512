/*
 * Gson type token that captures FeedUploadRequest as a generic type.
 */
package com.garvefen.community.ui.dynamic.publish

import com.garvefen.community.data.request.FeedUploadRequest
import com.google.gson.reflect.TypeToken

class FeedUploadRequestType: TypeToken<FeedUploadRequest>() {}
