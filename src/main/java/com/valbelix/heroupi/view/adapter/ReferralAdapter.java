/*
 * Lists referral customers in a RecyclerView and narrows them by search text. Two list fields
 * start as the same list. allCustomers stays the source for every search. customers is what
 * getItemCount and onBindViewHolder read, and CustomerFilter replaces it with each result before
 * calling notifyDataSetChanged. Each row's background colour follows the request status, and the
 * layout's own background is restored for other statuses.
 */
package com.valbelix.heroupi.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Customer;

import java.util.ArrayList;
import java.util.List;

public class ReferralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final Context context;
    public final LayoutInflater inflater;
    public ReferralAdapter.CustomerFilter filter;

    public List<Customer> customers; // customer data
    public List<Customer> allCustomers; // Used in Filter Class

    public class CustomerFilter extends Filter{
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Every search starts from the full list, so widening a search after narrowing it
            // brings rows back.
            List<Customer> customers = allCustomers;
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                List<Customer> filterList = new ArrayList<Customer>();
                for (int i = 0; i<customers.size(); i++){
                    // The mobile number is tested against the upper-cased text, and the first name
                    // against the text as typed. Both are case-sensitive contains checks, so "ra"
                    // matches "Suraj" but not "Ravi"; last names are never searched.
                    if(customers.get(i).getMobileNumber().contains(constraint.toString().toUpperCase()) || customers.get(i).getFirstName().contains(constraint.toString())){
                        filterList.add(customers.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            }
            else{
                results.count = customers.size();
                results.values = customers;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Android's Filter runs performFiltering on a worker thread and this method on the
            // main thread. That means the list swap and the refresh happen on the thread the
            // RecyclerView reads from.
            customers = (ArrayList<Customer>) results.values;
            notifyDataSetChanged();
        }

    }


    public ReferralAdapter(Context context, List<Customer> customers, Activity refralActivity) {
        this.context = context;
        this.customers = customers;
        this.allCustomers = customers;
        inflater = LayoutInflater.from(refralActivity);
    }

    // Gets the number of customers in the list
    @Override
    public int getItemCount() {
        return customers.size();
    }

    // Inflates the item views
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.single_referral_view, parent, false);
        return new ReferralAdapter.ItemViewHolder(view);
    }

    // Binds each customer in the list to a view
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        ReferralAdapter.ItemViewHolder itemViewHolder = (ReferralAdapter.ItemViewHolder) viewHolder;

        Customer customer = customers.get(position);
        itemViewHolder.tvFName.setText(customer.getFirstName() + " " + customer.getLastName());
        itemViewHolder.tvMobile.setText(customer.getMobileNumber());
        itemViewHolder.tv_model_name.setText(customer.getModelInterestedIn());
        // A value longer than 10 characters is cut to its first 10; shorter values are shown
        // whole.
        if (customer.getEnquiryDate().length() > 10){
            itemViewHolder.tvDate.setText(customer.getEnquiryDate().substring(0,10));
        }else{
            itemViewHolder.tvDate.setText(customer.getEnquiryDate());
        }
        // Checks run in order: an exact "Submitted to dealer", ignoring case, gives yellow. Then a
        // case-sensitive "Closed" substring gives red, then "Converted" gives green. A status
        // containing both Closed and Converted turns red.
        if(customer.getRequestStatus().equalsIgnoreCase("Submitted to dealer")){
            itemViewHolder.ll_single_ref_view.setBackgroundColor(context.getResources().getColor(R.color.yellow));
        }else if(customer.getRequestStatus().contains("Closed")){
            itemViewHolder.ll_single_ref_view.setBackgroundColor(context.getResources().getColor(R.color.red));
        }else if(customer.getRequestStatus().contains("Converted")){
            itemViewHolder.ll_single_ref_view.setBackgroundColor(context.getResources().getColor(R.color.green));
        }else{
            // Other statuses must reset the background, since a recycled holder may still show an
            // earlier row's colour. newDrawable gives this row its own drawable from the saved
            // state.
            itemViewHolder.ll_single_ref_view.setBackground(itemViewHolder.defaultBackground == null ? null : itemViewHolder.defaultBackground.newDrawable());
        }
        itemViewHolder.tvStatus.setText(customer.getRequestStatus());
        itemViewHolder.tv_ref_no.setText(customer.getEnqSeqNum());
    }

    /**
     * Creates one CustomerFilter on first use and returns that same instance afterwards.
     */
    public Filter getFilter() {
        if (filter == null)
            filter = new ReferralAdapter.CustomerFilter();
        return filter;
    }

    // Stores and recycles views as they are scrolled off screen
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.actvHeader1)
        public AppCompatTextView tvFName;
        @BindView(R.id.actvHeader2)
        public AppCompatTextView tvMobile;
        @BindView(R.id.actvHeader5)
        public AppCompatTextView tvDate;
        @BindView(R.id.actvHeader6)
        public AppCompatTextView tvStatus;
        @BindView(R.id.tv_model_name)
        public AppCompatTextView tv_model_name;
        @BindView(R.id.ll_single_ref_view)
        public LinearLayout ll_single_ref_view;
        @BindView(R.id.tv_ref_no)
        public AppCompatTextView tv_ref_no;
        /**
         * Saved state of the row layout's original background, or null when the layout has none.
         */
        private final Drawable.ConstantState defaultBackground;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before onBindViewHolder can recolour the view, so it
            // captures the layout's own background.
            Drawable background = ll_single_ref_view.getBackground();
            defaultBackground = background == null ? null : background.getConstantState();
        }

    }
}
