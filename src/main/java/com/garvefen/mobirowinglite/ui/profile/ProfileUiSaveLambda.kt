/*
 * Save click handler that may send the profile to the presenter, then opens MainActivity and
 * finishes ProfileActivity. Navigation follows the call directly within the same click.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.view.View
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.UserMsgRequest
import com.garvefen.mobirowinglite.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

internal class ProfileUiSaveLambda(
    val ankoContext: AnkoContext<*>,
    val ui: ProfileUI,
    val uiContext: AnkoContext<*>
) : Function2<CoroutineScope, View, Unit> {

    /**
     * Mobi.user and its height and weight must be non-null. The height is read from the text field
     * and the rest from Mobi.user; with height -1 and weight 70, the typed height is sent, while
     * both set skips the request.
     */
    override operator fun invoke(scope: CoroutineScope, view: View) {
        // Send the profile only while height or weight is still unset (-1)
        if (Mobi.user?.height!!.toInt() == -1 || Mobi.user?.weight!!.toInt() == -1)
            (ankoContext.owner as ProfileActivity).presenter.getUserMessage(
                UserMsgRequest(
                    ui.textHeight.text.toString(),
                    Mobi.user?.dob.toString(),
                    Mobi.user?.nickname,
                    Mobi.user?.gender,
                    Mobi.user?.weight.toString(),
                    Mobi.user?.head_img_path,
                    Mobi.user?.info_state,
                    Mobi.user?.age
                )
            )

        // Runs whether or not a request was sent; finishing afterwards closes the profile screen.
        ankoContext.ctx.startActivity<MainActivity>()

        (ankoContext.owner as ProfileActivity).finish()
    }
}
