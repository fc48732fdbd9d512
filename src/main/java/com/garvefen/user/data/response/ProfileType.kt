package com.garvefen.user.data.response

import com.garvefen.base.ext.getString
import com.garvefen.fitnessbase.R

/**
 * Titles are read once, when the enum is first loaded, and do not follow later locale changes.
 */
enum class ProfileType(val title: String) {
    AVATAR(getString(R.string.fitness_avatar)),
    NICKNAME(getString(R.string.fitness_nickname)),
    USE_WX(getString(R.string.fitness_wx_nickname)),
    QRCODE(getString(R.string.fitness_my_qrcode)),
    GENDER(getString(R.string.fitness_sex)),
    AGE(getString(R.string.age)),
    HEIGHT(getString(R.string.height)),
    WEIGHT(getString(R.string.weight)),
    LOCATION(getString(R.string.fitness_location));
}
