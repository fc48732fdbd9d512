/*
 * Avatar presenter that holds an injected UserService but adds no behaviour to the contract's
 * presenter.
 */
package com.garvefen.mobirowinglite.ui.avatar

import com.garvefen.mobirowinglite.data.service.UserService
import javax.inject.Inject

class AvatarPresenter @Inject constructor(val userService: UserService):AvatarContract.Presenter(){


}
