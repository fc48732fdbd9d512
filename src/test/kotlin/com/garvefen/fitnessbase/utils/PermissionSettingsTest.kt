/*
 * Walks the permission flow on a signed-in Program whose permissions start ungranted. The first
 * test taps the QR page's right icon and refuses every permission the shadow saw requested. It
 * then confirms the app's dialog, grants the permissions and delivers the settings page's result
 * so the share dialog can open. The second test grants camera and storage up front, then forces
 * SDK_INT to 32 while the pick button is tapped.
 */
package com.garvefen.fitnessbase.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.garvefen.base.ext.navigation
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.withId
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.user.ui.profileedit.MyQRCodeActivity
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** A permission refused at the system's prompt, then granted on the app's settings page that the app offers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PermissionSettingsTest {
    /**
     * One Program per test instance; tearDown stops it after each test.
     */
    private val program = Program()

    @After
    fun tearDown() = program.stop()

    @Test
    fun aRefusedPermissionGrantedOnTheSettingsPageLetsTheJobGoOn() {
        program.signedIn(permissions = false)
        program.current.navigation("/user/my_qr_code_activity")
        val screen = program.reach<MyQRCodeActivity>()
        program.tap(com.garvefen.user.R.id.iv_Right)
        program.until("the system's prompt") { shadowOf(screen).lastRequestedPermission != null }
        val asked = shadowOf(screen).lastRequestedPermission
        // Answers the captured request as refused, with one PERMISSION_DENIED per permission
        // asked.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // The positive button is looked up in the latest showing dialog's window, not in the
        // activity's.
        program.tap(com.garvefen.base.R.id.positive) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        program.until("the page that waits for the settings page") { screen.supportFragmentManager.findFragmentByTag("permission")?.isAdded == true }
        // Permissions are granted before the result arrives, so they are already held when the
        // screen gets it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // Returns from the settings page with RESULT_CANCELED and no data; only the permissions
        // granted above differ from the refusal.
        shadowOf(screen).receiveResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", screen.packageName, null)), Activity.RESULT_CANCELED, null)
        program.until("the share dialog") { (program.current as FragmentActivity).supportFragmentManager.fragments.any { it is ShareDialog } }
    }

    /** On an API 32 phone, which has no media permissions, the camera and storage that its user granted let a device's photo be picked. */
    @Test
    fun theCameraAndFilesGrantedOnApi32LetAPhotoBePicked() {
        program.signedIn(permissions = false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        program.current.navigation("/user/device_upload")
        program.until("the photo's button") { program.current.window.decorView.withId(com.garvefen.user.R.id.pick) != null }
        val page = program.current
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is changed by reflection only around the click. The finally puts the real value
        // back even if the wait fails.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            page.window.decorView.withId(com.garvefen.user.R.id.pick)!!.performClick()
            // Waits for either outcome so that a permission prompt fails the assertion below
            // instead of timing out.
            program.until("the album or the system's prompt") { program.current is EasyPhotosActivity || shadowOf(page).lastRequestedPermission != null }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertTrue(program.current is EasyPhotosActivity)
    }
}
