/*
 * Sends the contacts screen's two requests through CircleService and passes each result to the
 * view on the main thread. A successful follow also reports every cached achievement quest with id
 * 19 as complete through QuestService.
 */
package com.garvefen.user.ui.circle.contracts

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.QuestComplete
import com.garvefen.fitnessbase.data.service.QuestService
import com.garvefen.fitnessbase.ext.whoCares
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.user.data.request.Concern
import com.garvefen.user.data.request.GetUserByMobile
import com.garvefen.user.data.service.CircleService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ContactsPresenter @Inject constructor(val view:ContactsContract.View, val circleService: CircleService):ContactsContract.Presenter() {
    override fun getUserByMobileList(getUserByMobile: GetUserByMobile) {
        circleService.getUserByMobile(getUserByMobile).observeOn(AndroidSchedulers.mainThread()).commit(){
            // A null list in the response throws NullPointerException here, and the view is not
            // updated.
            view?.showUserByMobileList(it.data.list!!.toMutableList())
        }
    }

    override fun getConcern(concern: Concern) {
        circleService.concern(concern).observeOn(AndroidSchedulers.mainThread()).commit() {
            if (it.data) {
                // A successful follow reports completion of achievement quest 19
                for (it in Mobi.achievementQuests) {
                    // Every matching quest in Mobi.achievementQuests gets its own questComplete
                    // request using its record_id. Those responses are not sent to the view.
                    if (it.id == 19) {
                        NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(Mobi.app))
                            .create(QuestService::class.java)
                            .questComplete(QuestComplete(it.record_id)).whoCares()
                    }
                }
            }
            // The view is told the result whether it is true or false, and it ignores false.
            view?.showIsConcern(it.data)

        }
    }
}
