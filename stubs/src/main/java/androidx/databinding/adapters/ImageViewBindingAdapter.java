/*
 * Stand-in for androidx.databinding:databinding-adapters' ImageViewBindingAdapter, which no
 * registry serves: the setter that the generated bindings call for android:src with a drawable.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
