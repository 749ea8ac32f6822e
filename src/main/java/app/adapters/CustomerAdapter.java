/*
 * Shows a list of Customer records as RecyclerView rows. onCreateViewHolder inflates
 * single_referral_view, finds each required child view and wraps them in a CustomerBinding held by
 * a CustomerViewHolder; onBindViewHolder then fills those views for the customer at the given
 * position. The adapter reads the list passed in by reference but keeps a separate copy of it in
 * allCustomers. getFilter hands out one ListFilter built around this adapter.
 */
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

public final class CustomerAdapter extends RecyclerView.Adapter implements Filterable {
    public final ArrayList allCustomers;
    public final Context context;
    /**
     * Not final, so it can be replaced; getItemCount and onBindViewHolder always read whatever
     * list is here at the time of the call.
     */
    public List customers;
    public ListFilter filter;
    public final LayoutInflater inflater;

    /**
     * The first activity is kept as the Context for colour lookups, and the third is used only to
     * build the LayoutInflater.
     */
    public CustomerAdapter(FragmentActivity activity, List list, FragmentActivity inflaterActivity) {
        this.context = activity;
        this.customers = list;
        // The copy keeps the entries the adapter started with, even if customers is later replaced
        // or the caller's list is changed.
        this.allCustomers = new ArrayList(list);
        this.inflater = LayoutInflater.from(inflaterActivity);
    }

    @Override 
    public final int getItemCount() {
        return customers.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerViewHolder aCustomerViewHolder = (CustomerViewHolder) holder;
        Customer customer = (Customer) this.customers.get(position);
        CustomerBinding binding = aCustomerViewHolder.binding;

        // Joined with one space; by Java string concatenation a null first or last name shows as
        // the text "null".
        String str = customer.getFirstName() + " " + customer.getLastName();
        ((AppCompatTextView) binding.actvHeader1).setText(str);

        ((AppCompatTextView) binding.actvHeader2).setText(customer.getMobileNumber());
        ((AppCompatTextView) binding.tvModelName).setText(customer.getModelInterestedIn());
        String enquiryDate = customer.getEnquiryDate();

        // Keeps at most the first 10 characters: a 19-character value shows characters 0 to 9, and
        // a value of 10 characters or fewer is shown whole.
        if (enquiryDate.length() > 10) {
            enquiryDate = enquiryDate.substring(0, 10);
        }
        ((AppCompatTextView) binding.actvHeader5).setText(enquiryDate);
        String requestStatus = customer.getRequestStatus();
        // Checked in order: an exact match ignoring case gives yellow, then a case-sensitive
        // "Closed" gives red, then "Converted" gives green. A status containing both words is
        // therefore red. Any other status clears the background.
        if (requestStatus.equalsIgnoreCase("Submitted to dealer")) {
            ((LinearLayout) binding.llSingleRefView).setBackgroundColor(this.context.getResources().getColor( R.color.yellow));
        } else if (requestStatus.contains("Closed"))
            ((LinearLayout) binding.llSingleRefView).setBackgroundColor(this.context.getResources().getColor( R.color.red));
        else {
            if (requestStatus.contains("Converted"))
                ((LinearLayout) binding.llSingleRefView).setBackgroundColor(this.context.getResources().getColor( R.color.green));
            else
                ((LinearLayout) binding.llSingleRefView).setBackgroundResource(0);
        }
        ((AppCompatTextView) binding.actvHeader6).setText(requestStatus);

        ((AppCompatTextView) binding.tvRefNo).setText(customer.getEnqSeqNum());
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = this.inflater.inflate(R.layout.single_referral_view, recyclerView, false);
        // viewId is set before each lookup so that, when one returns null, it still holds the ID
        // of the missing view for the exception below.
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
                        LinearLayout llSingleRefView = (LinearLayout) inflate.findViewById(viewId);
                        if (llSingleRefView != null) {
                            viewId = R.id.tv_model_name;
                            AppCompatTextView view5 = (AppCompatTextView) inflate.findViewById(viewId);
                            if (view5 != null) {
                                viewId = R.id.tv_ref_no;
                                AppCompatTextView view6 = (AppCompatTextView) inflate.findViewById(viewId);
                                if (view6 != null) {
                                    // The inflated root is cast to LinearLayout, which
                                    // CustomerViewHolder also relies on when it passes
                                    // binding.root to its superclass.
                                    CustomerBinding binding = new CustomerBinding((LinearLayout) inflate, view1, view2, view3, view4, llSingleRefView, view5, view6);
                                    return new CustomerViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the exception message gives that view's
        // resource name.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        // Built on first request, and the same instance is returned on every later call.
        if (this.filter == null) {
            this.filter = new ListFilter(this);
        }
        return this.filter;
    }
}
