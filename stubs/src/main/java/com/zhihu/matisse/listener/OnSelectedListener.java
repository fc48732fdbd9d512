// Stand-in for Matisse's OnSelectedListener (com.zhihu.matisse, not served by the registry).
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
