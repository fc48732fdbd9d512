/*
 * Confirm handler for the personal message dialog that sends a concern or unconcern request for
 * the shown user. It checks the bean's concern_status and calls the matching view model method
 * with the current Mobi.id and the target's mobi_id.
 */
package com.garvefen.course.ui.main.livevideo

import com.garvefen.course.data.request.CourseConcernRequest
import com.garvefen.course.data.request.UnConcernRequest
import com.garvefen.course.ui.main.dialog.CustomPersonMsgDialog
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.result.data.response.MineMessageBean

class PersonalMsgDialogListener(
    private val mineMessageBean: MineMessageBean,
    private val activity: RowingLiveVideoActivity
) : CustomPersonMsgDialog.OnDialogListener {
    override fun onDialogConfirmListener() {
        // concern_status comes from the bean passed in at construction, and this handler never
        // updates it.
        if (mineMessageBean.concern_status) {
            activity.mViewModel.unConcernSomeOne(
                UnConcernRequest(
                    Mobi.id.toString(),
                    mineMessageBean.user_info.mobi_id
                )
            )
        } else {
            // The concern request also carries the stored deviceType and a single-space fourth
            // argument.
            activity.mViewModel.concernSomeOne(
                CourseConcernRequest(
                    Mobi.id.toString(),
                    preferences.deviceType,
                    mineMessageBean.user_info.mobi_id,
                    " "
                )
            )
        }
    }
}
