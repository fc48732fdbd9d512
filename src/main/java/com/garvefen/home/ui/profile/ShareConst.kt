/*
 * Holds constants shared by the sharing and photo screens: request codes, action and share-type
 * ids, a QR-code URL format with two integer placeholders, and storage directory paths. Integer
 * ids repeat across groups, so each is distinct only within its own group.
 */
package com.garvefen.home.ui.profile

import android.os.Environment
import com.garvefen.base.ui.base.BaseApplication

object ShareConst {
    /**
     * 相册选择列表行数
     */
    const val ALBUM_SPAN_COUNT: Int = 3

    /**
     * 从相册选择照片requestCode
     */
    const val SELECT_PHOTO_REQUEST_CODE: Int = 1

    /**
     * 从选择相册照片进入分享
     */
    const val SHARE_IMAGE_REQUEST_CODE: Int = 2

    /**
     * 进入好友圈界面
     */
    const val FRIEND_OPERATE_ACTION: Int = 2

    /**
     * 保存图片
     */
    const val SAVE_OPERATE_ACTION: Int = 1

    /**
     * 进入微信朋友圈分享
     */
    const val CIRCLE_OPERATE_ACTION: Int = 3

    /**
     * 底部item事件类型 --- 截屏
     */
    const val SCREEN_SHOT_ACTION: Int = 0

    /**
     * Same value as SHARE_IMAGE_REQUEST_CODE and FRIEND_OPERATE_ACTION, so compare it only against
     * other action ids.
     */
    const val SHARE_CENTER_ACTION: Int = 2

    const val SCREEN_DONE_ACTION: Int = 0
    const val SPORT_RESULT_ACTION: Int = 1

    /**
     * 弹出列表item事件类型 ---- 微信分享
     */
    const val SHARE_WEB_ACTION: Int = 3

    /**
     * 二维码url
     */
    const val QR_CODE_URL: String = "http://share.example/activity/index.html?device_type=%d&mobi_id=%d"

    val SAVE_SCREEN_IMG_DIC: String = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/"


    /**
     * 多张图片
     */
    const val SHARE_MORE_IMAGE_TYPE: Int = 1

    /**
     * 随机一张图片
     */
    const val SHARE_RANDOM_IMAGE_TYPE: Int = 2

    /**
     * Resolved once, on first access to ShareConst, so BaseApplication.instance() must be ready by
     * then; if getExternalFilesDir returns null, the template yields the text "null/".
     */
    val SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC =
        "${BaseApplication.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}/"

    /**
     * 存放用户选择的图片 -- 默认
     */
    val SAVE_SCREEN_IMG_TEMP_DIC =
        SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC.plus("tempsave/")

    /**
     * Subfolder of the same app-specific pictures directory.
     */
    val SAVE_SPORT_DATA_MODE =
        SAVE_SCREEN_IMG_EXTERNAL_FILE_DIC.plus("mobisportdata/")

    /**
     * 标记分享的类型
     * 会话
     */
    const val WX_SCENE_SESSION: Int = 0
    /**
     * Scene ids for a WeChat share: 0 targets a chat session, 1 the timeline.
     */
    const val WX_SCENE_TIMELINE: Int = 1


    /**
     * 存放拍摄的照片
     */
    val SAVE_SCREEN_IMG_TEMP_EXTRA_DIC =
        "${Environment.getExternalStorageDirectory().absolutePath}/DCIM/"

    /**
     * 默认图片
     */
    const val SHARE_DEFAULT_IMAGE_TYPE: Int = 0

    /**
     * 自选图片 + 表头
     */
    const val SHARE_IMAGE_TITLE_TYPE: Int = 1


}
