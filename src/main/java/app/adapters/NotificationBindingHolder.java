package app.adapters;

public final class NotificationBindingHolder {
    public final databinding.GalleryBinding binding;

    /**
     * NotificationAdapter.getView stores this as a row's tag so rows can be reused.
     */
    public NotificationBindingHolder(databinding.GalleryBinding GalleryBinding) {
        this.binding = GalleryBinding;
    }
}
