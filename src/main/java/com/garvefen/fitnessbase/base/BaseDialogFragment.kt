/*
 * Base DialogFragment whose content comes from `getLayoutResOrView`, either a layout id or a ready
 * View. `processUI` runs after `onActivityCreated` has centered the window, made it transparent
 * and set it to wrap content. `show` and `showNow` both go through `myShow`. It returns quietly if
 * the manager is destroyed, this fragment is already added, visible or state-saved, or the tag is
 * taken. Otherwise it sets DialogFragment's private `mDismissed` and `mShownByMe` flags by
 * reflection, then adds itself with a commit that tolerates state loss.
 */
package com.garvefen.fitnessbase.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutResOrView(): Any?
    abstract fun processUI()


    /**
     * Searches the dialog's window, so it returns null before the dialog exists.
     */
    fun <T:View>getView(id:Int):T?{
        return dialog?.findViewById(id)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCancelable(true)
        // Throws if there is no dialog or window, for example when `showsDialog` is false.
        val window: Window = dialog!!.window!!
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        processUI()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Any return type other than Int or View throws here.
        return when (val layoutResOrView = getLayoutResOrView()) {
            is Int -> inflater.inflate(layoutResOrView, container, false)
            is View -> layoutResOrView
            else -> throw IllegalArgumentException("getLayoutResOrView() only return view/LayoutRes")
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        myShow(false, manager, tag)
    }

    private fun myShow(showNow: Boolean, manager: FragmentManager, tag: String?) {

        if (manager.isDestroyed) {
            return
        }

        // Returning on `isStateSaved` avoids adding the fragment after the host saved its state.
        if (isAdded || isVisible || isStateSaved) {
            return
        }

        with(manager.findFragmentByTag(tag)){
            if (this != null) {
                return
            }
        }

        //set mDismissed = false
        try {
            // Resets the dismissed flag so a previously dismissed instance can be shown again; if
            // the field is missing, the error is only logged.
            @SuppressLint("DiscouragedPrivateApi")
            val dismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissField.isAccessible = true
            dismissField.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        //set mShownByMe = true
        try {
            @SuppressLint("DiscouragedPrivateApi")
            val shownField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownField.isAccessible = true
            shownField.set(this, true)
            // The transaction sits inside the same try, so if `mShownByMe` cannot be found or set,
            // the fragment is never added.
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            if (showNow) {
                // `showNow` commits synchronously; `show` posts the commit. Both skip the
                // state-loss exception.
                ft.commitNowAllowingStateLoss()
            } else {
                ft.commitAllowingStateLoss()

            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        myShow(true, manager, tag)
    }

}
