/*
 * Shows one image, taken from the "url" argument, in a plain ImageView. Glide loads it and
 * centre-crops it to fill the fragment.
 */
package com.garvefen.credit.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide

@Route(path = "/support/image")
class ImageFragment : Hilt_ImageFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ImageView {
        // The view is built in code, so no layout is inflated and container is not used.
        return ImageView(context).apply {
            Glide.with(this)
                .load(arguments?.getString("url"))
                .centerCrop()
                .into(this)
        }
    }
}
