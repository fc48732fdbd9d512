/*
 * Binds share images into a grid, loading each item's image path into a square cell sized to the
 * grid's column width. The cell size is measured from the RecyclerView's grid layout on the first
 * bind and reused for every later item.
 */
package com.garvefen.sharingcenter.ui.main.shareimage

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.image.ImageLoaderUtils
import com.garvefen.image.glide.ImageConfigImpl
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.data.response.ImageInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import imaging.DisplayUtils

class ShareImageAdapter(
    data: MutableList<ImageInfoBean>,
    private var mRecyclerView: RecyclerView
) : BaseQuickAdapter<ImageInfoBean, BaseViewHolder>(R.layout.sharing_item_mode_image, data) {

    private var mImageResize = 0

    /**
     * Zero means not yet computed. Example: on a 1080 px wide screen with 3 spans and 4 dp = 12
     * px, the result is (1080 − 12 × 2) / 3 = 352. The layout manager must be a GridLayoutManager
     * by the first bind.
     */
    private fun getImageResize(context: Context): Int {
        if (mImageResize == 0) {
            val layoutManager = mRecyclerView.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            mImageResize = (context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(context, 4f) * (spanCount - 1)) / spanCount
        }
        return mImageResize
    }

    override fun convert(holder: BaseViewHolder, item: ImageInfoBean) {
        ImageLoaderUtils.getInstance().loadImage(
            context, ImageConfigImpl.builder().url(item.img_path)
                .override(getImageResize(context), getImageResize(context))
                .imageView(holder.getView<ImageView>(R.id.ivModeImage))
                .build()
        )
    }
}
