/*
 * Shows one scratch card that arrives as the serializable intent extra "scratchCards". After the
 * same toolbar and inset setup as the other screens, onCreate checks whether the card's reward
 * text contains "Better Luck Next Time". For that no-win case it passes the won label to
 * MessageUtils.setVisible with false and shows the reward text as it is. In every other case it
 * shows the you_won string and puts the rs string in front of the reward. Last, it attaches a
 * ScratchRevealListener to the ScratchCard view. The card is kept in the scratchCards field.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.scratchCard.ScratchCard;
import com.valbelix.loyaltylibrary.modal.ScratchCards;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import ui.MessageUtils;

import java.util.LinkedHashMap;

public final class ScratchCardDetailActivity extends BaseActivity {

    //region --------------------LIFE CYCLE METHODS----------------------------------
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_scratch_card_detail);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle("Scratch & Win");
        }
        ViewCompat.setOnApplyWindowInsetsListener((Toolbar) findCachedViewById(R.id.toolbar), new WindowInsetsPaddingListener(10));
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) findCachedViewById(R.id.llMain), new WindowInsetsPaddingListener(11));
        // getSerializableExtra returns null when the extra is absent. In that case isNoWin is
        // false, the else branch runs with rewardText still null, and Java string concatenation
        // displays the rs string followed by "null".
        ScratchCards scratchCardsExtra = (ScratchCards) getIntent().getSerializableExtra("scratchCards");
        this.scratchCards = scratchCardsExtra;
        String reward;
        // Short-circuit evaluation skips the contains check when either the card or its reward is
        // null. Matching is case-sensitive because ignoreCase is false, so "Better Luck Next
        // Time!" matches but "better luck next time" does not.
        boolean isNoWin = scratchCardsExtra != null && (reward = scratchCardsExtra.getReward()) != null
                && kotlin.text.StringsKt.contains(reward, "Better Luck Next Time", false);
        String rewardText = null;
        if (isNoWin) {
            TextView textView = (TextView) findCachedViewById(R.id.tvPointsWonMsg);
            MessageUtils.setVisible(textView, false);
            TextView textView2 = (TextView) findCachedViewById(R.id.tvPointsMsg);
            ScratchCards scratchCards = this.scratchCards;
            if (scratchCards != null) {
                rewardText = scratchCards.getReward();
            }
            // No currency prefix is added here, so the no-win message appears exactly as the
            // server sent it.
            textView2.setText(rewardText);
        } else {
            ((TextView) findCachedViewById(R.id.tvPointsWonMsg)).setText(getString(R.string.you_won));
            TextView textView3 = (TextView) findCachedViewById(R.id.tvPointsMsg);
            String string = getString(R.string.rs);
            ScratchCards scratchCards2 = this.scratchCards;
            if (scratchCards2 != null) {
                rewardText = scratchCards2.getReward();
            }
            // For example, a reward of "50" is displayed as the rs string immediately followed by
            // "50".
            textView3.setText(string + rewardText);
        }
        ((ScratchCard) findCachedViewById(R.id.ivScratchCard)).setOnScratchListener(new ScratchRevealListener(this));
    }
    //endregion--------------------LIFE CYCLE METHODS------------------------------------

    //region-------------- HELPER METHODS ------------------------------------------
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * This is the same lookup cache as on the other screens: non-null views are stored by id, and
     * misses are not cached.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                linkedHashMap.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
    //endregion-----------------HELPER METHODS------------------------------------------
    public final LinkedHashMap viewCache;
    /**
     * Holds the card read from the intent in onCreate. It may be null when the extra was not
     * supplied.
     */
    public ScratchCards scratchCards;
    public ScratchCardDetailActivity() {
        this.viewCache = new LinkedHashMap();
    }

}
