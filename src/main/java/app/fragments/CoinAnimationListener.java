/*
 * Once an earlier animation ends, sets the coin_bottle1 view to one of two images at random with
 * even odds and fades it in over three seconds. The view is looked up through the held
 * PerformanceFragment's findCachedView on each end event. The start and repeat callbacks only
 * check their argument for null.
 */
package app.fragments;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.valbelix.heroupi.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class CoinAnimationListener implements Animation.AnimationListener {
    public final PerformanceFragment fragment;

    public CoinAnimationListener(PerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        PerformanceFragment performanceFragment = this.fragment;
        ImageView imageView = (ImageView) performanceFragment.findCachedView(R.id.coin_bottle1);
        Random.Default random = Random.Default;
        // nextInt(0, 2) excludes its upper bound, so it yields 0 or 1 with equal chance: 1 picks
        // coin_bottle1 and 0 picks coin_tail.
        imageView.setImageResource(random.nextInt(0, 2) == 1 ? R.drawable.coin_bottle1 : R.drawable.coin_tail);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(3000);
        // Keeps the final alpha of 1.0 after the 3000 ms fade instead of reverting to the view's
        // earlier state.
        alphaAnimation.setFillAfter(true);
        ((ImageView) performanceFragment.findCachedView(R.id.coin_bottle1)).startAnimation(alphaAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
