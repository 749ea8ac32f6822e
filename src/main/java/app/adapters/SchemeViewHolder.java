package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

/**
 * Keeps its adapter so binding can read hasWinner and reach listener.
 */
public final class SchemeViewHolder extends g1_2 {
    public final SchemeAdapter adapter;

    public SchemeViewHolder(SchemeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
