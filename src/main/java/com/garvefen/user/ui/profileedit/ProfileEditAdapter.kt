/*
 * Binds each ProfileBean to one user_item_profileedit row and uses its profileType to pick what
 * the row shows: a large image, a small image, a text value or a separate text. Every row shows
 * the type's title, and all rows except USE_WX show the trailing arrow.
 */
package com.garvefen.user.ui.profileedit

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView
import com.garvefen.user.R
import com.garvefen.user.data.response.ProfileBean
import com.garvefen.user.data.response.ProfileType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProfileEditAdapter : BaseQuickAdapter<ProfileBean, BaseViewHolder>(R.layout.user_item_profileedit) {
    override fun convert(holder: BaseViewHolder, item: ProfileBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val ivBig = holder.getView<CustomRoundAngleImageView>(R.id.iv_big)
        val ivSmall = holder.getView<ImageView>(R.id.iv_small)
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        val tvUseWx = holder.getView<TextView>(R.id.tv_use_wx)
        val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)

        tvTitle.text = item.profileType.title
        // These are reset before the per-type branch because rows are recycled. USE_WX hides the
        // arrow and shows tvUseWx, and without this reset a row reused for another type would keep
        // that state.
        tvUseWx.gone()
        ivArrow.visible()

        when (item.profileType) {
            ProfileType.AVATAR -> {
                // A null imgSrc skips loading, but ivBig is still shown.
                item.imgSrc?.run { ivBig.loadImageUrl(this) }
                ivBig.visible()
                ivSmall.gone()
                tvValue.gone()
            }
            ProfileType.QRCODE -> {
                // QRCODE reads imgRes, not imgSrc, and shows it in the small image.
                item.imgRes?.run { ivSmall.loadImageUrl(this) }
                ivBig.gone()
                ivSmall.visible()
                tvValue.gone()
            }
            ProfileType.USE_WX -> {
                tvUseWx.text = item.value
                tvUseWx.visible()
                ivArrow.gone()
                ivBig.gone()
                ivSmall.gone()
                tvValue.gone()
            }
            else -> {
                ivBig.gone()
                ivSmall.gone()
                tvValue.visible()
                tvValue.text = item.value
            }
        }
    }
}
