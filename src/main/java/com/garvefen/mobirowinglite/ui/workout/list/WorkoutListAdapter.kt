/*
 * Shows exactly four rows, each a full-size vertical RecyclerView with its own ItemAdapter.
 * Binding a row hands that ItemAdapter callbacks that forward to this adapter's lambda fields,
 * then attaches it to the row's RecyclerView. Store, unstore and delete forward the row index as
 * the first argument and the item's value as the second. The forwarding lambdas read the fields
 * only when invoked, so the owner must assign every lateinit field before any item callback fires.
 */
package com.garvefen.mobirowinglite.ui.workout.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView

class WorkoutListAdapter : BaseAdapter<Any, WorkoutListAdapter.ItemUI>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(viewGroup.context, ItemUI())
    }

    /**
     * One ItemAdapter per row, created once, so rebinding row i reuses the same adapter; indices 0
     * to 3 match getItemCount.
     */
    val itemAdapters = listOf(ItemAdapter(), ItemAdapter(), ItemAdapter(), ItemAdapter())

    override fun getItemCount(): Int = 4

    override fun onBindViewHolder(viewHolder: ViewHolder<ItemUI>, i: Int) = with(viewHolder) {
        itemAdapters[i].apply {
            // Reading the lateinit field inside the lambda defers the access to callback time,
            // where an unset field throws UninitializedPropertyAccessException.
            workoutStore = {this@WorkoutListAdapter.workoutStore(i, it)}
            workoutUnstore = {this@WorkoutListAdapter.workoutUnstore(i, it)}
            // Passes both values through unchanged, without adding the row index.
            workoutInfo = {id, userId -> this@WorkoutListAdapter.workoutInfo(id, userId)}
            workoutDelete = {this@WorkoutListAdapter.workoutDelete(i, it)}
            defaultAction = {this@WorkoutListAdapter.defaultAction(it)}
            workoutGo = {this@WorkoutListAdapter.workoutGo(it)}
        }.also { ui.recycler.adapter = it}
        val dataSize = data.size
    }

    /**
     * Row layout holding one RecyclerView that fills its parent, kept in recycler so
     * onBindViewHolder can attach the row's adapter.
     */
    class ItemUI : AnkoComponent<Context> {
        lateinit var recycler: RecyclerView

        override fun createView(ui: AnkoContext<Context>): RecyclerView {
            recycler = with(ui) {
                recyclerView {
                    layoutManager = LinearLayoutManager(ctx)
                    layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                }
            }
            return recycler
        }

    }

    /**
     * Owner-supplied callbacks; for delete, unstore and store the row forwarding supplies the row
     * index as the first argument.
     */
    lateinit var workoutDelete: (id: Int, position: Int) -> Unit
    lateinit var workoutUnstore: (id: Int, position: Int) -> Unit
    lateinit var workoutStore: (id: Int, position: Int) -> Unit
    lateinit var workoutInfo: (id: Int, userId: String) -> Unit
    lateinit var workoutGo: (userId: Int) -> Unit
    lateinit var defaultAction: (type: Int) -> Unit

}
