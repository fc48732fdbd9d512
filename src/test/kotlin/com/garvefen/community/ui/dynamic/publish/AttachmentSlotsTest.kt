/*
 * Exercises `DynamicAddImageAdapter` without a `RecyclerView`, by creating and binding holders by
 * hand and clicking their child views. `slots` fills an adapter with a given capacity, item count
 * and resource type, and records add and remove callbacks in order. The test checks the item
 * count, including any extra add slot, for photos and for a single video.
 */
package com.garvefen.community.ui.dynamic.publish

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.garvefen.community.R
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A post holds up to nine photos or one video; a slot to add more shows only while there is room. */
@RunWith(RobolectricTestRunner::class)
class AttachmentSlotsTest {
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat))

    /**
     * `total` is passed as the adapter's capacity; each of the `count` items gets a distinct local
     * path and the given resource type.
     */
    private fun slots(total: Int, count: Int, type: Int): Pair<DynamicAddImageAdapter, MutableList<String>> {
        val adapter = DynamicAddImageAdapter(total)
        repeat(count) { adapter.data += DynamicResourceBean(local_url = "/sdcard/$it.jpg", resource_type = type) }
        val asked = mutableListOf<String>()
        adapter.addAction = { asked += "add" }
        adapter.removeAction = { asked += "remove $it" }
        return adapter to asked
    }

    private fun DynamicAddImageAdapter.tap(position: Int, id: Int) {
        // A fresh holder is bound at the position, so any slot can be clicked without laying out a
        // list.
        val holder = onCreateViewHolder(parent, 0)
        onBindViewHolder(holder, position)
        holder.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun theLastSlotAddsUntilThePostIsFull() {
        // Three photos with room for nine give 4 items; position 3 is the add slot, and removing
        // position 1 reports index 1.
        val (three, asked) = slots(9, 3, 0)
        assertEquals(4, three.itemCount)
        three.tap(3, R.id.photo_item)
        three.tap(1, R.id.remove)
        assertEquals(listOf("add", "remove 1"), asked)

        // Nine photos fill all nine places, so no add slot is added.
        assertEquals(9, slots(9, 9, 0).first.itemCount)
        // One video of type 1 with capacity 1 shows a single item and no add slot.
        val (video, tapped) = slots(1, 1, 1)
        assertEquals(1, video.itemCount)
        video.tap(0, R.id.remove)
        assertEquals(listOf("remove 0"), tapped)
    }
}
