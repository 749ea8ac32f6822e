/*
 * Animation listener with two behaviours, chosen by the constructor used and stored in mode. In
 * mode 0 it watches a group of animations run by a TokenResultListener. It fires that owner's
 * callback start once per run and its end once every item's animation has ended, then clears the
 * owner's running flag. In mode 1 it makes an e3_2's view visible on start and applies a stored
 * visibility on end, unless the animation was cancelled.
 */
package app.actionmode;

import android.view.View;

import androidx.appcompat.widget.e3_2;

import app.animation.AnimationCallback;
import app.options.OptionValueResolver;

public final class AnimatorListener extends OptionValueResolver {
    public final Object owner;
    /**
     * Mode 0 uses this as the count of ended animations in the current run; mode 1 uses it as the
     * visibility to apply on end.
     */
    public int index;
    /**
     * Mode 0 uses this as "start callback already fired this run"; mode 1 uses it as "cancelled",
     * so that end skips the visibility change.
     */
    public boolean started = false;
    // 0: counts finished animations of a TokenResultListener; 1: sets the visibility of an e3_2's view
    public final int mode;

    public AnimatorListener(TokenResultListener owner) {
        super();
        this.mode = 0;
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(View view) {
        switch(this.mode) {
            case 0:
            default:
                break;
            case 1:
                this.started = true;
        }
    }

    @Override
    public void onAnimationStart() {
        switch(this.mode) {
            case 0:
                // Many animations may start in one run, but the owner's callback hears
                // onAnimationStart only for the first of them.
                if (!this.started) {
                    this.started = true;

                    AnimationCallback callback = ((TokenResultListener)this.owner).callback;
                    if (callback != null) {
                        callback.onAnimationStart();
                    }
                }
                break;
            case 1:
                ((e3_2)this.owner).a.setVisibility(0);
        }
    }

    @Override
    public void onAnimationEnd() {
        switch(this.mode) {
            case 0:
                ++this.index;
                // With three items the third end call brings index to 3 and closes the run.
                // Resetting index and started lets the next run count from zero and fire start
                // again.
                if (this.index == ((TokenResultListener)this.owner).items.size()) {
                    AnimationCallback callback = ((TokenResultListener)this.owner).callback;
                    if (callback != null) {
                        callback.onAnimationEnd();
                    }

                    this.index = 0;
                    this.started = false;
                    ((TokenResultListener)this.owner).running = false;
                }
                break;
            case 1:
                // After a cancel the view keeps the visibility set at start (0, visible) instead
                // of taking the stored one.
                if (!this.started) {
                    ((e3_2)this.owner).a.setVisibility(this.index);
                }
        }

    }

    public AnimatorListener(e3_2 owner, int visibility) {
        super();
        this.mode = 1;
        this.started = false;
        this.owner = owner;
        this.index = visibility;
    }
}
