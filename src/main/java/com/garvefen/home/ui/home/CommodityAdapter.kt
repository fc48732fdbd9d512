/*
 * Binds a product item into its row. It shows the image with rounded corners, the name, the
 * original price struck through and the current price, and formats both prices from an integer
 * amount.
 */
package com.garvefen.home.ui.home

import android.graphics.Paint
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.base.vb.BaseVBQuickAdapter
import com.garvefen.home.data.response.SecondResponse
import com.garvefen.home.databinding.HomeItemCommodityBinding
import java.math.BigDecimal

class CommodityAdapter : BaseVBQuickAdapter<SecondResponse.Item, HomeItemCommodityBinding>() {

    private fun handlePrice(price: Int): String {
        // Divides by 100 and trims trailing zeros: 1990 gives "¥ 19.9" and 2000 gives "¥ 20".
        // toPlainString keeps 20 from printing as 2E+1.
        return "¥ " + BigDecimal((price / 100.0).toString()).stripTrailingZeros().toPlainString()
    }

    override fun convert(holder: BaseBindingHolder, item: SecondResponse.Item) {
        with(holder.getViewBinding<HomeItemCommodityBinding>()) {
            loadImageUrl(ivImg, item.imageUrl, radius = 10)
            tvPPrice.text = handlePrice(item.origin_price)
            // Assigning the flags replaces any other paint flags on this text view.
            tvPPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvName.text = item.itemName
            tvPrice.text = handlePrice(item.price)
        }
    }
}
