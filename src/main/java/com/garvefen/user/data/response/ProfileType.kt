/*
 * Lists the editable profile rows, each holding a display title read from a string resource.
 */
package com.garvefen.user.data.response

import com.garvefen.base.ext.getString
import com.garvefen.fitnessbase.R

/**
 * Each getString call runs once as the enum loads, so a title stays fixed afterwards.
 */
enum class ProfileType(val title: String) {
    AVATAR(R.string.fitness_avatar.getString()),
    NICKNAME(R.string.fitness_nickname.getString()),
    USE_WX(R.string.fitness_wx_nickname.getString()),
    QRCODE(R.string.fitness_my_qrcode.getString()),
    GENDER(R.string.fitness_sex.getString()),
    AGE(R.string.age.getString()),
    HEIGHT(R.string.height.getString()),
    WEIGHT(R.string.weight.getString()),
    LOCATION(R.string.fitness_location.getString());
}
