/*
 * Turns each contract call into a MineService request, moves the result to the main thread, and
 * passes its data to the attached view. If no view is attached, the safe calls drop the result.
 * Only getUserHeadData passes a failure callback to commit and reports failure through showError;
 * the other calls pass just a result callback. Following a user also reports matching achievement
 * quests through SportStateMachine's user service.
 */
package com.garvefen.mobirowinglite.ui.personcenter

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.ConcernRequest
import com.garvefen.mobirowinglite.data.request.PersonCenterRequest
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.request.RankRequest
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.request.UnConcernRequest
import com.garvefen.mobirowinglite.data.request.UserBottomRectRequest
import com.garvefen.mobirowinglite.data.service.MineService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PersonCenterPresenter @Inject constructor(val mineService: MineService) : PersonCenterContract.IPersonCenterPresenter() {
    override fun getUserBottomRectData(request: UserBottomRectRequest) {
        mineService.userBottomRectData(request)
                .observeOn(AndroidSchedulers.mainThread()).commit({
                    // Reverses each of the four series on the response before display, so [a, b,
                    // c] becomes [c, b, a]; a null series stays null.
                    it.data.day = (it.data.day)?.reversed()
                    it.data.week = (it.data.week)?.reversed()
                    it.data.month = (it.data.month)?.reversed()
                    it.data.year = (it.data.year)?.reversed()
                    view?.showUserBottomRectData(it.data)
                }
        )
    }

    override fun getUserHeadData(request: PersonCenterRequest) {
        mineService.getPersonCenterData(request).observeOn(AndroidSchedulers.mainThread()).commit({
            view?.showUserHeadData(it.data)
            // Clears the error state after each successful load, so a later success hides an
            // earlier failure.
            view?.showError(false)
        },{
            view?.showError(true)
        })
    }

    override fun getUserBottomData(request: Request) {
        mineService.userBootomData(request).observeOn(AndroidSchedulers.mainThread()).commit({
            view?.showUserBottomData(it.data)
        })
    }

    override fun concernUser(request: ConcernRequest) {
        mineService.concernUser(request).observeOn(AndroidSchedulers.mainThread()).commit({
            // Each achievement quest with id 19 gets its own completion request by record_id
            // before the view hears the result, and the completion response is ignored.
            Mobi.achievementQuests.forEach {
                when(it.id){
                    19 -> SportStateMachine.run { (SportStateMachine.userService.questComplete(QuestComplete(it.record_id))).whoCares() }
                }
            }
            view?.concernUserSucess(it.data)
        })
    }

    override fun UnConcern(request: UnConcernRequest) {
        mineService.unConcernUser(request).observeOn(AndroidSchedulers.mainThread()).commit({
            view?.UnconcernUserSucess(it.data)
        })
    }

    override fun getRank(request: RankRequest) {
        mineService.getRank(request).observeOn(AndroidSchedulers.mainThread()).commit({
            view?.showRank(it.data)
        })
    }
}
