/*
 * Presenter that looks up users by mobile number through CircleService and follows a user through
 * MineService, with each result delivered to the view on the main thread. Both calls go through
 * commit with onNext handlers, and every view call is a safe call, so it does nothing while view
 * is null.
 */
package com.garvefen.mobirowinglite.ui.addressbook

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.AddConcernRequest
import com.garvefen.mobirowinglite.data.request.ConcernRequest
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.service.CircleService
import com.garvefen.mobirowinglite.data.service.MineService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class AddressBookPresenter @Inject constructor(
    val mineService: MineService,
    val circleService: CircleService
) : AddressBookContract.IAddressBookPresenter() {

    override fun getUserList(request: AddConcernRequest) {
        commit(
            circleService.getUserByMobile(request).observeOn(AndroidSchedulers.mainThread()),
            onNext = {
                if (it.data.isNullOrEmpty()) {
                    // Null and empty data both show the empty state, so showUserListData only
                    // receives a non-empty list.
                    view?.showEmpty()
                } else {
                    view?.showUserListData(it.data)
                }
            },
            onError = {
                view?.showError()
            }
        )
    }

    /**
     * Only onNext is given here, and pos passes unchanged to concernSucess.
     */
    override fun concernUser(request: ConcernRequest, pos: Int) {
        commit(
            mineService.concernUser(request).observeOn(AndroidSchedulers.mainThread()),
            onNext = {
                // Report completion of achievement quest 19
                Mobi.achievementQuests.forEach {
                    // Each cached quest with id 19 sends its own completion request by record_id.
                    // The result is discarded through whoCares, and concernSucess runs either way.
                    if (it.id == 19) {
                        SportStateMachine.run { (SportStateMachine.userService.questComplete(QuestComplete(it.record_id))).whoCares() }
                    }
                }
                view?.concernSucess(it.data, pos)
            },
        )
    }

}
