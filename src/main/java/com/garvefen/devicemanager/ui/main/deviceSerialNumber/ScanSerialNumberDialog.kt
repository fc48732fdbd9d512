/*
 * Shows a two-button dialog that reports the tapped button to a caller-supplied listener and then
 * closes itself. One lazily created instance is shared, so the most recent setClickListener call
 * wins. Because onDestroy clears the listener, it must be set again before the dialog is shown
 * again.
 */
package com.garvefen.devicemanager.ui.main.deviceSerialNumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.garvefen.devicemanager.databinding.DeviceManagerScanSerialNumberDialogBinding

class ScanSerialNumberDialog : DialogFragment() {

    companion object {
        /**
         * Created on first access; every later access returns this same dialog object.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ScanSerialNumberDialog()
        }
    }

    private lateinit var mBinding: DeviceManagerScanSerialNumberDialogBinding
    private var confirmListener: OnConfirmListener? = null

    fun setClickListener(confirmListener: OnConfirmListener) {
        this.confirmListener = confirmListener
    }

    interface OnConfirmListener {
        fun confirm()
        fun cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DeviceManagerScanSerialNumberDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener runs before dismiss; when no listener is set, the button only closes the
        // dialog.
        mBinding.cancel.setOnClickListener {
            confirmListener?.cancel()
            dismiss()
        }
        mBinding.confirm.setOnClickListener {
            confirmListener?.confirm()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        confirmListener = null
    }
}
