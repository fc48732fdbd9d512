package com.garvefen.course

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.ui.main.course.SportFragment
import com.garvefen.mobirowinglite.Program
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.ui.MainActivity
import org.robolectric.RuntimeEnvironment

/**
 * The program from its start with the backend's user signed in, on the Sports tab: where the
 * course jobs begin.
 */
class SportsTab(val program: Program = Program()) {
    lateinit var tab: SportFragment

    fun open(): SportsTab {
        program.signedIn(permissions = false)
        tab = program.tab(R.id.navigation_sport)
        return this
    }

    /** A view of the current screen; on main, of the Sports tab (the other tabs hold views of the same ids). */
    fun <T : View> view(id: Int): T =
        (if (program.current is MainActivity) tab.requireView().findViewById(id) else program.current.findViewById<T>(id))
            ?: error("no ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} on ${program.current.javaClass.simpleName}")

    fun text(id: Int): String = view<TextView>(id).text.toString()

    /** Taps a view of the current screen and lets the screens it opens start. */
    fun tap(id: Int) = tap(view<View>(id))

    fun tap(view: View) {
        check(view.isShown) { "${view.resources.getResourceEntryName(view.id)} is not shown" }
        view.performClick()
        program.pass(300)
    }

    /** The texts ([row]) of a list's shown items, waiting until it shows [count] of them. */
    fun rows(id: Int, count: Int, row: Int): List<String> {
        fun texts() = runCatching { view<RecyclerView>(id) }.getOrNull()?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(row)?.text?.toString() }
        }.orEmpty()
        program.until("$count rows") { texts().size >= count }
        return texts()
    }
}
