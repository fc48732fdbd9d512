/*
 * Turns NewProfileService calls into suspend functions. Each one builds a request, suspends on the
 * service's async result and returns its data field.
 */
package com.garvefen.user.ui.profiledetail

import com.garvefen.net.bean.BooleanBean
import com.garvefen.user.data.request.AddFollowingRequest
import com.garvefen.user.data.request.MobiUserRequest
import com.garvefen.user.data.request.ProfileRequest
import com.garvefen.user.data.response.MobiUserResponse
import com.garvefen.user.data.response.ProfileResponse
import com.garvefen.user.data.response.SportDataResponse
import com.garvefen.user.data.service.NewProfileService

/**
 * A user's profile, sports data and the follow actions on that user.
 */
class ProfileRepository(private val profileService: NewProfileService) {

    /**
     * data!! throws NullPointerException when the response carries no data; getSportData,
     * concernUser and unConcernUser behave the same way.
     */
    suspend fun getProfile(userId: String?): ProfileResponse =
        profileService.getProfileAsync(ProfileRequest(userId)).await().data!!

    suspend fun getSportData(userId: String): SportDataResponse =
        profileService.sportDataAsync(ProfileRequest(userId)).await().data!!

    /**
     * Unlike the other methods, a missing data field comes back as null instead of throwing.
     */
    suspend fun mobiUser(request: MobiUserRequest): MobiUserResponse? =
        profileService.mobiUserAsync(request).await().data

    suspend fun concernUser(toUserId: String): BooleanBean =
        profileService.addFollowingAsync(AddFollowingRequest(id = toUserId)).await().data!!

    /**
     * Same request shape as concernUser; only the service endpoint differs.
     */
    suspend fun unConcernUser(toUserId: String): BooleanBean =
        profileService.removeFollowingAsync(AddFollowingRequest(id = toUserId)).await().data!!
}
