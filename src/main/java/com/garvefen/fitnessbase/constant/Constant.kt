/*
 * Gathers app-wide constants: a page size, remote URLs, scene codes and directory paths built on
 * the application's external pictures folder.
 */
package com.garvefen.fitnessbase.constant

import android.os.Environment
import com.garvefen.base.ui.base.BaseApplication

object Constant {
    const val PAGE_NUMBER = 20
    /**
     * Computed on first access to Constant, so BaseApplication.instance() must already be
     * available; the path ends with a slash.
     */
    val SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC =
        "${BaseApplication.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}/"
    /**
     * Nested inside the pictures path above, as is the sport data path below.
     */
    val SAVE_SCREEN_IMG_TEMP_DIC = SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC + "tempsave/"

    const val DEFAULT_COMPETITION_COUNT_DOWN_TIME = 5

    const val CLUB_QINIU_CN = "https://feed-resource.app-host.example/"

    val MOBI_ID = "mobi_id"

    const val PLAN_DESCRIPTION_URL = "http://api.app-host.example/edith/activity/plan_description/index.html"

    const val CLUB_RULE_URL = "https://api.app-host.example/edith/activity/group_rules.htm"

    const val DEVICE_UPLOAD_QINIU_CN = "https://product-info.device-host.example/"


    val SAVE_SPORT_DATA_MODE = SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC + "mobisportdata/"



    const val WX_SCENE_SESSION = 0

    const val WX_SCENE_TIMELINE = 1
}
