// Stand-in for com.ys.module.utils.ImageUtils (the maker's shared library, not served):
// loads an avatar (path or URL) into an image view through Glide, round, with a placeholder.
package com.ys.module.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {
    public static void loadHead(String path, ImageView imageView, int placeholder) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);
    }
}
