/*
 * Moves a three-image banner carousel on the home screen backward or forward by one position. The
 * current position lives in index 0 of a one-element int array that the caller shares, and it is
 * changed in place, so listeners built on the same array see each other's steps. After each step,
 * the banner list, the array itself, the URL array and the three image views are passed to
 * NewHomeActivity.showBannerAt, which redraws the images.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerCounterClickListener implements View.OnClickListener {
    public final int branch;
    /**
     * Used only at index 0. The array acts as a mutable holder shared with whoever created this
     * listener.
     */
    public final int[] counter;
    public final List bannerDetails;
    public final String[] url;
    public final NewHomeActivity activity;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    public BannerCounterClickListener(int[] counter, List bannerDetails, String[] url,
                                      NewHomeActivity activity, ImageView firstImage,
                                      ImageView secondImage, ImageView thirdImage, int branch) {
        this.branch = branch;
        this.counter = counter;
        this.bannerDetails = bannerDetails;
        this.url = url;
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    public final void onClick(View v) {
        int currentPosition;
        // Branch 0 steps back by one. Every other branch value steps forward.
        switch (branch) {
            case 0:
                // previous banner: decrement counter and refresh banners
                ImageView currentFirstImage = firstImage;
                ImageView currentSecondImage = secondImage;
                ImageView currentThirdImage = thirdImage;
                int i = NewHomeActivity.DEFAULT_CODE;
                // These Kotlin checks throw if any captured value is null, before the counter is
                // touched.
                Intrinsics.checkNotNullParameter(counter, "$counter");
                Intrinsics.checkNotNullParameter(bannerDetails, "$bannerDetails");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                currentPosition = counter[0];
                // The position changes before the rebind and is not range-checked here. From 0, a
                // step back gives -1 and that raw value is passed on. Any wrapping or clamping is
                // up to showBannerAt, which receives the array itself.
                counter[0] = currentPosition - 1;
                NewHomeActivity.showBannerAt(bannerDetails, counter, url, activity,
                        currentFirstImage, currentSecondImage, currentThirdImage);
                break;

            default:
                // next banner: increment counter and refresh banners
                ImageView currentFirstImage2 = firstImage;
                ImageView currentSecondImage2 = secondImage;
                ImageView currentThirdImage2 = thirdImage;
                int i2 = NewHomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(counter, "$counter");
                Intrinsics.checkNotNullParameter(bannerDetails, "$bannerDetails");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                currentPosition = counter[0];
                // Stepping forward is not range-checked either. With 5 banners at position 4, the
                // counter becomes 5, and that value goes to showBannerAt unchanged.
                counter[0] = currentPosition + 1;
                NewHomeActivity.showBannerAt(bannerDetails, counter, url, activity,
                        currentFirstImage2, currentSecondImage2, currentThirdImage2);
                break;
        }
    }
}
