/*
 * Declares the Retrofit suspend POST endpoints the sharing center calls. Three share-content
 * lookups take a TypeRequest body, one fetches a sport record list and one reports a share record.
 * All must be called from a coroutine.
 */
package com.garvefen.sharingcenter.data.service

import com.garvefen.fitnessbase.data.response.ResultBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response
import com.garvefen.share.data.request.UserShareRecordRequest
import com.garvefen.sharingcenter.data.request.SportDataRequest
import com.garvefen.sharingcenter.data.request.TypeRequest
import com.garvefen.sharingcenter.data.response.ImageInfoBean
import com.garvefen.sharingcenter.data.response.ShareTitleBean
import com.garvefen.sharingcenter.data.response.SportDataListBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative, so they resolve against the base URL of whichever Retrofit instance creates
 * this interface.
 */
interface SharingCenterService {
	@POST("share_title/")
	suspend fun getShareTitle(@Body setTypeRequest: TypeRequest): Response<BaseList<List<ShareTitleBean>>>

	@POST("share_config_info/")
	suspend fun getShareConfig(@Body setTypeRequest: TypeRequest): Response<BaseList<List<ImageInfoBean>>>

	@POST("share_more/")
	suspend fun getShareMoreImage(@Body setTypeRequest: TypeRequest): Response<BaseList<List<ImageInfoBean>>>

	@POST("record_list/")
	suspend fun getSportListData(@Body request: SportDataRequest): Response<BaseList<List<SportDataListBean>>>

	@POST("user_share_record/")
	suspend fun userShareRecord(@Body request: UserShareRecordRequest): Response<ResultBean>
}
