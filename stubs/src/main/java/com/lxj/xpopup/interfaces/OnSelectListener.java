// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup, not served by the registry): hears
// which entry of a list popup was picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
