/*
 * Steps a banner carousel forward or back on a button click, using slot 0 of clickCount as the
 * current position and bannerUrls[0] as the image shown there. Each click moves the position by
 * one and picks that position's image and link. It loads the image into bannerView while the
 * activity is alive, and makes the banner clickable only when the position's link is non-empty. It
 * then shows or hides the next and previous buttons from the new position, so a forward and a back
 * instance built on the same arrays stay in step.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.ImageView;

import images.ImageLoader;

/**
 * One class serves both directions: caseIndex picks the branch in onClick, and every other field
 * is only read, apart from slot 0 of the two arrays.
 */
public final class BannerCarouselClickListener implements View.OnClickListener {

    // 0 steps the banner forward, any other value steps it back
    public final int caseIndex;
    public final DashboardActivity activity;
    /**
     * Position counter kept in slot 0 and written in place, so any other holder of the same array
     * sees each step.
     */
    public final int[] clickCount;
    /**
     * Slot 0 holds the image file name for the current position; it is appended to a fixed base
     * address when the image is loaded.
     */
    public final String[] bannerUrls;
    /**
     * Image for position 2; whether the banner is clickable at that position comes from
     * link2Target.
     */
    public final String link2Image;
    public final String link2Target;
    public final ImageView bannerView;
    public final String image3;
    public final String link3;
    public final String image4;
    public final String link4;
    public final String image5;
    public final String link5;
    public final String image1;
    public final String link1;
    /**
     * Upper limit on the position, used alongside the fixed limit of 5; the next button hides when
     * either limit is reached.
     */
    public final int maxCount;
    public final ImageView nextButton;
    public final ImageView prevButton;

