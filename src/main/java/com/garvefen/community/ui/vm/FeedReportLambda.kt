/*
 * Handles a report or block action. A user block is stored locally, a feed report is stored
 * locally and also sent to the service, and the outcome is posted to _feedReport.
 */
package com.garvefen.community.ui.vm

import com.garvefen.community.data.request.FeedReportRequest
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.BooleanBean

class FeedReportLambda(private val request: FeedReportRequest, private val model: FeedViewModel) {
    suspend operator fun invoke (){
        // A feed id of zero or less means the target is a user or a club. If neither id is
        // positive, nothing is posted.
        if(request.feed <= 0){
            if(request.mobiId > 0){
                //user black
                preferences.userBlackList += ",${request.mobiId}"
                preferences.userLastBlackListTime = System.currentTimeMillis()
                model._feedReport.postValue(BooleanBean(true))
            }else if(request.clubId > 0){
                model._feedReport.postValue(BooleanBean(true))
            }
        }else{
            //feed black
            preferences.dynamicBlackList += ",${request.feed}"
            val result = model.feedService.feedReport(request)
            model._feedReport.postValue(result.data!!)
        }
    }
}
