/*
 * Stacks a Track3DView and four DDDView lane strips, all filling the group's full bounds, to draw
 * a fixed scene. The lanes and the main track share a horizon at 0.25, and children layer in the
 * order they are added, with main at the bottom.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import org.jetbrains.anko.backgroundColor

class Home3DView(context: Context?) : ViewGroup(context) {
    lateinit var main: Track3DView
    lateinit var leftV: DDDView
    lateinit var rightV: DDDView
    lateinit var leftV2: DDDView
    lateinit var rightV2: DDDView
    lateinit var horizonView: View

    init {
        main = Track3DView(context)
        leftV = DDDView(context!!)
        rightV = DDDView(context)
        leftV2 = DDDView(context)
        rightV2 = DDDView(context)
        horizonView = View(context)
        horizonView.backgroundColor = Color.parseColor("#101A27")
        addView(main)
        addView(leftV)
        addView(rightV)
        addView(leftV2)
        addView(rightV2)

        // The outer pair sits at the edges (0 and 1), 10% wide, at progress 0; the inner pair sits
        // at 5% and 95%, 2% wide, at progress 1.
        leftV.anchorX = 0F
        leftV.horizonY = 0.25F
        leftV.trackWidth = 0.1F
        leftV.progress = 0F
        rightV.anchorX = 1F
        rightV.horizonY = 0.25F
        rightV.trackWidth = 0.1F
        rightV.progress = 0F
        leftV2.anchorX = 0.05F
        leftV2.horizonY = 0.25F
        leftV2.trackWidth = 0.02F
        leftV2.progress = 1F
        rightV2.anchorX = 0.95F
        rightV2.horizonY = 0.25F
        rightV2.trackWidth = 0.02F
        rightV2.progress = 1F

        main.ddd.horizonY = 0.25F
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        main.layout(0, 0, width, height)
        leftV.layout(0, 0, width, height)
        rightV.layout(0, 0, width, height)
        leftV2.layout(0, 0, width, height)
        rightV2.layout(0, 0, width, height)
    }
}
