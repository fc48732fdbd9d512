/*
 * Reacts to each submission result: it dismisses the fragment's progress dialog, then on status
 * "OK" shows a toast and leaves the screen, otherwise shows a failure toast.
 */
package com.garvefen.credit.ui.support

import androidx.lifecycle.Observer
import com.garvefen.base.ext.toast
import com.garvefen.credit.data.response.ContinueResponse

class SubmitObserver(private val fragment: ContinueFragment) : Observer<ContinueResponse> {
    override fun onChanged(it: ContinueResponse) {
        fragment.pd.dismiss()
        if (it.status == "OK") {
            // 当 ContinueResponse 表示成功时执行的逻辑
            toast("提交完成")
            // The null check skips navigation when the fragment no longer has an activity.
            fragment.activity?.onBackPressed()
        } else {
            // 当 ContinueResponse 表示失败时执行的逻辑
            toast("提交失败")
        }
    }
}
