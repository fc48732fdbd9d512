/*
 * Click handler that opens AvatarActivity, passing the current user's head image path under the
 * AvatarUI.AVATAR_URL key; when Mobi.user is null, the safe call puts a null value under that key.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.view.View
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.ui.avatar.AvatarActivity
import com.garvefen.mobirowinglite.ui.avatar.AvatarUI
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

internal class ProfileUiAvatarLambda(
    val ankoContext: AnkoContext<*>,
    val ui: ProfileUI,
    val uiContext: AnkoContext<*>
) : Function2<CoroutineScope, View, Unit> {
    override operator fun invoke(scope: CoroutineScope, view: View) {

        ankoContext.ctx.startActivity<AvatarActivity>(AvatarUI.AVATAR_URL to Mobi.user?.head_img_path)
    }
}
