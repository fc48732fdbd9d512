/*
 * Avatar-screen presenter that only holds an injected UserService.
 */
package com.garvefen.user.ui.avatar

import com.garvefen.user.data.service.UserService
import javax.inject.Inject

class AvatarPresenter @Inject constructor(
    val userService: UserService
) : AvatarContract.Presenter()
