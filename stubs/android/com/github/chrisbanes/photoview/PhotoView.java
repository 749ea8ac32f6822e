// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only outside the registries
// reached here): an ImageView the user zooms with two fingers and pans with one. The quiz's zoom
// dialog only loads an image into it, so it is the app's own TouchImageView under the library's name.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.valbelix.heroupi.util.TouchImageView;

public class PhotoView extends TouchImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
