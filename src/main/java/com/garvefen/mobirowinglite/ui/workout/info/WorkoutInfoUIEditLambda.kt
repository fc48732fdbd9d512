/*
 * Toggles the workout screen between viewing and editing, using the adapter's isEdit as the mode
 * flag. Leaving edit mode requires a non-empty title and at least one section, then saves through
 * the activity's presenter and restores the view controls; entering edit mode hides start, back,
 * delete and topL, makes the title editable and focused, and asks for the soft keyboard.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.garvefen.mobirowinglite.R
import com.garvefen.sport.utils.nameShape
import org.jetbrains.anko.AnkoContext

internal class WorkoutInfoUIEditLambda(
    private val textView: TextView, 
    private val ankoContext: AnkoContext<*>, 
    private val ui: WorkoutInfoUI, 
    private val uiContext: AnkoContext<*>
) {
    operator fun invoke() {
        if (ui.ridingAdapter.isEdit) {
            if (ui.title.text.isEmpty()) {
                Toast.makeText(ankoContext.ctx, "训练名称不能为空", Toast.LENGTH_SHORT).show()
                // A failed check returns while still in edit mode, so nothing is saved or reset.
                return
            } else {
                if (ui.workoutInfo.content.isEmpty()) {
                    Toast.makeText(ankoContext.ctx, "请至少添加一个小节", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            (ankoContext.owner as WorkoutInfoActivity).presenter.workoutEdit(ui.workoutInfo.id, ui.title.text.toString(), ui.description.text.toString(), ui.workoutInfo.content)
            // The saved description is the text WorkoutInfoUIDataObserver built, and owner must be
            // a WorkoutInfoActivity or the cast above throws.
            this.textView.text = "编辑"
            ui.startB.visibility = View.VISIBLE
            ui.back.visibility = View.VISIBLE
            ui.delete.visibility = View.VISIBLE
            ui.ridingAdapter.isEdit = false
            // Rebinds every row so the list redraws with the new isEdit value.
            ui.ridingAdapter.notifyDataSetChanged()
            ui.title.apply {
                background = null
                gravity = Gravity.START
                isEnabled = false
            }
            ui.topL.visibility = View.VISIBLE
        } else {
            this.textView.text = "完成"
            ui.startB.visibility = View.GONE
            ui.back.visibility = View.INVISIBLE
            ui.delete.visibility = View.INVISIBLE
            ui.ridingAdapter.isEdit = true
            ui.ridingAdapter.notifyDataSetChanged()
            ui.title.apply {
                background = ankoContext.nameShape(ankoContext.ctx.getColor(R.color.charade))
                gravity = Gravity.CENTER
                isEnabled = true
            }
            ui.topL.visibility = View.GONE
            ui.run {
                // The title must be focusable and focused before showSoftInput, which targets it.
                title.isFocusable = true
                title.isFocusableInTouchMode = true
                title.requestFocusFromTouch()
            }
            (this.textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(ui.title, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
