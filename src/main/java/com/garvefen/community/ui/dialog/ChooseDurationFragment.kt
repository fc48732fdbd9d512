/*
 * Shows a dialog with a date picker bounded by a minimum and a maximum date, with a preset
 * selection. It hands the picked date string to a confirm callback. newInstance stores the three
 * dates in the arguments, onCreate copies them into fields, and initView passes them to the
 * picker. Without a prior registerListener call, the done click has no effect.
 */
package com.garvefen.community.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.garvefen.community.R
import com.garvefen.fitnessbase.base.BaseActionDialog
import com.garvefen.fitnessbase.view.datepicker.DatePickerView

class ChooseDurationFragment : BaseActionDialog(R.layout.community_fragment_choose_duration) {

    companion object {
        @JvmStatic
        fun newInstance(selectedDate: String, minDate: String, maxDate: String): ChooseDurationFragment {
            val fragment = ChooseDurationFragment()
            val bundle = Bundle()
            // These keys must match the ones read back in onCreate.
            bundle.putString("selectedDate", selectedDate)
            bundle.putString("mMinDate", minDate)
            bundle.putString("mMaxDate", maxDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mSelectedDate = ""
    private var mMinDate = ""
    private var mMaxDate = ""
    var datePickerView: DatePickerView? = null

    override fun dismiss() {
        // Dismisses without throwing even when the host's state is already saved.
        dismissAllowingStateLoss()
    }

    override fun initView() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        datePickerView = getView(R.id.datePickerView)
        datePickerView?.setDate(mMinDate,mMaxDate, mSelectedDate)

    }

    override fun onCancelClick() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing key leaves the field as an empty string.
            mSelectedDate = this.getString("selectedDate") ?: ""
            mMinDate = this.getString("mMinDate") ?: ""
            mMaxDate = this.getString("mMaxDate") ?: ""
        }
    }

    override fun onDoneClick() {
        // Passes null when the picker view was not found.
        mListener?.mConfirmAction?.invoke(datePickerView?.getDateString())
    }

    private var mListener: ListenerBuilder? = null

    fun registerListener(listenerBuilder: ListenerBuilder.() -> Unit) {
        // Builds the listener through the DSL, as in registerListener { onConfirm { ... } }. Each
        // call replaces the previous listener.
        mListener = ListenerBuilder().also(listenerBuilder)
    }

    inner class ListenerBuilder {
        internal var mConfirmAction: ((String?) -> Unit)? = null
        fun onConfirm(action: (String?) -> Unit) {
            mConfirmAction = action
        }
    }


    fun show(manager: FragmentManager) {
        show(manager, ChooseDurationFragment::class.simpleName)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when the dialog is already added or visible, or once state is saved, where
        // a commit would throw.
        if (isAdded || isVisible || isStateSaved) return
        val ft = manager.beginTransaction()
        // drop a previous instance with the same tag before adding this one
        val prevFragment = manager.findFragmentByTag(tag)
        if (prevFragment != null) {
            ft.remove(prevFragment)
        }
        ft.add(this, tag )
        ft.commit()
    }

}
