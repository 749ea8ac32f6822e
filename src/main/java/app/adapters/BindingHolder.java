package app.adapters;

/**
 * Holds one AdapterPayoutLayoutBinding, fixed at construction because the field is final.
 */
public final class BindingHolder {
    public final databinding.AdapterPayoutLayoutBinding binding;

    public BindingHolder(databinding.AdapterPayoutLayoutBinding binding) {
        this.binding = binding;
    }
}
