/*
 * Shows a paged list of workout records as cards built in code with Anko, and passes each user
 * action to a callback property that the owner assigns. onCreateViewHolder gives every holder its
 * own ItemUI, and onBindViewHolder fills that UI from the item at the position and attaches the
 * click, favorite and long-press listeners. The favorite toggle changes is_store and store_num on
 * the item object itself before it calls the store or unstore callback. Long-press deletion,
 * behind a confirmation dialog, is wired only when the item's mobi_id equals the current
 * Mobi.user's mobi_id.
 */
package com.garvefen.mobirowinglite.ui.workout.list

import androidx.paging.PagedListAdapter
import android.content.Context
import android.content.DialogInterface
import androidx.recyclerview.widget.DiffUtil
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.fitnessbase.data.response.WorkoutListResponse
import com.garvefen.fitnessbase.ext.drawableStart
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.garvefen.mobirowinglite.view.FontFitTextView
import com.bumptech.glide.Glide
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.button
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.space
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onLongClick

/**
 * Items are paged, so rows are bound only as the paged list delivers them, and DIFF_CALLBACK
 * decides which rows change when a new list is submitted.
 */
class ItemAdapter : PagedListAdapter<WorkoutListResponse.Data, ViewHolder<ItemAdapter.ItemUI>>(DIFF_CALLBACK) {

    /**
     * These callbacks run from click listeners, so each must be assigned before a user can tap a
     * row, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var workoutDelete: (id: Int) -> Unit
    lateinit var workoutInfo: (id: Int, title: String) -> Unit
    lateinit var workoutGo: (id: Int) -> Unit
    lateinit var workoutStore: (id: Int) -> Unit
    lateinit var workoutUnstore: (id: Int) -> Unit

    lateinit var defaultAction: (pos: Int) -> Unit

    companion object {
        // Both checks compare whole items by equality.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WorkoutListResponse.Data>() {
            // Because identity here is full equality, an item whose fields differ counts as a
            // different item, so DiffUtil removes and re-inserts it rather than updating it in
            // place.
            override fun areItemsTheSame(oldConcert: WorkoutListResponse.Data,
                                         newConcert: WorkoutListResponse.Data) = oldConcert == newConcert

            override fun areContentsTheSame(oldConcert: WorkoutListResponse.Data,
                                            newConcert: WorkoutListResponse.Data) = oldConcert == newConcert
        }
    }

    /**
     * A new ItemUI per holder is required because ItemUI keeps its view references in its own
     * fields, and a shared instance would hold only the last views built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> =
            ViewHolder(parent.context, ItemUI())

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        // getItem returns null for a position whose page has not loaded, and the !! throws there,
        // so every position bound must already hold data.
        val data = getItem(position)!!
        Glide.with(holder.ctx).load(data.head_img_path).circleCrop().into(holder.ui.img)
        holder.ui.name.text = data.nickname
        // Any nonzero is_store counts as stored; for example, tapping a stored item with store_num
        // 5 sets is_store 0 and store_num 4, then calls workoutUnstore with its id.
        if (data.is_store != 0) {
            holder.ui.starText.drawableStart = R.drawable.ic_icon_other_06
            holder.ui.starText.setOnClickListener {
                data.is_store = 0
                data.store_num -= 1
                workoutUnstore(data.id)
            }
        } else {
            holder.ui.starText.drawableStart = R.drawable.ic_icon_other_05
            holder.ui.starText.setOnClickListener {
                data.is_store = 1
                data.store_num += 1
                workoutStore(data.id)
            }
        }
        // The icon and this count are set only during binding, so a toggle's new values appear
        // once the row is bound again.
        holder.ui.starText.text = "收藏 ${data.store_num}"
        holder.ui.trainingName.text = data.title
        holder.ui.description.text = data.description
        holder.itemView.setOnClickListener {
            workoutInfo(data.id, data.title)
        }
        val mobi_id = data.mobi_id
        val user = Mobi.user
        // When no user is set, or the item belongs to another mobi_id, the delete dialog is not
        // offered.
        if (user != null && mobi_id == user.mobi_id) {
            holder.itemView.onLongClick {
                // The buttons' handlers are built before show() returns the dialog, so this is
                // filled in the apply block below, which runs before any button can be clicked.
                lateinit var dialog: DialogInterface
                // holder.ui.ui is the AnkoContext saved in createView, used here as the receiver
                // that supplies the alert's context.
                holder.ui.ui.alert {
                    customView {
                        verticalLayout {
                            backgroundColorResource = R.color.charade
                            gravity = Gravity.CENTER_VERTICAL
                            textView {
                                text = "确认删除该训练计划？"
                                textColorResource = R.color.white
                                padding = dip(16)
                                gravity = Gravity.CENTER
                            }.lparams(width = wrapContent, height = wrapContent) {
                                topMargin = dip(16)
                            }
                            linearLayout {
                                button {
                                    text = "取消"
                                    textColorResource = R.color.white
                                    horizontalPadding = dip(16)
                                    verticalPadding = dip(8)
                                    onClick {
                                        dialog.dismiss()
                                    }
                                }.lparams(width = wrapContent, height = wrapContent) {
                                    margin = dip(16)
                                }
                                button {
                                    text = "确定"
                                    textColorResource = R.color.white
                                    horizontalPadding = dip(16)
                                    verticalPadding = dip(8)
                                    // The dialog is dismissed first, then workoutDelete receives
                                    // the item's id; the cancel button above only dismisses.
                                    onClick {
                                        dialog.dismiss()
                                        workoutDelete(data.id)
                                    }
                                }.lparams(width = wrapContent, height = wrapContent) {
                                    margin = dip(16)
                                }
                            }.lparams(width = wrapContent, height = wrapContent)
                        }
                    }
                }.show().apply {
                    dialog = this
                }
            }
        } else {
            // Holders are recycled, so this replaces any delete handler left from an earlier
            // binding to an item the user owned.
            holder.itemView.onLongClick { false }
        }
        holder.ui.go.setOnClickListener {
            workoutGo(data.id)
        }
    }

    /**
     * Builds one card and keeps references to its views in lateinit fields; createView must run
     * before onBindViewHolder reads any of them.
     */
    class ItemUI : AnkoComponent<Context> {

