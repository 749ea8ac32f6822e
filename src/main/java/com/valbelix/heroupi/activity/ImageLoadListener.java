package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valbelix.heroupi.R;

/**
 * Glide target for a screen's fixed artwork. kind 0: MyResultsActivity's "results coming soon"
 * image (ivRAsoon). kind 1: the quiz banner behind MyResultsActivity's result list (ll_result).
 * kind 2: QuizActivity's background banner (ll_bg).
 */
public final class ImageLoadListener extends CustomTarget<Drawable> {
    private final Activity activity;
    private final int kind;

    public ImageLoadListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (kind == 0) {
            ((ImageView) activity.findViewById(R.id.ivRAsoon)).setImageDrawable(resource);
        } else if (kind == 1) {
            activity.findViewById(R.id.ll_result).setBackground(resource);
        } else if (kind == 2) {
            activity.findViewById(R.id.ll_bg).setBackground(resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
