/*
 * A presenter whose only action forwards to the view's showProducts; the ?. call does nothing
 * while view is null.
 */
package com.garvefen.mobirowinglite.ui.equ.more

import com.garvefen.mobirowinglite.data.service.UserService
import javax.inject.Inject

class MorePresenter @Inject constructor(val userService: UserService) : MoreContract.Presenter() {
    override fun mobiProductList() {
        view?.showProducts()
    }
}
