package com.garvefen.share.utils

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.garvefen.fitnessbase.TestRoutes
import com.garvefen.share.ui.main.sharepage.SharePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** The phone's media store, holding the image that was added last. */
class MediaStoreStandIn : ContentProvider() {
    var newest: Pair<String, Long>? = null

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply { newest?.let { addRow(arrayOf(it.first, it.second * 1000, it.second)) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ScreenShotListenManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val media = MediaStoreStandIn()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() {
        TestRoutes.install(app)
        LogisticsCenter.addRouteGroupDynamic("share", IRouteGroup { atlas ->
            atlas["/share/share_page"] = RouteMeta.build(
                RouteType.ACTIVITY, SharePageActivity::class.java, "/share/share_page", "share", null, -1, Int.MIN_VALUE
            )
        })
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media)
        ScreenShotListenManager.instance.register(activity)
    }

    @After
    fun tearDown() = ScreenShotListenManager.instance.unregister()

    private fun imageAdded(path: String) {
        media.newest = path to System.currentTimeMillis() / 1000
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewScreenshotOffersItsShareAndATapOpensTheSharePage() {
        imageAdded("/sdcard/Pictures/Screenshots/Screenshot_1.png")
        val prompt = shadowOf(app).latestPopupWindow
        prompt.contentView.performClick()
        val sharePage = shadowOf(activity).nextStartedActivity
        assertEquals(SharePageActivity::class.java.name, sharePage.component!!.className)
        assertEquals("/sdcard/Pictures/Screenshots/Screenshot_1.png", sharePage.getStringExtra("screen_shot_path"))
        assertEquals(0, sharePage.getIntExtra("share_type", -1))
    }

    @Test
    fun otherNewImagesOfferNothing() {
        imageAdded("/sdcard/DCIM/Camera/IMG_1.jpg")
        assertNull(shadowOf(app).latestPopupWindow)
    }
}
