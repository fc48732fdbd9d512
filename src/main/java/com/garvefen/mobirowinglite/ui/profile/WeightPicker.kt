/*
 * Shows weights from 25 to 150 in a selector dialog. Picking one writes it into the TextView and
 * sends a UserMsgRequest through the ProfileActivity presenter, with height and the other fields
 * copied from Mobi.user. If Mobi.user is null, the toString calls send the text "null".
 */
package com.garvefen.mobirowinglite.ui.profile

import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.UserMsgRequest
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.selector

class WeightPicker(
    private val textView: TextView,
    private val anko: AnkoContext<ProfileActivity>
){
    fun show(){
        // The list holds 126 entries, and index i stands for weight 25 + i: i = 0 gives "25" and i
        // = 125 gives "150".
        val weights = (25..150).map(Int::toString)
        // The callback gets only the chosen index, so it is looked up in the same list.
        anko.ctx.selector(anko.ctx.getString(R.string.weight), weights) { _, i ->
            textView.text = weights[i]
            // Submit the profile with the chosen weight, keeping the other fields as stored
            anko.owner.presenter.getUserMessage(
                UserMsgRequest(
                    Mobi.user?.height.toString(),
                    Mobi.user?.dob.toString(),
                    Mobi.user?.nickname,
                    Mobi.user?.gender,
                    weights[i],
                    Mobi.user?.head_img_path,
                    Mobi.user?.info_state,
                    Mobi.user?.age
                )
            )
        }
    }
}
