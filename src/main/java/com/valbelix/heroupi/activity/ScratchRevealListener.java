package com.valbelix.heroupi.activity;

import android.view.View;

import com.valbelix.heroupi.scratchCard.ScratchCard;

/**
 * Scratch listener of ScratchCardDetailActivity (the role the merged ItemClickHandler code 14 had):
 * once half of the card is scratched off, the rest of the cover is removed so the whole result
 * shows, and the card is reported scratched.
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
            // The server marks the card scratched when its details are asked for.
            if (activity.scratchCards != null) {
                api.ApiClient.getService().getScratchCardDetails(activity.scratchCards.getId()).enqueue(new retrofit2.Callback<java.util.List<com.valbelix.loyaltylibrary.modal.ScratchCardDetails>>() {
                    @Override
                    public void onResponse(retrofit2.Call<java.util.List<com.valbelix.loyaltylibrary.modal.ScratchCardDetails>> call, retrofit2.Response<java.util.List<com.valbelix.loyaltylibrary.modal.ScratchCardDetails>> response) {
                    }

                    @Override
                    public void onFailure(retrofit2.Call<java.util.List<com.valbelix.loyaltylibrary.modal.ScratchCardDetails>> call, Throwable t) {
                        scratchCard.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }
}
