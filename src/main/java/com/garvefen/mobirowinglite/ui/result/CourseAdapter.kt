/*
 * Lists video chapter sections as small thumbnail cards with a title, and marks the sections
 * before a current position as done. ItemUI builds each card once, with a semi-transparent overlay
 * stacked on the thumbnail. onBindViewHolder loads the thumbnail through Glide, sets the title,
 * and shows the overlay by comparing the row index with currentPosition. Because currentPosition
 * has no custom setter, changing it affects only rows bound afterwards.
 */
package com.garvefen.mobirowinglite.ui.result

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin

class CourseAdapter @Inject constructor() : BaseAdapter<VideoChapterDetail.Section, CourseAdapter.ItemUI>() {

    /**
     * Starts at the size of data at construction time. Rows with an index below this value count
     * as done; for example, a value of 3 marks rows 0, 1 and 2.
     */
    var currentPosition: Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        data[position].let { item ->
            item as VideoChapterDetail.Section
            val ui = holder.ui as ItemUI
            // Glide is tied to the preview view, so the request follows that view's lifecycle.
            Glide.with(ui.preview)
                    .load(item.preview_thumbnail)
                    .into(ui.preview)
            ui.title.text = item.title
            // Sections before the current one are marked as done
            ui.done.visibility = if (currentPosition > position) View.VISIBLE else View.GONE
        }
    }

    class ItemUI : AnkoComponent<Context> {
        lateinit var preview: ImageView
        lateinit var done: ImageView
        lateinit var title: TextView
        override fun createView(ui: AnkoContext<Context>) = with(ui) {
            verticalLayout {
                horizontalPadding = dip(6)
                frameLayout {
                    preview = imageView()
                    // Declared after preview inside the FrameLayout, so it draws on top as a
                    // half-transparent green tint with a check icon.
                    done = imageView {
                        alpha = 0.5f
                        backgroundColorResource = R.color.malachite
                        imageResource = R.drawable.ic_icon_top_19
                    }
                }.lparams(dip(54), dip(33)) { verticalMargin = dip(4) }
                // A half-transparent white caption at 10 sp.
                title = textView {
                    alpha = 0.5f
                    textColorResource = R.color.white
                    textSize = 10f
                }
            }
            view
        }
    }
}
