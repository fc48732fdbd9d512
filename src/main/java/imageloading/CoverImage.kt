package imageloading

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows a picture the user picked (a content or file uri) as this view's cover, cropped to fill
 * it; a null uri leaves the view as it is.
 */
fun ImageView.setCoverImage(uri: Uri?) {
    uri ?: return
    Glide.with(this).load(uri).centerCrop().into(this)
}
