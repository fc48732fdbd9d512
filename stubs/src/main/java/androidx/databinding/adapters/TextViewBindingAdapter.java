/*
 * Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter, which no registry
 * serves: the setters that the generated bindings call for android:text and android:drawableEnd.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so a rebind keeps the cursor and skips a new layout. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text instanceof Spanned ? text.equals(oldText)
                : TextUtils.equals(text == null ? "" : text.toString(), oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    /** Puts the drawable at the end side of the text, keeping the other three. */
    public static void setDrawableEnd(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }
}
