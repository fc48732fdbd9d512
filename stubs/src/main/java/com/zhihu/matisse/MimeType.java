// Stand-in for Matisse's MimeType (com.zhihu.matisse, not served by the registry): the picture
// types a selection may hold.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }
}