        lateinit var ui: AnkoContext<Context>

        lateinit var img: ImageView
        lateinit var name: TextView
        lateinit var starText: TextView
        lateinit var trainingName: TextView
        lateinit var description: TextView
        lateinit var go: ImageView

        override fun createView(ui: AnkoContext<Context>) = with(ui) {
            // Saved so the adapter can later open the delete dialog from the same context.
            this@ItemUI.ui = this@with
            cardView {
                setCardBackgroundColor(ctx.getColor(R.color.ebony_clay_10))
                radius = 16f
                layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent).apply {
                    horizontalMargin = dip(8)
                    verticalMargin = dip(2)
                }
                verticalLayout {
                    padding = dip(16)
                    linearLayout {
                        gravity = Gravity.CENTER_VERTICAL
                        // A 24dp square that Glide fills with the circle-cropped head image during
                        // binding.
                        img = imageView().lparams(width = dip(24), height = dip(24))

                        name = textView {
                            textColorResource = R.color.spun_pearl
                            gravity = Gravity.CENTER
                            padding = dip(8)

                            // The nickname stays on one line, at most 8 ems wide, with the middle
                            // cut out when too long.
                            maxEms = 8
                            ellipsize = TextUtils.TruncateAt.MIDDLE
                            singleLine = true
                        }

                        // A zero-width space with weight 1 takes the free width, pushing starText
                        // to the row's end.
                        space().lparams(width = 0, height = wrapContent, weight = 1f)

                        starText = textView {
                            textColorResource = R.color.spun_pearl
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }
                    trainingName = ankoView({ FontFitTextView(it) }, theme = 0) {
                        textColorResource = R.color.white
                        textSize = 18f
                        singleLine = true
                    }
                    description = textView {
                        textColorResource = R.color.spun_pearl
                        // The description shows at most 3 lines and is cut at the end.
                        maxLines = 3
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }
                // This is a direct child of the card, which is a FrameLayout, so the gravity
                // places it at the bottom end on top of the vertical layout.
                go = imageView {
                    imageResource = R.drawable.ic_icon_other_08
                }.lparams {
                    gravity = Gravity.END or Gravity.BOTTOM
                }
            }
        }
    }
}
