/*
 * Holds the payout row's button, looked up once when the holder is created, so PayoutAdapter can
 * set its text and click listener on each bind without searching again.
 */
package app.payout;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import kotlin.jvm.internal.Intrinsics;

public final class PayoutViewHolder extends RecyclerView.ViewHolder {

    public final Button payoutButton;

    public PayoutViewHolder(View view) {
        super(view);
        View btn = view.findViewById(R.id.payoutButton);
        Intrinsics.checkNotNullExpressionValue(btn, "view.findViewById(R.id.payoutButton)");
        this.payoutButton = (Button)btn;
    }
}
