package app.ui;

import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;
import com.valbelix.loyaltylibrary.modal.Notification;

import api.ApiClient;
import app.fragments.QuestionsDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listener for several screens, told apart by kind: 15 a notification row was tapped (the
 * notification is reported read to the server; owner is the AlertsCallback that built the list),
 * 16/18 the search field of PaymentStatusFragment/ReferralSummaryFragment was closed (the
 * SearchView then clears its query as usual), 17 the quiz wheel stopped on its target (the reward
 * QuestionsDialog received is shown).
 */
public final class ItemClickHandler implements SearchView.OnCloseListener, OnLuckyWheelReachTheTarget {
    public final Object owner;
    public final int kind;

    public ItemClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void onNotificationClick(Notification notification) {
        ApiClient.getService().markNotificationRead(notification).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    @Override
    public final boolean onClose() {
        return false;
    }

    @Override
    public final void onReachTarget() {
        if (kind == 17) {
            QuestionsDialog dialog = (QuestionsDialog) owner;
            if (dialog.answered && dialog.selectedAnswer != null && dialog.getContext() != null) {
                Toast.makeText(dialog.getContext(), dialog.selectedAnswer, Toast.LENGTH_LONG).show();
            }
        }
    }
}