    public BannerCarouselClickListener(DashboardActivity activity,
                                   int[] clickCount,
                                   String[] bannerUrls,
                                   String link2Image,
                                   String link2Target,
                                   ImageView bannerView,
                                   String image3,
                                   String link3,
                                   String image4,
                                   String link4,
                                   String image5,
                                   String link5,
                                   String image1,
                                   String link1,
                                   int maxCount,
                                   ImageView nextButton,
                                   ImageView prevButton,
                                   int i) {
        this.caseIndex = i;
        this.activity = activity;
        this.clickCount = clickCount;
        this.bannerUrls = bannerUrls;
        this.link2Image = link2Image;
        this.link2Target = link2Target;
        this.bannerView = bannerView;
        this.image3 = image3;
        this.link3 = link3;
        this.image4 = image4;
        this.link4 = link4;
        this.image5 = image5;
        this.link5 = link5;
        this.image1 = image1;
        this.link1 = link1;
        this.maxCount = maxCount;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same steps in the same order: update the counter, choose image and
        // clickability, load, attach the click handler, then set button visibility. The visibility
        // tests must come last because they read the counter after the change.
        switch (caseIndex) {
            case 0:
                int i12 = DashboardActivity.defaultFlag;
                // getClass() on a null activity throws NullPointerException before the counter is
                // touched.
                activity.getClass();
                // The counter is incremented first, so the switch sees the destination position.
                // Example: from position 1 a forward click gives 2, which shows link2Image and
                // makes the banner clickable only if link2Target is non-empty.
                int count = clickCount[0] + 1;
                clickCount[0] = count;
                switch (count) {
                    case 2:
                        bannerUrls[0] = link2Image;
                        if (link2Target == null || link2Target.isEmpty()) {
                            bannerView.setClickable(false);
                        } else {
                            bannerView.setClickable(true);
                        }
                        break;
                    case 3:
                        bannerUrls[0] = image3;
                        if (link3 == null || link3.isEmpty()) {
                            bannerView.setClickable(false);
                        } else {
                            bannerView.setClickable(true);
                        }
                        break;
                    case 4:
                        bannerUrls[0] = image4;
                        if (link4 == null || link4.isEmpty()) {
                            bannerView.setClickable(false);
                        } else {
                            bannerView.setClickable(true);
                        }
                        break;
                    case 5:
                        bannerUrls[0] = image5;
                        if (link5 == null || link5.isEmpty()) {
                            bannerView.setClickable(false);
                        } else {
                            bannerView.setClickable(true);
                        }
                        break;
                    // Any position outside 2 to 5, including 1, 6, or a count that has dropped to
                    // 0 or below, falls back to image1 and link1.
                    default:
                        bannerUrls[0] = image1;
                        if (link1 == null || link1.isEmpty()) {
                            bannerView.setClickable(false);
                        } else {
                            bannerView.setClickable(true);
                        }
                        break;
                }
                // The image is loaded only while the activity is neither destroyed nor finishing;
                // otherwise bannerUrls[0] and clickability still change, but the view keeps its
                // old picture.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    ImageLoader.getInstance(this.activity).forActivity(this.activity).load("https://banners.example/portal/img/userbanner/" + bannerUrls[0]).into(bannerView);
                }
                // A banner set non-clickable keeps whatever listener it had but does not fire it;
                // when clickable, it gets a fresh DashboardClickListener with index 7.
                if (bannerView.isClickable()) {
                    bannerView.setOnClickListener(new DashboardClickListener(activity, 7));
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Example with maxCount 3: at position 3 the
                // next button hides and at position 2 it shows; with maxCount 9 it still hides at
                // 5.
                if (clickCount[0] >= 5 || clickCount[0] >= maxCount) {
                    nextButton.setVisibility(8);
                } else {
                    nextButton.setVisibility(0);
                }
                // Position 1 or below hides the previous button, so a back click is not offered
                // below position 2.
                if (clickCount[0] <= 1) {
                    prevButton.setVisibility(8);
                    return;
                } else {
                    prevButton.setVisibility(0);
                    return;
                }
            default:
                int i22 = DashboardActivity.defaultFlag;
                activity.getClass();
                // The counter is decremented first. Example: from position 3 a back click gives 2,
                // which shows link2Image and shows the next button again when maxCount is above 2.
                int count2 = clickCount[0] - 1;
                clickCount[0] = count2;
                // The back mapping is the forward one, so a step back shows the banner that
                // position held: 2 link2Image, 3 image3, 4 image4, 5 image5, anything else image1.
                switch (count2) {
                    case 4:
                        bannerUrls[0] = image4;
                        if (link4 == null || link4.isEmpty()) {
                            bannerView.setClickable(false);
                        } else {
                            bannerView.setClickable(true);
                        }
                        break;
                    case 5:
                        bannerUrls[0] = image5;
                        if (link5 == null || link5.isEmpty()) {
                            bannerView.setClickable(false);
                        } else {
                            bannerView.setClickable(true);
                        }
                        break;
                    case 2:
                        bannerUrls[0] = link2Image;
                        if (link2Target == null || link2Target.isEmpty()) {
                            bannerView.setClickable(false);
                        } else {
                            bannerView.setClickable(true);
                        }
                        break;
                    case 3:
                        bannerUrls[0] = image3;
                        if (link3 == null || link3.isEmpty()) {
                            bannerView.setClickable(false);
                        } else {
                            bannerView.setClickable(true);
                        }
                        break;
                    default:
                        bannerUrls[0] = image1;
                        if (link1 == null || link1.isEmpty()) {
                            bannerView.setClickable(false);
                        } else {
                            bannerView.setClickable(true);
                        }
                        break;
                }
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    ImageLoader.getInstance(this.activity).forActivity(this.activity).load("https://banners.example/portal/img/userbanner/" + bannerUrls[0]).into(bannerView);
                }
                if (bannerView.isClickable()) {
                    // Index 8 is not a listed case in DashboardClickListener, so it lands in that
                    // class's default branch.
                    bannerView.setOnClickListener(new DashboardClickListener(activity, 8));
                }
                if (clickCount[0] >= 5 || clickCount[0] >= maxCount) {
                    nextButton.setVisibility(8);
                } else {
                    nextButton.setVisibility(0);
                }
                // Stepping back from 2 to 1 hides the previous button again, while the default
                // mapping shows image1.
                if (clickCount[0] <= 1) {
                    prevButton.setVisibility(8);
                    return;
                } else {
                    prevButton.setVisibility(0);
                    return;
                }
        }
    }
}
