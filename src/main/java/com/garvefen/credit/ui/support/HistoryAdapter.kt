/*
 * Binds support tickets to history rows. Each row shows the ticket's submission time and colours
 * its status by state.
 */
package com.garvefen.credit.ui.support

import com.garvefen.credit.R
import com.garvefen.credit.data.response.Ticket
import com.garvefen.credit.databinding.CreditItemDetailBinding
import org.jetbrains.anko.textColorResource
import org.threeten.bp.LocalDateTime

class HistoryAdapter : BaseAdapter<Ticket>(R.layout.credit_item_detail) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val ticket = dataSet[position]
        // Only the first 19 characters of createdDate are parsed, so it must be at least that
        // long. Adding hours can roll the date over, so 20:30 shows as 04:30 the next day.
        val binding = holder.binding as CreditItemDetailBinding
        // The timestamp is shifted by eight hours before it is shown
        binding.time.text = "提交时间：${
            LocalDateTime.parse(ticket.createdDate.substring(0, 19)).plusHours(8).toString()
                .replace("T", " ")
        }"
        binding.status.textColorResource =
            when (ticket.status) {
                "未分配", "处理中" -> R.color.coral_red
                "已解决" -> R.color.color_2b
                else -> R.color.white_30
            }
    }
}
