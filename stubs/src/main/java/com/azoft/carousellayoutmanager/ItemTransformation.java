// Stand-in for CarouselLayoutManager's ItemTransformation (com.azoft.carousellayoutmanager, not
// served by the registry): how one item of a carousel is scaled and moved.
package com.azoft.carousellayoutmanager;

public class ItemTransformation {
    final float scaleX;
    final float scaleY;
    final float translationX;
    final float translationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
