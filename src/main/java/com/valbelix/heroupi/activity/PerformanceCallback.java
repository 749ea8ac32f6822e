/*
 * Fills the performance screen from two chained Retrofit calls, with the kind chosen at
 * construction. Any kind other than 0 handles the slab list: it shows or hides the section, takes
 * the current slab from the first entry into the activity's title, sets aboutScore from a matching
 * entry's achievement, and fills the table. It then enqueues the meter request for that slab with
 * a new kind-0 callback. Kind 0 builds the gauge from the meter rows and moves the needle to
 * aboutScore, which was set before that request was enqueued. Both kinds hide the progress dialog
 * on arrival and on failure.
 */
package com.valbelix.heroupi.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.anastr.speedviewlib.SpeedView;
import com.github.anastr.speedviewlib.components.Style;
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.MeterData;
import com.valbelix.loyaltylibrary.modal.MotoXpert;

import app.adapters.RewardsAdapter;
import api.ApiClient;
import com.github.anastr.speedviewlib.components.Section;
import kotlin.text.StringsKt;
import network.ResponseParser;
import kotlin.jvm.internal.Intrinsics;
import ui.MessageUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PerformanceCallback implements Callback {

    /**
     * Kind 0 parses meter rows for the gauge; any other value parses the slab list.
     */
    public final int synthetic;
    public final PerformanceActivity activity;
    // Constructor to initialize the response kind (synthetic) and activity
    public PerformanceCallback(PerformanceActivity activity, int synthetic) {
        this.synthetic = synthetic;
        this.activity = activity;
    }
    // Handle responses based on the response kind
    @Override
    public void onResponse(Call call, Response response) {
        Object data;
        // Runs first for every kind, so the dialog is already closed even when the list turns out
        // empty or a later parse throws.
        CommonUtils.hideProgressDialog();
        switch (this.synthetic) {
            case 0: // Meter data
                data = ResponseParser.parseBody(call,  "call", response,
                        "response");
                List<MeterData> list = (List<MeterData>) data;
                // A null or empty meter list leaves the gauge exactly as it was.
                if (!(list == null || list.isEmpty())) {
                    if (!(list == null || list.isEmpty())) {
                        // Stores the rows on the activity; the steps below read them back from
                        // that field.
                        this.activity.performanceData = list;
                        ((SpeedView) this.activity.findCachedViewById(R.id.speedView)).clearSections();

                        List<MeterData> items = this.activity.performanceData;
                        if (items == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("meterData");
                            throw null;
                        }

                        // The gauge maximum comes from the first row only; a missing value gives
                        // 0, and non-numeric text makes parseFloat throw NumberFormatException.
                        String maxValue = ((MeterData) items.get(0)).getMaxValue();
                        float maxSpeed = maxValue != null ? Float.parseFloat(maxValue) : 0.0F;
                        ((SpeedView) this.activity.findCachedViewById(R.id.speedView)).setMaxSpeed(maxSpeed);

                        ArrayList sections = new ArrayList();
                        ArrayList ticks = new ArrayList();
                        List<MeterData> sectionItems = this.activity.performanceData;
                        if (sectionItems == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("meterData");
                            throw null;
                        }

                        Iterator iterator = ((Iterable) sectionItems).iterator();

                        float lowerLimit;
                        float upperLimit;
                        // Each row yields one coloured section and one tick at its lower limit; a
                        // missing lower limit means 0 and a missing upper limit means the gauge
                        // maximum. Example: maxValue "100" with rows (lower "0", upper "50") and
                        // (lower "50", upper null) gives sections 0 to 50 and 50 to 100, and ticks
                        // 0 and 50.
                        while (iterator.hasNext()) {
                            MeterData item = (MeterData) iterator.next();

                            String lowerText = item.getOffsetLowerLimit();
                            if (lowerText != null) {
                                lowerLimit = Float.parseFloat(lowerText);
                            } else {
                                lowerLimit = 0.0F;
                            }

                            String upperText = item.getOffsetUpperLimit();
                            if (upperText != null) {
                                upperLimit = Float.parseFloat(upperText);
                            } else {
                                upperLimit = maxSpeed;
                            }

                            // Color.parseColor accepts forms such as "#RRGGBB" and throws on text
                            // it cannot parse, which stops the whole gauge update.
                            int color = Color.parseColor(item.getColorCode());
                            Section section = new Section(lowerLimit, upperLimit, color, 110.0F, Style.BUTT);
                            sections.add(section);

                            String tickText = item.getOffsetLowerLimit();
                            float tick;
                            if (tickText != null) {
                                tick = Float.parseFloat(tickText);
                            } else {
                                tick = 0.0F;
                            }

                            Float tickValue = tick;
                            ticks.add(tickValue);
                        }

                        List<MeterData> lastItems = this.activity.performanceData;
                        if (lastItems == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("meterData");
                            throw null;
                        }

                        if (lastItems.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }

                        // One closing tick is added from the last row's upper limit, or the
                        // maximum when that is missing; in the example above this appends 100,
                        // giving ticks 0, 50, 100.
                        String lastUpperText = ((MeterData) lastItems.get(AppUtils.getLastIndex(lastItems))).getOffsetUpperLimit();
                        float lastTick;
                        if (lastUpperText != null) {
                            lastTick = Float.parseFloat(lastUpperText);
                        } else {
                            lastTick = maxSpeed;
                        }

                        ticks.add(lastTick);

                        ((SpeedView) this.activity.findCachedViewById(R.id.speedView)).addSections(sections);
                        ((SpeedView) this.activity.findCachedViewById(R.id.speedView)).setTicks((List) ticks);

                        // Show 'aboutScore' on the speed view
                        ((SpeedView) this.activity.findCachedViewById(R.id.speedView)).speedTo(this.activity.aboutScore);

                        ((SpeedView) this.activity.findCachedViewById(R.id.speedView)).setTextTypeface(Typeface.DEFAULT_BOLD);
                        ((SpeedView) this.activity.findCachedViewById(R.id.speedView)).invalidate();
                        ((SpeedView) this.activity.findCachedViewById(R.id.speedView)).requestLayout();
                    }
                }
                break;

            // Every kind other than 0 lands here.
            default:  // MotoXpert data
                data = ResponseParser.parseBody(call, "call", response, "response");
                List<MotoXpert> xperts = (List<MotoXpert>) data;

                // Hide the section when the list is null or empty
                Collection collection = (Collection) xperts;
                if (!(collection != null && !collection.isEmpty())) {
                    LinearLayout layout = (LinearLayout) this.activity.findCachedViewById(R.id.llmotoXpert);
                    Intrinsics.checkNotNullExpressionValue(layout, "llmotoXpert");
                    MessageUtils.setVisible(layout, false);
                } else {
                    LinearLayout layout1 = (LinearLayout) this.activity.findCachedViewById(R.id.llmotoXpert);
                    Intrinsics.checkNotNullExpressionValue(layout1, "llmotoXpert");
                    MessageUtils.setVisible(layout1, true);

                    // Check again whether the list is null or empty
                    boolean isEmpty = !(xperts != null && !xperts.isEmpty());
                    if (isEmpty) {
                        LinearLayout layout2 = (LinearLayout) this.activity.findCachedViewById(R.id.llmotoXpert);
                        Intrinsics.checkNotNullExpressionValue(layout2, "llmotoXpert");
                        MessageUtils.setVisible(layout2, false);
                    } else {
                        LinearLayout layout3 = (LinearLayout) this.activity.findCachedViewById(R.id.llmotoXpert);
                        Intrinsics.checkNotNullExpressionValue(layout3, "llmotoXpert");
                        MessageUtils.setVisible(layout3, true);

                        // If this first entry or its slab is null, String.valueOf turns the title
                        // into the four-letter text "null", which is then shown and used for the
                        // meter request.
                        MotoXpert motoXpert = xperts.get(0);  // First entry

                        // Current slab from the first entry
                        this.activity.title = String.valueOf(motoXpert != null ? motoXpert.getCurrentSlab() : null);

                        // Show target and achievement of the current slab
                        for (MotoXpert performanceDetails : xperts) {
                            // A case-sensitive match against the title; an entry with a null slab
                            // never matches because the title is never null. When several entries
                            // share the slab, the last one's target, achievement and score remain.
                            // Example: first slab "Gold" gives title "Gold", and an entry with
                            // slab "Gold" and achievement "72.5" sets aboutScore to 72.5.
                            boolean isAMatching = StringsKt.equals(performanceDetails != null ? performanceDetails.getSlab() : null, this.activity.title, false);

                            if ( isAMatching) {
                                // Update TextViews based on the object's values
                                ((TextView) this.activity.findCachedViewById(R.id.tvTarget)).setText(performanceDetails != null ? performanceDetails.getTarget() : null);
                                ((TextView) this.activity.findCachedViewById(R.id.tvAchievement)).setText(performanceDetails != null ? performanceDetails.getAchievement() : null);

                                String aboutScoreStr = performanceDetails != null ? performanceDetails.getAchievement() : null;
                                // A matching entry without an achievement throws here, and
                                // non-numeric text throws in parseFloat, so neither the meter
                                // request nor the table setup below runs in those cases.
                                Intrinsics.checkNotNull(aboutScoreStr);  // Ensure it's not null
                                this.activity.aboutScore = Float.parseFloat(aboutScoreStr);
                            }
                        }

                        String title = this.activity.title;
                        // This dialog is closed by the kind-0 callback, in onResponse or
                        // onFailure.
                        CommonUtils.showProgress(this.activity);
                        // The kind-0 callback reads aboutScore, set in the loop above, when its
                        // response arrives.
                        ApiClient.getService().getMeterData(title).enqueue(new PerformanceCallback(this.activity, 0));;

                        // Set up the adapter
                        RewardsAdapter adapter = new RewardsAdapter(0);

                        // Set the RecyclerView layout manager and adapter
                        ((RecyclerView) this.activity.findCachedViewById(R.id.rcvMotoXpert)).setLayoutManager(new LinearLayoutManager(this.activity));
                        ((RecyclerView) this.activity.findCachedViewById(R.id.rcvMotoXpert)).setNestedScrollingEnabled(false);
                        ((RecyclerView) this.activity.findCachedViewById(R.id.rcvMotoXpert)).setAdapter(adapter);
                        // The adapter receives the current slab before the items;
                        // notifyDataSetChanged then redraws every row.
                        adapter.input = this.activity.title;
                        adapter.setItems(xperts);
                        adapter.notifyDataSetChanged();

                        ((TextView) this.activity.findCachedViewById(R.id.tvSlab)).setText(this.activity.title);

                        TextView tvEnrollmentMonth = (TextView) this.activity.findCachedViewById(R.id.tvEnrollmentMonth);
                        // The enrollment month, like the slab, is taken from the first entry only.
                        MotoXpert firstXpert = (MotoXpert) xperts.get(0);
                        tvEnrollmentMonth.setText(firstXpert != null ? firstXpert.getEnrollmentMonth() : null);
                    }
                }
                break;
        }
    }

    // Handle failure responses
    @Override
    public void onFailure(Call call, Throwable t) {
        // Both kinds hide the dialog and show the same error; only the slab-list kind also hides
        // the section, so a failed meter request leaves the table visible and the gauge unchanged.
        switch (this.synthetic) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                CommonUtils.hideProgressDialog();
                Context context = this.activity;
                MessageUtils.showMessage(context, this.activity.getString(R.string.error_problem_occured));
                break;

            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                CommonUtils.hideProgressDialog();
                MessageUtils.showMessage(this.activity, this.activity.getString(R.string.error_problem_occured));
                LinearLayout layout = (LinearLayout) this.activity.findCachedViewById(R.id.llmotoXpert);
                Intrinsics.checkNotNullExpressionValue(layout, "llmotoXpert");
                MessageUtils.setVisible(layout, false);
                break;
        }
    }
}
