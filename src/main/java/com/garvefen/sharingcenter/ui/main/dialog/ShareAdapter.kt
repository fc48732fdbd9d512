/*
 * Binds each ShareDialog.ShareItem to a sharing_item_share row, loading item.img through the
 * loadImageUrl extension and showing item.title as the label.
 */
package com.garvefen.sharingcenter.ui.main.dialog

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.sharingcenter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareAdapter : BaseQuickAdapter<ShareDialog.ShareItem, BaseViewHolder>(R.layout.sharing_item_share) {

    override fun convert(holder: BaseViewHolder, item: ShareDialog.ShareItem) {
        val img = holder.getView<ImageView>(R.id.iv_img)
        val tv = holder.getView<TextView>(R.id.tv_title)
        img.loadImageUrl(item.img)
        tv.text = item.title
    }
}
