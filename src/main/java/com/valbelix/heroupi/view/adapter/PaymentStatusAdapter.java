/*
 * Drives a RecyclerView list of customers with their payment details, and narrows it by a search
 * string through a Filter. customers is the list being shown and allCustomers is the full list;
 * both start as the list passed to the constructor. CustomerFilter always searches allCustomers
 * and then points customers at its result, so the count and the bindings follow the last filter
 * applied. An empty search restores the full list.
 */
package com.valbelix.heroupi.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Customer;
import com.valbelix.loyaltylibrary.modal.PaymentStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentStatusAdapter extends RecyclerView.Adapter implements Filterable {

    public final LayoutInflater inflater;
    public final Map<Long, PaymentStatus> paymentStatuses = new HashMap<>();

    public List<Customer> customers;
    public List<Customer> allCustomers;

    public CustomerFilter filter;


    public PaymentStatusAdapter(Context context, List<Customer> customers, Activity activity) {
        this.customers = customers;
        this.allCustomers = customers;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_payment_status, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        // Each bind rewrites every text field, because the holder may still show an earlier
        // customer.
        final Customer item = customers.get(position);
        h.tvFName.setText(item.getFirstName() + " " + item.getLastName());
        h.tvMobile.setText(item.getMobileNumber());
        h.tv_model_num.setText(item.getModelInterestedIn());
        // A null reference-point value shows as "0"; otherwise its toString() text is shown.
        if (item.getRefPoints() != null) {
            h.actv_points.setText(item.getRefPoints().toString());
        } else {
            h.actv_points.setText("0");
        }
        // The tag is unboxed only after the null check, so null and any value other than 1 both
        // show "N".
        if (item.getPaymentRcvdTag() != null && item.getPaymentRcvdTag() == 1) {
            h.actv_paymont_done.setText("Y");
        } else {
            h.actv_paymont_done.setText("N");
        }
        h.tv_enq_seq.setText(item.getEnqSeqNum());
        String date = item.getEnquiryDate();
        // Keeps at most the first 10 characters: a 19-character timestamp is cut to 10, and a
        // shorter value is shown whole. The date must not be null.
        if (date.length() > 10) {
            h.tvDate.setText(date.substring(0, 10));
        } else {
            h.tvDate.setText(date);
        }
        h.cb_recvied.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered list, not allCustomers.
        return customers.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and reused after that, so every caller shares one
        // CustomerFilter.
        if(filter == null){
            filter = new CustomerFilter();
        }
        return filter;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.actvHeader1)
        public AppCompatTextView tvFName;

        @BindView(R.id.actvHeader2)
        public AppCompatTextView tvMobile;

        @BindView(R.id.actvHeader5)
        public AppCompatTextView tvDate;

        @BindView(R.id.cb_recvied)
        public CheckBox cb_recvied;

        @BindView(R.id.tv_enq_seq)
        public AppCompatTextView tv_enq_seq;

        @BindView(R.id.tv_model_num)
        public AppCompatTextView tv_model_num;

        @BindView(R.id.actv_points)
        public TextView actv_points;

        @BindView(R.id.actv_paymont_done)
        public AppCompatTextView actv_paymont_done;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class CustomerFilter extends Filter {
        /**
         * Runs on Filter's worker thread and only reads allCustomers; changing the shown list is
         * left to publishResults on the UI thread.
         */
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            List<Customer> customers = allCustomers;
            FilterResults results = new FilterResults();
            // We implement here the filter logic
            if (constraint == null || constraint.length() == 0) {
                // No filter implemented we return all the list
                results.values = customers;
                results.count = customers.size();
            } else {
                // We perform filtering operation
                List<Customer> nPlanetList = new ArrayList<>();
                for (int i = 0; i < customers.size(); i++) {
                    // A customer matches if the mobile number contains the upper-cased constraint,
                    // or if the first name contains the constraint exactly as typed, case
                    // included. For example, "Sa" matches "Sara" but "sa" does not. Each customer
                    // is added at most once.
                    if (customers.get(i).getMobileNumber().contains(constraint.toString().toUpperCase()) || customers.get(i).getFirstName().contains(constraint.toString())) {
                        nPlanetList.add(customers.get(i));
                    }
                }
                results.values = nPlanetList;
                results.count = nPlanetList.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Now we have to inform the adapter about the new list filtered
            customers = (ArrayList<Customer>) results.values;
            // customers was replaced just above, so notifying here makes every visible row rebind
            // against the new list.
            notifyDataSetChanged();
        }
    }
}
