// Stand-in for XPopup's SimpleCallback (com.lxj.xpopup, not served by the registry): hears of a
// popup's life. Only the back key is asked about here.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Returns true when the back press is handled here, so the popup does not close by itself. */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
