/*
 * Shows a popup attached to a feed item with favourite, delete or report, lower-heat ("sink") and
 * share actions. onCreate sets labels, icons and colours from isMark, isSelf and Mobi.isOfficial,
 * then sends each tap to the PopWindowCheckLister. The listener is read at tap time, so it can be
 * set any time before a tap; with none set, taps do nothing.
 */
package com.garvefen.community.ui.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.setDrawableLeft
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.fitnessbase.base.Mobi
import com.lxj.xpopup.core.AttachPopupView
import androidx.core.content.ContextCompat

@SuppressLint("ViewConstructor")
class DynamicItemPopWindow(
    context: Context,
    private val isMark: Boolean,
    private val isSelf: Boolean
) : AttachPopupView(context) {

    private var popWindowCheckLister: PopWindowCheckLister? = null

    fun setPopWindowCheckLister(popWindowCheckLister: PopWindowCheckLister) {
        this.popWindowCheckLister = popWindowCheckLister
    }

    /**
     * The layout must contain tv_favorites, tv_delete, tv_sink and tv_share, because onCreate
     * looks them up as non-null TextViews.
     */
    override fun getImplLayoutId(): Int = R.layout.community_dynamic_item_popwindow

    override fun onCreate() {
        super.onCreate()
        val tvFavorites: TextView = findViewById(R.id.tv_favorites)
        val tvDelete: TextView = findViewById(R.id.tv_delete)
        val tvSink: TextView = findViewById(R.id.tv_sink)
        val tvShare: TextView = findViewById(R.id.tv_share)

        // A marked item gets the filled icon and the "saved" label in blue; an unmarked one gets
        // the outline icon in 60% white.
        if (isMark) {
            tvFavorites.apply {
                setDrawableLeft(R.drawable.community_ic_dynamic_is_favorites)
                text = "已收藏"
                setTextColor(ContextCompat.getColor(this@DynamicItemPopWindow.context, R.color.community_like_blue))
            }
        } else {
            tvFavorites.apply {
                setDrawableLeft(R.drawable.community_ic_dynamic_favorites)
                text = "收藏"
                setTextColor(ContextCompat.getColor(this@DynamicItemPopWindow.context, R.color.white_60))
            }
        }

        // One view does double duty: it is delete for the viewer's own item and report otherwise,
        // and the same flag routes its tap below.
        if (isSelf) {
            tvDelete.apply {
                setDrawableLeft(R.drawable.community_ic_dynamic_item_delete)
                text = "删除"
            }
        } else {
            tvDelete.apply {
                setDrawableLeft(R.drawable.community_ic_dynamic_report)
                text = "举报"
            }
        }

        // The sink action is only shown when Mobi.isOfficial is true. Otherwise it is hidden
        // with gone().
        if (Mobi.isOfficial) {
            tvSink.visible()
            tvSink.apply {
                setDrawableLeft(R.drawable.community_ic_dynamic_report)
                text = "降热"
            }
        } else {
            tvSink.gone()
        }

        tvShare.setOnClickListener {
            this.popWindowCheckLister?.share()
        }
        tvFavorites.setOnClickListener {
            this.popWindowCheckLister?.favorites()
        }

        tvDelete.setOnClickListener {
            if (isSelf) this.popWindowCheckLister?.delete() else this.popWindowCheckLister?.report()
        }

        tvSink.setOnClickListener {
            this.popWindowCheckLister?.feedSink()
        }
    }

    /**
     * Has one callback per popup action; delete and report come from the same view, depending on
     * isSelf.
     */
    interface PopWindowCheckLister {
        fun favorites()
        fun delete()
        fun report()
        fun share()
        fun feedSink()
    }


}
