/*
 * Builds an avatar-editing screen with Anko. The screen has a top bar with back and confirm
 * actions, a large preview of the current avatar loaded from the launching intent, and a text
 * button that opens a Matisse photo picker once storage and camera permissions are held. The
 * picker answers through onActivityResult under request code 1024, which swaps the preview and
 * stores the chosen file path. Confirming then closes the screen and posts that path on RxBus as
 * an AvatarEvent. createView must run before onActivityResult or pickPhotoFromCameraOrGallery,
 * because both read lateinit fields it sets.
 */
package com.garvefen.mobirowinglite.ui.avatar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.event.AvatarEvent
import com.garvefen.sport.utils.radiusStroke
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.lparams
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import javax.inject.Inject

class AvatarUI @Inject constructor() : AvatarContract.View {
    companion object {
        /**
         * Intent extra key under which the launching activity passes the current avatar URL, read
         * once while building the preview.
         */
        val AVATAR_URL = "AvatarUI_AVATAR_URL"
    }

    private lateinit var avatar: ImageView
    /**
     * Local path of the picked image; it stays null until a pick succeeds, and while null the
     * confirm button does nothing.
     */
    private var url: String? = null
    private lateinit var ui: AnkoContext<AvatarActivity>

    override fun createView(ui: AnkoContext<AvatarActivity>): View {
        // Kept so pickPhotoFromCameraOrGallery can later reach the owning activity through
        // ui.owner and the context through ui.ctx.
        this.ui = ui
        return ui.apply {
            verticalLayout {
                backgroundColorResource = R.color.ebony_clay

                frameLayout {
                    imageView {
                        imageResource = R.drawable.ic_icon_top_01
                        horizontalPadding = dip(12)
                        onClick {
                            owner.onBackPressed()
                        }
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    textView(R.string.avatar_title) {
                        textColorResource = R.color.white
                        textSize = 16f
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER
                    }
                    textView(R.string.ok) {
                        textColorResource = R.color.white
                        horizontalPadding = dip(12)
                        onClick {
                            // With no new pick, url is null and the tap is ignored, so nothing is
                            // posted for an unchanged avatar. The screen is closed first, and the
                            // post then uses the captured path.
                            url?.let {
                                owner.onBackPressed()
                                RxBus.post(AvatarEvent(1, it))
                            }
                        }
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL or Gravity.END
                    }
                }.lparams(matchParent, dip(40)) {
                    // The status bar height is converted from px to dip and back through dip(), so
                    // the top bar sits just below the status bar, give or take rounding.
                    topMargin = dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
                }
                view {
                    backgroundColorResource = R.color.white_02
                }.lparams(matchParent, dip(1))

                frameLayout {
                    avatar = imageView {
                        background = radiusStroke(0f, dip(1), R.color.white)
                        setPadding(dip(1), dip(1), dip(1), dip(1))
                        // The preview first shows the image at the URL passed in under AVATAR_URL,
                        // until a new pick replaces it.
                        Glide.with(this).load(owner.intent.getStringExtra(AVATAR_URL)).into(this)
                    }.lparams(dip(360), dip(360)) {
                        gravity = Gravity.CENTER
                        margin = dip(8)
                    }
                }.lparams(matchParent, 0, 1f)

                textView(R.string.avatar_select) {
                    textColorResource = R.color.white
                    gravity = Gravity.END
                    setPadding(dip(20), dip(20), dip(20), dip(20))
                    onClick {
                        // All three permissions must already be held to open the picker directly.
                        // Otherwise they are requested, and the listener opens the picker on grant
                        // or shows a toast on denial.
                        if (PermissionsUtil.hasPermission(ui.ctx,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)) {
                            pickPhotoFromCameraOrGallery()
                        }else{
                            val permissionListener = object : PermissionListener{
                                override fun permissionGranted(permission: Array<out String>) {
                                    pickPhotoFromCameraOrGallery()
                                }

                                override fun permissionDenied(permission: Array<out String>) {
                                    toast(R.string.setting_file_permission)
                                }
                            }
                            PermissionsUtil.requestPermission(ui.ctx,permissionListener,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
                        }
                    }
                }
            }
        }
                .view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1024 matches the code passed to forResult below. Cancelled picks and other request codes
        // leave both the preview and url unchanged.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            // Only the first entry is used because the picker allows one selection. The URI drives
            // the preview, while the file path is what the confirm button posts.
            avatar.setImageURI(Matisse.obtainResult(data)
                    .firstOrNull())

            url = Matisse.obtainPathResult(data)
                    .firstOrNull()
        }
    }

    /**
     * Opens Matisse for a single image chosen from the gallery or captured with the camera, with
     * captures stored through the app's file provider authority. The picker is locked to portrait,
     * and originals are allowed up to a limit of 10. Grid cells are a third of the screen width
     * minus 5; for example, a width of 1080 gives 355. Both listeners only log, and the result
     * arrives in onActivityResult under 1024.
     */
    fun pickPhotoFromCameraOrGallery() {
        Matisse.from(ui.owner)
                .choose(MimeType.ofImage(), false)
                .theme(R.style.CustomMatisse)
                .countable(false)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.garvefen.mobirowinglite.fileprovider"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .gridExpectedSize(ScreenUtils.getScreenWidth() / 3 - 5)
                .thumbnailScale(0.85f)
                .imageEngine(Glide4Engine())
                .setOnSelectedListener { uriList, pathList -> Log.e("onSelected", "onSelected: pathList=$pathList") }
                .originalEnable(true)
                .maxOriginalSize(10)
                .setOnCheckedListener { isChecked -> Log.e("isChecked", "onCheck: isChecked=$isChecked") }
                .forResult(1024)

    }
}
