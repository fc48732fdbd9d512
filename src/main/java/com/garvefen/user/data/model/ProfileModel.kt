/*
 * Delegates every ProfileService call to the wrapped service and adds overloads that build request
 * objects from plain arguments.
 */
package com.garvefen.user.data.model

import com.garvefen.net.bean.Request
import com.garvefen.user.data.request.SportDaysList
import com.garvefen.user.data.service.ProfileService

class ProfileModel(val profileService: ProfileService) :
    ProfileService by profileService {

    /**
     * Resolves to the delegated service method, not recursion.
     */
    fun sportDaysList(startTime:String, endTime:String, page:Int, num:Int) = sportDaysList(SportDaysList(startTime,endTime,page,num))
    fun userRecentSportDay(page:Int, num:Int) = userRecentSportDay(Request(page,num))
}
