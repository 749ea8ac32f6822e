/*
 * Holds a gallery row's binding; DataListAdapter stores it as the view tag for reuse.
 */
package app.adapters;

import databinding.AdapterGalleryLayoutBinding;

public final class GalleryHolder {
    public final AdapterGalleryLayoutBinding binding;

    public GalleryHolder(AdapterGalleryLayoutBinding binding) {
        this.binding = binding;
    }
}
