/*
 * Holds one NotificationSingleViewBinding, which is fixed at construction because the field is
 * final.
 */
package app.adapters;

public final class NotificationBindingHolder {
    public final databinding.NotificationSingleViewBinding binding;

    public NotificationBindingHolder(databinding.NotificationSingleViewBinding binding) {
        this.binding = binding;
    }
}
