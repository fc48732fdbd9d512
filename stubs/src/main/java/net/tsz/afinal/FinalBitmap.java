// Stand-in for afinal's FinalBitmap (net.tsz.afinal, not served by the registry). The app only
// creates one; it never asks it to load an image, so the loader holds nothing.
package net.tsz.afinal;

import android.content.Context;

public class FinalBitmap {
    private FinalBitmap() {
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap();
    }
}
