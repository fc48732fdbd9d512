/*
 * Shows a RecyclerView list of adventure quest results as a zig-zag trail of challenge icons
 * joined by connector images. Each row is built once by ItemUI, and onBindViewHolder fills in its
 * icon and alignment. The icon depends on the quest's pass state and on the shared `type`
 * metadata, which must be assigned before any row is bound. Even and odd positions alternate their
 * alignment and connector artwork.
 */
package com.garvefen.mobirowinglite.ui.result

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.data.result.AdventureResult
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class AdventureAdapter @Inject constructor() : BaseAdapter<AdventureResult.Quest, AdventureAdapter.ItemUI>() {

    /**
     * Holds the per-event icon URLs. It is lateinit, so binding before it is set throws. Its
     * event_info list is indexed by the event enum's ordinal, so the list order must match the
     * enum's declaration order.
     */
    lateinit var type: AdventureTypeInfo

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val ui = holder.ui as ItemUI
        // Destructures the quest into its pass state and its event through the component functions
        // of Quest.
        val (pass, event) = data[position] as AdventureResult.Quest
        // null: not attempted yet, true/false: challenge succeeded or failed
        when (pass) {
            null -> ui.challenge.imageResource = R.drawable.ic_props_00
            true -> Glide.with(holder.ctx).load(type.event_info[event.ordinal].challenge_success_icon).into(ui.challenge)
            false -> Glide.with(holder.ctx).load(type.event_info[event.ordinal].challenge_fail_icon).into(ui.challenge)
        }

        (ui.challenge.layoutParams as LinearLayout.LayoutParams).gravity = if (position % 2 == 0) Gravity.START else Gravity.END
        // Even positions (0, 2, …) use START gravity with ic_bg_xl_01, and odd positions use END
        // with ic_bg_xl_02, which produces the zig-zag. These values are reset on every bind
        // because recycled holders keep the previous row's settings.
        ui.line.imageResource = if (position % 2 == 0) R.drawable.ic_bg_xl_01 else R.drawable.ic_bg_xl_02
        (ui.line.layoutParams as LinearLayout.LayoutParams).gravity = if (position % 2 == 0) Gravity.START else Gravity.END
    }

    class ItemUI : AnkoComponent<Context> {
        lateinit var challenge: ImageView
        lateinit var line: ImageView
        override fun createView(ui: AnkoContext<Context>) = with(ui) {
            verticalLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
                // The challenge icon is fixed at 36×36 dp, so loaded images are drawn at that
                // size.
                challenge = imageView {
                    layoutParams = LinearLayout.LayoutParams(dip(36), dip(36))
                }
                // The -8 dp top margin pulls the connector up so it overlaps the icon above it.
                line = imageView { layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply { topMargin = dip(-8) } }
            }
            // Returns the AnkoContext's view, which is the vertical layout built above, as the row
            // root.
            view
        }
    }
}
