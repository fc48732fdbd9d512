/*
 * Shows songs in a RecyclerView, drawing the song at currentPosition in white and each length as
 * minutes and seconds. onAttachedToRecyclerView must run before currentPosition changes, because
 * the setter scrolls the stored RecyclerView. ItemUI builds each row with a weighted title and a
 * length column. A click reaches the inherited listener, then every row is redrawn.
 */
package com.garvefen.mobirowinglite.ui.music

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.BikeSong
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder

import javax.inject.Inject

import kotlin.properties.Delegates

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.lparams
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.space
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class MusicAdapter @Inject constructor(): BaseAdapter<BikeSong, MusicAdapter.ItemUI>() {
    /**
     * Set only on attach, so reading it earlier throws.
     */
    lateinit var recyclerView: RecyclerView
    // Scrolls the list to the newly selected song
    var currentPosition: Int by Delegates.observable(0){_, _, newVal -> recyclerView.scrollToPosition(newVal) }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder<ItemUI>(parent.context, ItemUI())

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        data[position].let {
            val bs = it as BikeSong
            holder.ui.song.text = bs.name
            // Only the row at currentPosition is white and the rest use lynch, so a new position
            // shows once rows are rebound.
            holder.ui.song.textColorResource = if (position != currentPosition) R.color.lynch else R.color.white
            // Length is in seconds: 125 gives 02:05, and 6000 or more prints three-digit minutes
            // such as 100:00.
            holder.ui.length.text = String.format("%02d:%02d", bs.length/60, bs.length%60)
        }
        // The position is captured at bind time. After the listener runs, all rows rebind so the
        // highlight colours refresh.
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(position); notifyDataSetChanged() }
    }

    class ItemUI: AnkoComponent<Context> {
        lateinit var song: TextView
        lateinit var length: TextView

        override fun createView(ui: AnkoContext<Context>): View = with(ui) {
            linearLayout {
                padding = dip(16)
                song = textView {
                    textColorResource = R.color.lynch
                    singleLine = true
                }.lparams(width = 0, height = wrapContent, weight = 1f)
                space().lparams(width = dip(8), height = wrapContent)
                length = textView {
                    textColorResource = R.color.lynch
                }
            }.lparams(width = matchParent, height = wrapContent)
        }
    }
}
