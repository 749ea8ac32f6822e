package com.valbelix.heroupi.activity;

import android.view.View;

import com.valbelix.heroupi.scratchCard.ScratchCard;

/**
 * Scratch listener of ScratchCardDetailActivity (the role the merged ItemClickHandler code 14 had):
 * once half of the card is scratched off, the rest of the cover is removed so the whole result
 * shows.
 */
public final class ScratchRevealListener implements ScratchCard.OnScratchListener {

    public final ScratchCardDetailActivity activity;

    public ScratchRevealListener(ScratchCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScratch(ScratchCard scratchCard, float visiblePercent) {
        if (visiblePercent >= 0.5f && scratchCard.getVisibility() == View.VISIBLE) {
            scratchCard.setVisibility(View.GONE);
        }
    }
}
