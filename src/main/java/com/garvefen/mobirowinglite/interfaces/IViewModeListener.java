/*
 * Callback interface with three no-argument handlers, one per view mode.
 */
package com.garvefen.mobirowinglite.interfaces;

public interface IViewModeListener {
    void onSelect2D();
    void onSelectNormal();
    void onSelectPro();
}
