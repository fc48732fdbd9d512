/*
 * Presenter for the subtype screen; it receives UserService by injection but adds no behaviour of
 * its own.
 */
package com.garvefen.mobirowinglite.ui.equ.type

import com.garvefen.mobirowinglite.data.service.UserService
import javax.inject.Inject

class TypePresenter @Inject constructor(
    val userService: UserService
) : TypeContract.Presenter() {
}
