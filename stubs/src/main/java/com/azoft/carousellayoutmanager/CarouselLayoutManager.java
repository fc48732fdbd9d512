// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager, not served by the
// registry). The app writes a PostLayoutListener for it but creates no carousel, so only the
// listener type stands here.
package com.azoft.carousellayoutmanager;

import android.view.View;

public class CarouselLayoutManager {
    private CarouselLayoutManager() {
    }

    /** Says how to draw a laid-out item from how far it is from the centre, in items. */
    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }
}
