package app.payout;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.g1_2;

import com.valbelix.heroupi.R;

public final class PayoutViewHolder extends g1_2 {

    /**
     * Looked up once here, so binding a row does not search the view tree again.
     */
    public final Button payoutButton;

    public PayoutViewHolder(View view) {
        super(view);
        View btn = view.findViewById(R.id.payoutButton);
        e4.a_2.e(btn, "view.findViewById(R.id.payoutButton)");
        this.payoutButton = (Button)btn;
    }
}
