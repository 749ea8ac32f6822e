package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListFilter;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * Filterable adapter over customer enquiries. customers is the list shown and counted.
 * allCustomers is a copy taken at construction, so later changes to the passed list do not reach
 * it.
 */
public final class CustomerAdapter extends RecyclerView.Adapter implements Filterable {
    public final ArrayList allCustomers;
    public final Context context;
    public List customers;
    public ListFilter filter;
    public final LayoutInflater inflater;

    /**
     * The first activity supplies colour resources, and the second builds the inflater.
     */
    public CustomerAdapter(FragmentActivity DashboardActivity, List list, FragmentActivity DashboardActivity2) {
        this.context = DashboardActivity;
        this.customers = list;
        this.allCustomers = new ArrayList(list);
        this.inflater = LayoutInflater.from(DashboardActivity2);
    }

    /**
     * The count follows customers, whichever list is currently assigned, not allCustomers.
     */
    @Override 
    public final int getItemCount() {
        return customers.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerViewHolder aCustomerViewHolder = (CustomerViewHolder) holder;
        Customer customer = (Customer) this.customers.get(position);
        android.support.v4.media.b_2 binding = aCustomerViewHolder.binding;

        String str = customer.getFirstName() + " " + customer.getLastName();
        ((AppCompatTextView) binding.b).setText(str);

        ((AppCompatTextView) binding.c).setText(customer.getMobileNumber());
        ((AppCompatTextView) binding.g).setText(customer.getModelInterestedIn());
        // enquiryDate and requestStatus must not be null, because both are dereferenced without
        // checks.
        String enquiryDate = customer.getEnquiryDate();

        // Keeps at most the first 10 characters. A 19-character value is cut to 10, and shorter
        // values stay unchanged.
        if (enquiryDate.length() > 10) {
            enquiryDate = enquiryDate.substring(0, 10);
        }
        ((AppCompatTextView) binding.d).setText(enquiryDate);
        String requestStatus = customer.getRequestStatus();
        // Checked in order: an exact match ignoring case gives yellow, then a case-sensitive
        // "Closed" gives red, then "Converted" gives green. A status containing both words is
        // therefore red. Any other status clears the background.
        if (requestStatus.equalsIgnoreCase("Submitted to dealer")) {
            ((LinearLayout) binding.f).setBackgroundColor(this.context.getResources().getColor( R.color.yellow));
        } else if (requestStatus.contains("Closed"))
            ((LinearLayout) binding.f).setBackgroundColor(this.context.getResources().getColor( R.color.red));
        else {
            if (requestStatus.contains("Converted"))
                ((LinearLayout) binding.f).setBackgroundColor(this.context.getResources().getColor( R.color.green));
            else
                ((LinearLayout) binding.f).setBackgroundResource(0);
        }
        ((AppCompatTextView) binding.e).setText(requestStatus);

        ((AppCompatTextView) binding.h).setText(customer.getEnqSeqNum());
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = this.inflater.inflate(R.layout.single_referral_view, recyclerView, false);
        // viewId always holds the last id tried, so the exception names the first missing view.
        int viewId = R.id.actvHeader1;
        AppCompatTextView view1 = (AppCompatTextView) inflate.findViewById(viewId);
        if (view1 != null) {
            viewId = R.id.actvHeader2;
            AppCompatTextView view2 = (AppCompatTextView) inflate.findViewById(viewId);
            if (view2 != null) {
                viewId = R.id.actvHeader5;
                AppCompatTextView view3 = (AppCompatTextView) inflate.findViewById(viewId);
                if (view3 != null) {
                    viewId = R.id.actvHeader6;
                    AppCompatTextView view4 = (AppCompatTextView) inflate.findViewById(viewId);
                    if (view4 != null) {
                        viewId = R.id.ll_single_ref_view;
                        LinearLayout EnquiryListActivity = (LinearLayout) inflate.findViewById(viewId);
                        if (EnquiryListActivity != null) {
                            viewId = R.id.tv_model_name;
                            AppCompatTextView view5 = (AppCompatTextView) inflate.findViewById(viewId);
                            if (view5 != null) {
                                viewId = R.id.tv_ref_no;
                                AppCompatTextView view6 = (AppCompatTextView) inflate.findViewById(viewId);
                                if (view6 != null) {
                                    android.support.v4.media.b_2 b2 = new android.support.v4.media.b_2((LinearLayout) inflate, view1, view2, view3, view4, EnquiryListActivity, view5, view6);
                                    return new CustomerViewHolder(b2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        // One filter is created on first request and reused on every later call.
        if (this.filter == null) {
            this.filter = new ListFilter(this);
        }
        return this.filter;
    }
}
