/*
 * Shows song sheets as black cards, each with a cover image loaded by Glide, a two-line name, a
 * store line and a count. A play overlay and a label appear only on the card whose position equals
 * currentPosition. onBindViewHolder fills an ItemUI from data and passes taps to
 * onItemClickListener as adapter positions. currentPlay moves currentPosition to the sheet whose
 * name matches and asks the adapter to redraw the old and new cards, so that onBindViewHolder
 * shows or hides the markers.
 */
package com.garvefen.mobirowinglite.ui.sheet

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.BikeSongSheet
import com.garvefen.fitnessbase.ext.drawableStart
import com.garvefen.mobirowinglite.res.black
import com.garvefen.mobirowinglite.res.dolphin
import com.garvefen.mobirowinglite.res.ghost
import com.garvefen.mobirowinglite.res.mid_gray
import com.garvefen.mobirowinglite.res.red
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.lines
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.space
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class SheetAdapter @Inject constructor() : BaseAdapter<BikeSongSheet, SheetAdapter.ItemUI>() {
    /**
     * Starts at -1, which is not a valid index, so no card is marked until currentPlay finds a
     * matching name.
     */
    var currentPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val sheet = data[position] as BikeSongSheet
        Glide.with(holder.ctx)
            .load(sheet.img_url)
            .into(holder.ui.img)
        holder.ui.name.text = sheet.name
        holder.ui.store.text = sheet.store
        // The count is shown followed by a fixed suffix, for example 12 becomes "12 首".
        holder.ui.num.text = "${sheet.num} 首"
        // Both branches set visibility because holders are recycled. Without the else branch, a
        // reused card could keep the marker of the item it showed before.
        if (currentPosition == holder.adapterPosition) {
            holder.ui.currentImage.visibility = View.VISIBLE
            holder.ui.currentText.visibility = View.VISIBLE
        } else {
            holder.ui.currentImage.visibility = View.GONE
            holder.ui.currentText.visibility = View.GONE
        }
        // The position is read when the tap happens, not when the card is bound, so the listener
        // reports the item's current position. If no listener is set, the tap does nothing.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(holder.adapterPosition)
        }
    }

    // Marks the sheet whose name matches the one now playing
    fun currentPlay(currentPlayPos: String?) {
        // Every item is checked. If several names match, each becomes current in turn, so the last
        // match wins. If none match, currentPosition stays as it was. For example, with current 2
        // and a match at 5, card 2 is redrawn, currentPosition becomes 5, and card 5 is redrawn.
        data.forEachIndexed { index, bikeSongSheet ->
            if (bikeSongSheet.name == currentPlayPos){
                // The old card is redrawn only when it differs from the match and still lies
                // inside data. This skips -1 and indexes left behind after the list shrank.
                if (currentPosition != index && currentPosition in data.indices) notifyItemChanged(currentPosition)
                this.currentPosition = index
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Builds one card and keeps references to its views in lateinit fields. The fields cannot be
     * read until createView has run.
     */
    class ItemUI : AnkoComponent<Context> {
        lateinit var img: ImageView
        lateinit var tag: ImageView
        lateinit var name: TextView
        lateinit var currentImage: ImageView
        lateinit var currentText: TextView
        lateinit var store: TextView
        lateinit var num: TextView

        override fun createView(ui: AnkoContext<Context>) = with(ui) {
            cardView {
                setCardBackgroundColor(Color.BLACK)
                radius = 16f
                layoutParams = FrameLayout.LayoutParams(
                    matchParent,
                    wrapContent
                ).apply {
                    margin = dip(4)
                }
                verticalLayout {
                    backgroundColor = black
                    frameLayout {
                        img = imageView {
                            // The cover keeps its aspect ratio, and the 80dp minimum gives the
                            // card some height before the image loads.
                            adjustViewBounds = true
                            minimumHeight = dip(80)
                        }
                        tag = imageView {
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        // A 64dp translucent play icon is centred over the cover. It starts
                        // hidden, and onBindViewHolder shows it only for the current card.
                        currentImage = imageView {
                            alpha = 0.7f
                            visibility = View.GONE
                            setImageResource(R.drawable.icon_play_02)
                        }.lparams(dip(64), dip(64)) {
                            gravity = Gravity.CENTER
                        }
                    }
                    name = textView {
                        textColor = dolphin
                        padding = dip(8)
                        lines = 2
                    }
                    currentText = textView {
                        text = "当前"
                        textColor = red
                        textSize = 16f
                        horizontalPadding = dip(8)
                    }
                    linearLayout {
                        padding = dip(8)
                        store = textView {
                            textColor = mid_gray
                            drawableStart = R.drawable.ic_wc_black_24dp
                            gravity = Gravity.CENTER
                        }
                        // This zero-width space takes all the spare width, which pushes the count
                        // to the right end of the row.
                        space().lparams(width = 0, weight = 1f)
                        num = textView {
                            textColor = ghost
                            gravity = Gravity.CENTER
                        }
                    }
                }
            }
        }

    }
}
