/*
 * Reports the chosen share channel as an analytics event: it builds article_share_click with the
 * weekday and the channel description under share_to, then uploads it.
 */
package com.garvefen.course.ui.main.details

import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog

class ShareDialogCallback : ShareDialog.OnShareChannelSelectedCallBack {
    override fun onSelected(shareChannel: ShareChannel) {
        UMengEventManager
            .getBuilder("article_share_click")
            .setWeekday()
            .setAttribute("share_to",shareChannel.des)
            .upLoad()
    }
}
