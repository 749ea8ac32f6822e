/*
 * Keeps a PaymentStatusAdapter's checkedCustomers map in step with one customer's checkbox:
 * checking adds an entry keyed by the customer id, and unchecking removes it.
 */
package app.adapters;

import android.widget.CompoundButton;

import com.valbelix.loyaltylibrary.modal.Customer;
import com.valbelix.loyaltylibrary.modal.PaymentStatus;

import java.util.HashMap;

public final class PaymentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentStatusAdapter adapter;
    public final Customer customer;

    public PaymentCheckedListener(PaymentStatusAdapter paymentStatusAdapter, Customer customer) {
        this.adapter = paymentStatusAdapter;
        this.customer = customer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HashMap checked = this.adapter.checkedCustomers;
        Customer customer = this.customer;
        if (isChecked) {
            // The entry carries status 1, the customer id and the first name. Putting again under
            // the same id replaces the earlier entry.
            PaymentStatus paymentStatus = new PaymentStatus();
            paymentStatus.setStatus(1);
            paymentStatus.setVrId(customer.getId());
            paymentStatus.setCustomerName(customer.getFirstName());
            checked.put(customer.getId(), paymentStatus);
            return;
        }
        // Removing an id that is not in the map changes nothing.
        checked.remove(customer.getId());
    }
}
