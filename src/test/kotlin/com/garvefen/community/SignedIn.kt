package com.garvefen.community

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import com.garvefen.user.data.response.LoginResponseV32
import com.garvefen.user.data.toUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment

/**
 * The program's start with the backend's user (mobi id 10001) stored by a former login, as
 * ProgramStartTest does, up to its main screen, with the permissions the user grants.
 */
fun Program.signedIn(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    org.robolectric.Shadows.shadowOf(app).grantPermissions(*app.packageManager
        .getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    val login = javaClass.classLoader!!.getResource("backend-data/POST/api/3.2/user/login.json")!!.readText()
    Mobi.user = Gson().fromJson(JsonParser.parseString(login).asJsonObject["data"], LoginResponseV32::class.java).toUser()
    Mobi.firstGuide = true
    // and the account-service id that the login fetched (LoginFragment.getUserInfoId)
    val info = javaClass.classLoader!!.getResource("backend-data/POST/themis/user/info.json")!!.readText()
    com.garvefen.fitnessbase.ext.preferences.userId = JsonParser.parseString(info).asJsonObject["data"].asJsonObject["id"].asString
    app.getDefaultSharedPreferences().edit().putBoolean("mobi_pravicy", true).commit()
    launch().until("main page") { current is MainActivity }
    return current as MainActivity
}

/**
 * Stops the program. App sets BaseApplication's instance once a process and only then registers
 * its parts' lifecycles; the next start in this JVM is a new process, so the instance goes too.
 */
fun Program.end() {
    stop()
    com.garvefen.base.ui.base.BaseApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Main's tab of that menu item, once it shows a fragment of that type. */
inline fun <reified F : Fragment> Program.tab(item: Int): F {
    val main = current as MainActivity
    main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = item
    until("tab ${F::class.simpleName}") { main.supportFragmentManager.fragments.any { it is F && !it.isHidden && it.view != null } }
    return main.supportFragmentManager.fragments.first { it is F && !it.isHidden } as F
}

/** The first shown view under root whose text is [text]. */
fun View.withText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text?.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Taps the shown view with that text (or its nearest clickable parent), once there is one. */
fun Program.tap(text: String, root: () -> View = { current.window.decorView }) {
    until("'$text' to tap") { root().withText(text) != null }
    var view: View = root().withText(text)!!
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
}
