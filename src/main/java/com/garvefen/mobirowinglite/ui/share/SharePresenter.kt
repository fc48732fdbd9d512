/*
 * Loads the share screen's data from AdditionalService as soon as the presenter is created. Each
 * response's data goes to the view on the main thread.
 */
package com.garvefen.mobirowinglite.ui.share

import com.garvefen.mobirowinglite.data.service.AdditionalService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SharePresenter @Inject constructor(private val additionalService: AdditionalService) : ShareContract.Presenter() {
    /**
     * Both fetches start one after the other, and nothing here orders their responses, so either
     * view callback may arrive first.
     */
    override fun onCreate(view: ShareContract.View) {
        super.onCreate(view)
        shareConfigInfo()
        shareInfo()
    }
    override fun shareConfigInfo() {
        commit(additionalService.shareConfigInfo()
                .observeOn(AndroidSchedulers.mainThread())) {
            view?.showShareConfigInfo(it.data)
        }
    }

    override fun shareInfo() {
        commit(additionalService.shareInfo()
                .observeOn(AndroidSchedulers.mainThread())) {
            view?.showShareInfo(it.data)
        }
    }
}
