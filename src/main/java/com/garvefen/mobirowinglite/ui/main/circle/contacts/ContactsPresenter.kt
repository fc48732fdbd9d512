/*
 * Loads matching users and sends follow requests through UserService, then handles each response
 * on the main thread. After a follow whose data is true, it also reports quest completion before
 * it updates the view.
 */
package com.garvefen.mobirowinglite.ui.main.circle.contacts

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.Concern
import com.garvefen.mobirowinglite.data.request.GetUserByMobile
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.service.UserService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ContactsPresenter @Inject constructor(val userService: UserService): ContactsContract.Presenter() {

    override fun getUserByMobileList(getUserByMobile: GetUserByMobile) {
        userService.getUserByMobile(getUserByMobile)
                .observeOn(AndroidSchedulers.mainThread())
                .commit {
                    // The !! throws if the response carries no data.
                    view?.showUserByMobileList(it.data!!)
                }
    }

    override fun getConcern(concern: Concern) {
        userService.concern(concern)
                .observeOn(AndroidSchedulers.mainThread())
                .commit {
                    // The !! makes a null data field throw here, before the view is updated.
                    if (it.data!!){
                        // Report completion of achievement quest 19
                        for(quest in Mobi.achievementQuests) {
                            // Every entry with id 19 is reported, one call each, using that
                            // entry's record_id.
                            if (quest.id != 19)
                                continue
                            // The result of questComplete is passed to whoCares rather than shown
                            // in the view.
                            SportStateMachine.run { (SportStateMachine.userService.questComplete(QuestComplete(quest.record_id))).whoCares() }
                        }
                    }
                    // Called with the server's answer, whether data was true or false.
                    view?.showIsConcern(it.data!!)

                }
    }
}
