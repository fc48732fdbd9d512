package com.garvefen.fitnessbase.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.garvefen.base.ext.navigation
import com.garvefen.mobirowinglite.Program
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.user.ui.profileedit.MyQRCodeActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A permission refused at the system's prompt, then granted on the app's settings page that the app offers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PermissionSettingsTest {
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
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        program.tap(com.garvefen.base.R.id.positive) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        program.until("the page that waits for the settings page") { screen.supportFragmentManager.findFragmentByTag("permission")?.isAdded == true }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        shadowOf(screen).receiveResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", screen.packageName, null)), Activity.RESULT_CANCELED, null)
        program.until("the share dialog") { (program.current as FragmentActivity).supportFragmentManager.fragments.any { it is ShareDialog } }
    }
}
