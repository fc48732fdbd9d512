package com.garvefen.user

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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

/** The program started with the backend's user (mobi id 10001) stored as a former login left it, up to main. */
fun Program.startSignedIn(): MainActivity {
    val login = Program::class.java.classLoader!!.getResource("backend-data/POST/api/3.2/user/login.json")!!.readText()
    Mobi.user = Gson().fromJson(JsonParser.parseString(login).asJsonObject["data"], LoginResponseV32::class.java).toUser()
    Mobi.firstGuide = true
    RuntimeEnvironment.getApplication().getDefaultSharedPreferences().edit().putBoolean("mobi_pravicy", true).commit()
    launch().until("main page") { current is MainActivity }
    return current as MainActivity
}

/** Taps a bottom tab of main and waits until [view] of that tab shows. */
fun Program.openTab(main: MainActivity, item: Int, view: Int): View {
    main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = item
    until("tab") { main.findViewById<View>(view)?.isShown == true }
    return main.findViewById(view)
}

/** Taps [view] on the current screen (the first one shown with that id). */
fun Program.tap(view: Int) = until("view to tap") { shown(view) != null }.let { shown(view)!!.performClick() }

private fun Program.shown(id: Int): View? = find(current.window.decorView, id)

private fun find(view: View, id: Int): View? = when {
    !view.isShown -> null
    view.id == id -> view
    view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), id) }
    else -> null
}

/** The fragment of type [T] that the current screen shows, nested ones included. */
inline fun <reified T : Fragment> Program.page(): T? = (current as? FragmentActivity)?.supportFragmentManager?.let { fm ->
    generateSequence(fm.fragments) { list -> list.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
        .flatten().filterIsInstance<T>().firstOrNull { it.isResumed }
}

/** Waits until the current screen shows [text]. */
fun Program.untilShown(text: String) = until("\"$text\"") { text in texts() }
