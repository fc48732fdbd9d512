/*
 * Shows heights from 50 to 250 in a selector dialog. Picking one writes it into the TextView and
 * sends a UserMsgRequest through the ProfileActivity presenter, with the other fields copied from
 * Mobi.user. If Mobi.user is null, the toString calls send the text "null".
 */
package com.garvefen.mobirowinglite.ui.profile

import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.UserMsgRequest
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.selector

class HeightPicker(
    private val textView: TextView,
    private val anko: AnkoContext<ProfileActivity>
){
    fun show(){
        // The list holds 201 entries, and index i stands for height 50 + i: i = 0 gives "50" and i
        // = 200 gives "250".
        val heights = (50..250).map(Int::toString)
        // The callback gets only the chosen index, so it is looked up in the same list.
        anko.ctx.selector(anko.ctx.getString(R.string.height), heights) { _, i ->
            textView.text = heights[i]
            // Submit the profile with the chosen height, keeping the other fields as stored
            anko.owner.presenter.getUserMessage(
                UserMsgRequest(
                    heights[i],
                    Mobi.user?.dob.toString(),
                    Mobi.user?.nickname,
                    Mobi.user?.gender,
                    Mobi.user?.weight.toString(),
                    Mobi.user?.head_img_path,
                    Mobi.user?.info_state,
                    Mobi.user?.age
                )
            )
        }
    }
}
