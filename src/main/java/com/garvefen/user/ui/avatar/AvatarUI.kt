/*
 * Builds the avatar screen in code with Anko and handles the photo the user picks. The first image
 * shown comes from the launching intent's AVATAR_URL extra. Tapping the select text goes through
 * PermissionUtil and then opens the EasyPhotos album with request code 1024. The activity hands
 * the result to onActivityResult, which shows the first chosen photo and stores its path in url.
 * Confirming returns that path as the "url" result extra and posts an AvatarEvent on RxBus; with
 * no selection, confirming only goes back.
 */
package com.garvefen.user.ui.avatar

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.garvefen.base.event.RxBus
import com.garvefen.fitnessbase.glide.GlideEngine
import com.garvefen.fitnessbase.radiusStroke
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.user.R
import com.garvefen.user.data.event.AvatarEvent
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import javax.inject.Inject
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * Bound as the screen's View by AvatarModule; it keeps the screen's state between createView and
 * onActivityResult.
 */
class AvatarUI @Inject constructor() : AvatarContract.View {

    /**
     * Assigned in createView; onActivityResult uses it, so the layout must be built before any
     * result arrives.
     */
    private lateinit var avatar: ImageView
    /**
     * Path of the picked photo; it stays null until a selection succeeds, and while null the
     * confirm button only closes the screen.
     */
    private var url: String? = null
    /**
     * Kept from createView so pickPhotoFromCameraOrGallery and the click handlers can reach the
     * owning activity.
     */
    private lateinit var ui: AnkoContext<AvatarActivity>

    companion object {
        // Key of the launching intent's string extra that is loaded as the initial avatar image.
        val AVATAR_URL = "AvatarUI_AVATAR_URL"
    }

    override fun createView(ui: AnkoContext<AvatarActivity>): View {
        this.ui = ui
        return ui.apply {
            verticalLayout {
                backgroundColorResource = R.color.color_window_bg

                frameLayout {
                    imageView {
                        imageResource = R.drawable.fitness_ic_back
                        bottomPadding = dip(12)
                        onClick {
                            ui.owner.onBackPressed()
                        }
                    }.lparams {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    textView {
                        textResource = R.string.avatar_title
                        textColorResource = R.color.white
                        textSize = 16f
                    }.lparams {
                        gravity = Gravity.CENTER
                    }
                    textView {
                        textResource = R.string.ok
                        textColorResource = R.color.white
                        bottomPadding = dip(12)
                        onClick {
                            if (url != null) {
                                // The result is set before onBackPressed leaves the screen, so the
                                // caller receives the path under the "url" extra.
                                ui.owner.setResult(Activity.RESULT_OK, Intent().putExtra("url", url))
                                ui.owner.onBackPressed()
                                // Also broadcasts the chosen path on RxBus in an AvatarEvent, so
                                // subscribers other than the returning caller learn of it.
                                RxBus.post(AvatarEvent(1, url!!))
                            } else {
                                ui.owner.onBackPressed()
                            }
                        }
                    }.lparams {
                        gravity = Gravity.CENTER_VERTICAL.or(Gravity.END)
                    }
                }.lparams(matchParent, dip(40))

                // Zero height with weight 1 makes this frame fill the vertical space between the
                // title bar and the select text, with the 360 dp image centred in it.
                frameLayout {
                    avatar = imageView {
                        // A white stroke one dip wide with zero radius; the one-dip padding keeps
                        // the image inside that border.
                        background = ui.radiusStroke(0f, dip(1), R.color.white)
                        padding = dip(1)
                        // Shows the current avatar from the intent's AVATAR_URL extra until a
                        // picked photo replaces it in onActivityResult.
                        Glide.with(this).load(ui.owner.intent.getStringExtra(AVATAR_URL)).into(this)
                    }.lparams(dip(360), dip(360)) {
                        gravity = Gravity.CENTER
                        margin = dip(8)
                    }
                }.lparams(matchParent, 0, 1f)

                textView {
                    textResource = R.string.avatar_select
                    textColorResource = R.color.white
                    gravity = Gravity.END
                    padding = dip(20)
                    onClick {
                        // The album is opened from the callback given to PermissionUtil rather
                        // than directly from the click.
                        PermissionUtil.requestCameraAndFile(ui.owner) {
                            pickPhotoFromCameraOrGallery()
                        }
                    }
                }
            }
        }.view
    }

    private fun pickPhotoFromCameraOrGallery() {
        // Uses the app package name plus ".fileprovider" as the file provider authority, and
        // request code 1024 must match the check in onActivityResult.
        EasyPhotos.createAlbum(ui.owner, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority(Utils.getApp().packageName + ".fileprovider")
            .setPuzzleMenu(false)
            .start(1024)
    }

    /**
     * Results with other request codes, or results that are not OK such as a cancelled album, are
     * ignored and keep any earlier selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1024 is the request code used when opening the album
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            // EasyPhotos hands back its selection as a Photo list under this key; a null intent or
            // a missing list leaves photos null.
            val photos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            // Only the first photo is used. With none, the image gets a null URI and url becomes
            // null again, so confirming just closes the screen.
            avatar.setImageURI(photos?.firstOrNull()?.uri)
            url = photos?.firstOrNull()?.path
        }
    }
}
