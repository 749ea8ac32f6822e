/*
 * Pairs a scheme row view with its SchemeAdapter, through which binding reads hasWinner and
 * listeners reach the callback.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SchemeViewHolder extends RecyclerView.ViewHolder {
    public final SchemeAdapter adapter;

    public SchemeViewHolder(SchemeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
