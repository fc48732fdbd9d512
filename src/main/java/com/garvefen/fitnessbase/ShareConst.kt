/*
 * Constants for sharing, saving and speech-related screens: action codes, request codes,
 * image-type flags, storage directories and a share-link template. The directory strings are built
 * once, when the object is first used, so the app's BaseApplication instance must be available by
 * then. The temporary folders all sit under the app's external Pictures directory, while the DCIM
 * paths point at shared external storage.
 */
package com.garvefen.fitnessbase

import android.os.Environment
import com.garvefen.base.ui.base.BaseApplication

object ShareConst {
    const val CIRCLE_OPERATE_ACTION = 3
    const val FRIEND_OPERATE_ACTION = 2
    const val WEIBO_OPERATE_ACTION = 5
    const val DYNAMIC_OPERATE_ACTION = 4
    const val SCREEN_SHOT_ACTION = 0
    /**
     * Has the same value as SCREEN_SHOT_ACTION, so comparing against 0 cannot tell the two apart.
     */
    const val SCREEN_DONE_ACTION = 0
    const val SPORT_RESULT_ACTION = 1
    const val SHARE_CENTER_ACTION = 2
    const val SHARE_WEB_ACTION = 3
    const val SAVE_OPERATE_ACTION = 1
    const val ALBUM_SPAN_COUNT = 3
    const val SELECT_PHOTO_REQUEST_CODE = 1
    const val SHARE_IMAGE_REQUEST_CODE = 2
    const val WX_SCENE_SESSION = 0
    const val WX_SCENE_TIMELINE = 1

    const val SHARE_DEFAULT_IMAGE_TYPE = 0
    const val SHARE_IMAGE_TITLE_TYPE = 1
    /**
     * Equal to SHARE_IMAGE_TITLE_TYPE; both map to 1.
     */
    const val SHARE_MORE_IMAGE_TYPE = 1
    const val SHARE_RANDOM_IMAGE_TYPE = 2
    val SAVE_SCREEN_IMG_DIC = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/"
    /**
     * The triple-quoted template appends a trailing slash so the sub-folder names below can be
     * concatenated directly.
     */
    val SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC = """${BaseApplication.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}/"""
    val SAVE_SCREEN_IMG_TEMP_DIC = SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC+"tempsave/"
    val SAVE_SCREEN_IMG_TEMP_SIMPLE_DIC = SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC+"tempSimpleSave/"
    val SAVE_SCREEN_IMG_TEMP = SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC+"Mobi_Feed/"
    val SAVE_SPORT_DATA_MODE = SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC+"mobisportdata/"
    val SAVE_SCREEN_IMG_TEMP_EXTRA_DIC = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/"
    /**
     * Format template filled in order with device type (%d), mobi id (%d) and sign (%s).
     */
    const val QR_CODE_URL =
        "http://share.example/activity/index.html?device_type=%d&mobi_id=%d&sign=%s"
}
