package com.garvefen.mobirowinglite.ui.adventure

import com.garvefen.mobirowinglite.data.service.AdventureService
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class AdventurePresenter @Inject constructor(private val adventureService: AdventureService) : AdventureContract.IAdventurePresenter() {
    override fun mapInfo(adventureId: Int) {
        // Results are observed on the main thread because the callbacks update the view. view
        // may return null once the view is gone, so both paths then skip silently.
        commit(adventureService.mapInfo(com.garvefen.mobirowinglite.data.request.AdventureMapInfo(adventureId)).observeOn(AndroidSchedulers.mainThread()),
                {
                    view?.showMapInfo(it.data)
                },
                {
                    view?.showError()
                })
    }

    override fun typeInfo(type: Int) {
        // Same flow as mapInfo: main-thread delivery, and nothing is shown if no view is attached.
        commit(adventureService.typeInfo(com.garvefen.mobirowinglite.data.request.AdventureTypeInfo(type)).observeOn(AndroidSchedulers.mainThread()),
                {
                    view?.showTypeInfo(it.data)
                },
                {
                    view?.showError()
                })
    }

}
