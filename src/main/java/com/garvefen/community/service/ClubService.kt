/*
 * Declares the club and challenge endpoints as suspending Retrofit POST calls. Every path starts
 * with a slash, so Retrofit resolves it from the host root and drops any path in the base URL.
 * Single-item calls return Response and list calls return ResponseList. Every write call except
 * addCustomEmblem returns only a BooleanBean.
 */
package com.garvefen.community.service

import com.garvefen.community.data.request.AddCustomEmblemRequest
import com.garvefen.community.data.request.ApplyActionRequest
import com.garvefen.community.data.request.ApplyListRequest
import com.garvefen.community.data.request.ClubDetailRequest
import com.garvefen.community.data.request.ClubListRequest
import com.garvefen.community.data.request.ClubMemberListRequest
import com.garvefen.community.data.request.CompleteMemberRequest
import com.garvefen.community.data.request.CreateChallengeRequest
import com.garvefen.community.data.request.CreateClubRequest
import com.garvefen.community.data.request.DeleteCustomEmblemRequest
import com.garvefen.community.data.request.OnlyIdRequest
import com.garvefen.community.data.request.RemoveUserRequest
import com.garvefen.community.data.request.SearchClubRequest
import com.garvefen.community.data.request.UpdateClubRequest
import com.garvefen.community.data.response.AddCustomEmblemResponse
import com.garvefen.community.data.response.ApplyListResponse
import com.garvefen.community.data.response.ChallengeDetailResponse
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.data.response.ClubDetailResponse
import com.garvefen.community.data.response.ClubMemberListResponse
import com.garvefen.community.data.response.CompleteMemberListResponse
import com.garvefen.community.data.response.CreditRecordResponse
import com.garvefen.community.data.response.EmblemResponse
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Response
import com.garvefen.net.bean.ResponseList
import retrofit2.http.Body
import retrofit2.http.POST

interface ClubService {

    //活动
    @POST("/rhea/challenge_list/")
    suspend fun challengeList(@Body request: OnlyIdRequest): ResponseList<ChallengeDetailResponse>

    /**
     * Takes the same OnlyIdRequest body as challengeList, but returns one challenge in a Response
     * rather than a ResponseList.
     */
    @POST("/rhea/challenge_detail/")
    suspend fun challengeDetail(@Body request: OnlyIdRequest): Response<ChallengeDetailResponse>

    /**
     * createChallenge and updateChallenge both send a CreateChallengeRequest; only the endpoint
     * differs.
     */
    @POST("/rhea/create_challenge/")
    suspend fun createChallenge(@Body request: CreateChallengeRequest): Response<BooleanBean>

    /**
     * Like challengeDetail, this takes only an OnlyIdRequest.
     */
    @POST("/rhea/challenge_delete/")
    suspend fun deleteChallenge(@Body request: OnlyIdRequest): Response<BooleanBean>

    @POST("/rhea/challenge_update_info/")
    suspend fun updateChallenge(@Body request: CreateChallengeRequest): Response<BooleanBean>

    //俱乐部

    @POST("/rhea/apply_join_club/")
    suspend fun applyJoinClub(@Body request: OnlyIdRequest): Response<BooleanBean>

    /**
     * Sends a RemoveUserRequest to club_remove_user; removeUser sends the same body type to
     * transfer_club.
     */
    @POST("/rhea/club_remove_user/")
    suspend fun withDrowUser(@Body request: RemoveUserRequest): Response<BooleanBean>

    /**
     * withdrawClub and applyJoinClub both send just an OnlyIdRequest.
     */
    @POST("/rhea/withdraw_club/")
    suspend fun withdrawClub(@Body request: OnlyIdRequest): Response<BooleanBean>

    @POST("/rhea/club/")
    suspend fun clubDetail(@Body request: ClubDetailRequest): Response<ClubDetailResponse>

    @POST("/rhea/club_member/")
    suspend fun clubMemberList(@Body request: ClubMemberListRequest): Response<ClubMemberListResponse>

    /**
     * clubList and searchClub return ClubBeanResponse items from the credit package, the same item
     * type that clubRecommendList returns.
     */
    @POST("/rhea/club_list/")
    suspend fun clubList(@Body request: ClubListRequest): ResponseList<ClubBeanResponse>

    @POST("/rhea/search_club/")
    suspend fun searchClub(@Body request: SearchClubRequest): ResponseList<ClubBeanResponse>

    @POST("/rhea/create_club/")
    suspend fun createClub(@Body request: CreateClubRequest): Response<BooleanBean>

    @POST("/rhea/club_setting/")
    suspend fun updateClub(@Body request: UpdateClubRequest): Response<BooleanBean>

    /**
     * Has no parameters, so Retrofit posts an empty body.
     */
    @POST("/rhea/club_recommend_list/")
    suspend fun clubRecommendList(): ResponseList<ClubBeanResponse>

    //俱乐部徽章
    @POST("/rhea/club_badge/")
    suspend fun emblemList(): ResponseList<EmblemResponse>

    /**
     * Unlike the other write calls here, returns a typed AddCustomEmblemResponse instead of a
     * BooleanBean.
     */
    @POST("/rhea/club_badge/add/")
    suspend fun addCustomEmblem(@Body request: AddCustomEmblemRequest): Response<AddCustomEmblemResponse>

    @POST("/rhea/club_badge/delete/")
    suspend fun deleteCustomEmblem(@Body request: DeleteCustomEmblemRequest): Response<BooleanBean>

    /**
     * applyList and creditRecord send the same ApplyListRequest; the path alone decides whether
     * applications or credit records come back.
     */
    @POST("/rhea/club_apply_list/")
    suspend fun applyList(@Body request: ApplyListRequest): ResponseList<ApplyListResponse>

    @POST("/rhea/club_credit_record/")
    suspend fun creditRecord(@Body request: ApplyListRequest): ResponseList<CreditRecordResponse>

    /**
     * Posts a CompleteMemberRequest to challenge_member_list and returns a ResponseList of
     * CompleteMemberListResponse.
     */
    @POST("/rhea/challenge_member_list/")
    suspend fun completeMember(@Body request: CompleteMemberRequest): ResponseList<CompleteMemberListResponse>

    @POST("/rhea/transfer_club/")
    suspend fun removeUser(@Body request: RemoveUserRequest): Response<BooleanBean>

    /**
     * Posts an ApplyActionRequest to club_apply_status; the reply is only a BooleanBean.
     */
    @POST("/rhea/club_apply_status/")
    suspend fun applyAction(@Body request: ApplyActionRequest): Response<BooleanBean>
}
