// Stand-in for Matisse's OnCheckedListener (com.zhihu.matisse, not served by the registry): hears
// the "original" check box, which the system picker does not have, so it is never called here.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
