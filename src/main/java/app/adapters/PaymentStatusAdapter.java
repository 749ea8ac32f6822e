/*
 * Shows a filterable list of customers, each row with a checkbox. allCustomers copies the list
 * passed in, while customers is the list on screen and can be reassigned. getFilter lazily builds
 * one ListFilter around this adapter. onCreateViewHolder looks up every row view and packs them
 * into a RowBinding. onBindViewHolder writes a customer's fields into that binding and wires the
 * checkbox to a PaymentCheckedListener, which records checked customers in checkedCustomers under
 * their id.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Customer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter.ListFilter;
import shared.RowBinding;

public final class PaymentStatusAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * A copy made in the constructor, so later changes to the caller's list, or reassigning
     * customers, do not alter it.
     */
    public final ArrayList<Customer> allCustomers;
    /**
     * Maps each customer id to its PaymentStatus for every ticked row. Because the key is the id
     * and not the position, ticks survive scrolling and a change of the shown list.
     */
    public final HashMap checkedCustomers = new HashMap<>();
    /**
     * Rows currently shown; this starts as the caller's own list object, not a copy.
     */
    public List<Customer> customers;
    public ListFilter filter;
    public final LayoutInflater inflater;

    public PaymentStatusAdapter(List<Customer> list, FragmentActivity activity) {
        this.customers = list;
        this.allCustomers = new ArrayList<>(list);
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public final int getItemCount() {
        return this.customers.size();
    }

    @Override
    public final Filter getFilter() {
        // The filter is created on the first call only, so later calls return the same ListFilter.
        if (this.filter == null) {
            this.filter = new ListFilter(this);
        }
        return this.filter;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PaymentStatusViewHolder paymentStatusViewHolder = (PaymentStatusViewHolder) holder;
        Customer customer = (Customer) this.customers.get(i);
        RowBinding binding = paymentStatusViewHolder.binding;
        ((AppCompatTextView) binding.nameView).setText(customer.getFirstName() + " " + customer.getLastName());
        ((AppCompatTextView) binding.mobileView).setText(customer.getMobileNumber());
        ((AppCompatTextView) binding.modelView).setText(customer.getModelInterestedIn());
        ((AppCompatTextView) binding.enquiryView).setText(customer.getEnqSeqNum());
        String enquiryDate = customer.getEnquiryDate();
        // Longer values are cut to their first 10 characters; for example, a 19-character value
        // keeps characters 0 to 9. The date must not be null here.
        if (enquiryDate.length() > 10) {
            enquiryDate = enquiryDate.substring(0, 10);
        }
        ((AppCompatTextView) binding.dateView).setText(enquiryDate);
        ((AppCompatTextView) binding.pointsView).setText(customer.getRefPoints() != null ? customer.getRefPoints().toString() : "0");
        ((AppCompatTextView) binding.paymentView).setText((customer.getPaymentRcvdTag() == null || customer.getPaymentRcvdTag().intValue() != 1) ? "N" : "Y");
        CompoundButton compoundButton = (CheckBox) binding.receivedBox;
        // The old listener is detached first. Otherwise setChecked on a recycled holder would fire
        // the previous customer's listener and add or remove the wrong id.
        compoundButton.setOnCheckedChangeListener(null);
        // The checked state comes from the map, not from the view, because the holder may last
        // have shown another customer.
        compoundButton.setChecked(this.checkedCustomers.containsKey(customer.getId()));
        compoundButton.setOnCheckedChangeListener(new PaymentCheckedListener(this, customer));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View itemView = this.inflater.inflate(R.layout.list_item_payment_status, recyclerView, false);
        // missingId always holds the id of the view currently being looked up, so the exception at
        // the end names the first view that is absent.
        int missingId = R.id.actvHeader1;
        AppCompatTextView nameView = (AppCompatTextView) itemView.findViewById(R.id.actvHeader1);
        if (nameView != null) {
            missingId = R.id.actvHeader2;
            AppCompatTextView mobileView = (AppCompatTextView) itemView.findViewById(R.id.actvHeader2);
            if (mobileView != null) {
                missingId = R.id.actvHeader5;
                AppCompatTextView dateView = (AppCompatTextView) itemView.findViewById(R.id.actvHeader5);
                if (dateView != null) {
                    missingId = R.id.actv_paymont_done;
                    AppCompatTextView paymentView = (AppCompatTextView) itemView.findViewById(R.id.actv_paymont_done);
                    if (paymentView != null) {
                        missingId = R.id.actv_points;
                        AppCompatTextView pointsView = (AppCompatTextView) itemView.findViewById(R.id.actv_points);
                        if (pointsView != null) {
                            missingId = R.id.cb_recvied;
                            CheckBox receivedBox = (CheckBox) itemView.findViewById(R.id.cb_recvied);
                            if (receivedBox != null) {
                                missingId = R.id.tv_enq_seq;
                                AppCompatTextView enquiryView = (AppCompatTextView) itemView.findViewById(R.id.tv_enq_seq);
                                if (enquiryView != null) {
                                    missingId = R.id.tv_model_num;
                                    AppCompatTextView modelView = (AppCompatTextView) itemView.findViewById(R.id.tv_model_num);
                                    if (modelView != null) {
                                        missingId = R.id.tv_yes;
                                        TextView yesView = (TextView) itemView.findViewById(R.id.tv_yes);
                                        if (yesView != null) {
                                            // All nine views were found. The root is cast to
                                            // LinearLayout, so the row layout's root must be one.
                                            RowBinding binding = new RowBinding((LinearLayout) itemView, nameView, mobileView, dateView, paymentView, pointsView, receivedBox, enquiryView, modelView, yesView);
                                            return new PaymentStatusViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message appends the full resource name of
        // that id; for example, a missing tv_enq_seq is reported by its resource name.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
