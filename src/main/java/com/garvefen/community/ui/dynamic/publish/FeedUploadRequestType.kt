package com.garvefen.community.ui.dynamic.publish

import com.garvefen.community.data.request.FeedUploadRequest
import w6.TypeToken

/**
 * Subclassing keeps FeedUploadRequest as the superclass type argument, which stays readable at
 * runtime despite erasure.
 */
class FeedUploadRequestType: TypeToken<FeedUploadRequest>() {}
