// Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served by the registry): the settings an
// XPopup.Builder hands to the popup it shows. The defaults are XPopup's.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isDarkTheme = false;
    /** Touches outside the popup go on to the screen below it. */
    public boolean isTouchThrough = false;
    /** A bottom popup can be dragged down to close it. */
    public boolean enableDrag = true;
    /** The view an attached popup is placed at. */
    public View atView;
    public SimpleCallback xPopupCallback;
}
