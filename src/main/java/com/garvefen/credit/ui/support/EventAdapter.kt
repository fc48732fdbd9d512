/*
 * Binds one ticket event per row. It resets the logo, avatar and time alignment, picks a style
 * from the event's operator, then shows the time and the entry rendered from HTML. DetailFragment
 * fills the dataSet with entry events only.
 */
package com.garvefen.credit.ui.support

import android.text.Html
import android.view.Gravity
import android.view.View
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.credit.R
import com.garvefen.credit.data.response.Detail
import com.garvefen.credit.databinding.CreditItemEventBinding
import com.garvefen.fitnessbase.base.Mobi
import timber.log.Timber

class EventAdapter : BaseAdapter<Detail.Body.Event>(R.layout.credit_item_event) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        Timber.d("data:${dataSet[position]}")
        (holder.binding as CreditItemEventBinding).apply {
            // These are reset on every bind because rows are recycled, so a reused row cannot keep
            // another operator's icon or alignment; any unmatched operator keeps both icons
            // hidden.
            logo.visibility = View.GONE
            userIcon.visibility = View.GONE
            time.gravity = Gravity.START
            when (dataSet[position].operator) {
                "工单客服（软件）" -> {
                    logo.visible()
                    time.gravity = Gravity.START
                }
                "mobi_id_${Mobi.id}" -> {
                    // An operator equal to the string built from Mobi.id shows the avatar with the
                    // time right-aligned; no image loads when Mobi.user is null.
                    userIcon.visible()
                    time.gravity = Gravity.END
                    Mobi.user?.let {
                        loadImageUrl(userIcon, it.avatar, true)
                    }
                }
            }
            time.text = dataSet[position].datetime
            // trim removes the leading and trailing whitespace that HTML rendering can leave, such
            // as newlines after a closing paragraph.
            answer.text = Html.fromHtml(dataSet[position].entry).trim()
        }
    }
}
