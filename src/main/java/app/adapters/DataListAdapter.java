/*
 * Turns one list into rows for a list view, picking one of three row layouts by a fixed kind code:
 * 0 shows download-centre entries with a file-type icon, title and description, 1 shows payout
 * records field by field, and any other value shows transaction-history entries. getView inflates
 * the layout for the adapter's kind on first use and finds each required child view. It wraps
 * those views in a binding, keeps the binding in a holder stored as the view's tag, and on later
 * calls reads that tag back instead of searching again. Each row's item is cast to the model type
 * the kind expects, so the list passed in must match the kind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.DownloadCentre;
import com.valbelix.loyaltylibrary.modal.Payout;
import com.valbelix.loyaltylibrary.modal.TransactionHistory;

import java.util.List;

import databinding.AdapterGalleryLayoutBinding;
import databinding.AdapterPayoutLayoutBinding;
import databinding.AdapterTransactionHistoryBinding;

public final class DataListAdapter extends BaseAdapter {
    /**
     * Chooses the row layout and model type for every row; because it is final, each recycled view
     * carries the holder type of one branch, which is what lets the getTag casts succeed.
     */
    public final int kind;
    public final Context context;
    /**
     * Read by position; its elements must match kind (DownloadCentre for 0, Payout for 1,
     * TransactionHistory otherwise), or the casts in getView throw ClassCastException.
     */
    public final List items;

    /**
     * The activity is used as the context for inflating rows and for Glide loads; the list is kept
     * by reference, not copied.
     */
    public DataListAdapter(androidx.fragment.app.FragmentActivity context, List items, int kind) {
        this.kind = kind;
        this.context = context;
        this.items = items;
    }

    /**
     * Every kind returns the list size, so an empty list builds no rows.
     */
    public final int getCount() {
        int kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0:
            case 1:
            default:
                return items.size();
        }
    }

    /**
     * Both branches return the element at position i unchanged; an index outside 0..size-1 throws
     * from List.get.
     */
    public final Object getItem(int i) {
        int kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0:
                return items.get(i);
            case 1:
            default:
                return items.get(i);
        }
    }

    /**
     * The position itself serves as the id, so an item's id changes when the list is reordered.
     */
    public final long getItemId(int i) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                return (long) i;
        }
    }

    /**
     * Builds or refills the row at position i. A null view means a new row is inflated into
     * viewGroup without attaching it (the false argument); a non-null view is a recycled row whose
     * holder is read back through getTag.
     */
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int child = 0;
        int kind = this.kind;
        List items = this.items;
        // Holds the id of the child view being looked up, so the error below names the first one
        // missing; it starts at actvMonth because that is the first lookup in both the payout and
        // the transaction-history branches.
        int i11 = R.id.actvMonth;

        String title;


        switch (kind) {
            case 0:
                GalleryHolder holder;
                if (view == null) {
                    view = LayoutInflater.from(this.context).inflate(
                            R.layout.adapter_gallery_layout, viewGroup, false);
                    holder = null;
                    // Same role as i11 for the gallery layout: set before each lookup, so on
                    // failure it still holds that view's id.
                    int i12 = R.id.ivFileIcon;
                    ImageView ivFileIcon = (ImageView) view.findViewById(R.id.ivFileIcon);
                    if (ivFileIcon != null) {
                        i12 = R.id.llGallery;
                        LinearLayout llGallery = (LinearLayout) view.findViewById(R.id.llGallery);
                        if (llGallery != null) {
                            i12 = R.id.tvDesc;
                            TextView tvDesc = (TextView) view.findViewById(R.id.tvDesc);
                            if (tvDesc != null) {
                                i12 = R.id.tvTitle;
                                TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                                if (tvTitle != null) {

                                    // Reached only when all four child views were found; the
                                    // holder is kept as the row's tag for reuse.
                                    holder = new GalleryHolder(new AdapterGalleryLayoutBinding((LinearLayout) view, ivFileIcon, llGallery, tvDesc, tvTitle));
                                    view.setTag(holder);
                                }
                            }
                        }
                    }
                    // No holder means a child view of the layout was not found
                    if (holder == null) {
                        // Example: if tvDesc is missing, i12 holds R.id.tvDesc and the message
                        // ends with that view's full resource name.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i12)));
                    }
                } else {
                    // Recycled row: the tag set at inflation already holds the gallery binding.
                    holder = (GalleryHolder) view.getTag();
                }
                DownloadCentre downloadCentre = (DownloadCentre) getItem(i);
                // Default icon for any file status other than 1, 3 and 4, for example 2 or an
                // empty string.
                child = R.drawable.icon_gallery_image;

                switch (downloadCentre.getFileStatus().toLowerCase()) {
                    case "1":
                        child = R.drawable.pdf;
                        break;
                    case "3":
                        child = R.drawable.icon_gallery_video;
                        break;
                    case "4":
                        child = R.drawable.icon_gallery_link;
                        break;
                }

                Glide.with(this.context).load(child).into(holder.binding.ivFileIcon);
                // Status 4 rows show a fixed string resource as title instead of a name taken from
                // the link.
                if (downloadCentre.getFileStatus().equalsIgnoreCase("4")) {
                    holder.binding.tvTitle.setText(R.string.click_here_to_navigate);
                } else {
                    // Derives a display name from the link: each dot becomes @, the text before
                    // the first @ is kept, and the download/ prefix is removed. Example:
                    // download/report.pdf becomes download/report@pdf, then download/report, then
                    // report; a link that already contains @ is cut there too.
                    title = downloadCentre.getLink().replace(".", "@").split("@")[0].replace("download/", "");
                    holder.binding.tvTitle.setText(title);


                }
                holder.binding.tvDesc.setText(downloadCentre.getShortDesc());
                break;
            case 1:
                BindingHolder holder2;
                if (view == null) {
                    view = LayoutInflater.from(this.context).inflate(
                            R.layout.adapter_payout_layout, viewGroup, false);
                    holder2 = null;
                    // Payout layout: ten child views must all be present, checked in nesting order
                    // with i11 naming the one being looked up.
                    AppCompatTextView actvMonth1 = (AppCompatTextView) view.findViewById(R.id.actvMonth);
                    if (actvMonth1 != null) {
                        i11 = R.id.actvPayoutAmount;
                        AppCompatTextView actvPayoutAmount = (AppCompatTextView) view.findViewById(R.id.actvPayoutAmount);
                        if (actvPayoutAmount != null) {
                            i11 = R.id.actvPayoutMode;
                            AppCompatTextView actvPayoutMode = (AppCompatTextView) view.findViewById(R.id.actvPayoutMode);
                            if (actvPayoutMode != null) {
                                i11 = R.id.actvPayoutType;
                                AppCompatTextView actvPayoutType = (AppCompatTextView) view.findViewById(R.id.actvPayoutType);
                                if (actvPayoutType != null) {
                                    i11 = R.id.actvSMSPayout;
                                    AppCompatTextView actvSMSPayout = (AppCompatTextView) view.findViewById(R.id.actvSMSPayout);
                                    if (actvSMSPayout != null) {
                                        i11 = R.id.actvTdsAmount;
                                        AppCompatTextView actvTdsAmount1 = (AppCompatTextView) view.findViewById(R.id.actvTdsAmount);
                                        if (actvTdsAmount1 != null) {
                                            i11 = R.id.actvTdsPer;
                                            AppCompatTextView actvTdsPer = (AppCompatTextView) view.findViewById(R.id.actvTdsPer);
                                            if (actvTdsPer != null) {
                                                i11 = R.id.actvTotalPayout;
                                                AppCompatTextView actvTotalPayout = (AppCompatTextView) view.findViewById(R.id.actvTotalPayout);
                                                if (actvTotalPayout != null) {
                                                    i11 = R.id.actvTransactionDate;
                                                    AppCompatTextView actvTransactionDate1 = (AppCompatTextView) view.findViewById(R.id.actvTransactionDate);
                                                    if (actvTransactionDate1 != null) {
                                                        i11 = R.id.actvTransactionNo;
                                                        AppCompatTextView actvTransactionNo1 = (AppCompatTextView) view.findViewById(R.id.actvTransactionNo);
                                                        if (actvTransactionNo1 != null) {
                                                            // All ten views found: build the binding and keep
                                                            // its holder as the row's tag.
                                                            AdapterPayoutLayoutBinding newBinding = new AdapterPayoutLayoutBinding((LinearLayout) view, actvMonth1, actvPayoutAmount, actvPayoutMode, actvPayoutType, actvSMSPayout, actvTdsAmount1, actvTdsPer, actvTotalPayout, actvTransactionDate1, actvTransactionNo1);
                                                            holder2 = new BindingHolder(newBinding);
                                                            ((LinearLayout) newBinding.root).setTag(holder2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // No holder means a child view of the layout was not found
                    if (holder2 == null) {
                        // Names the first missing payout view, for example actvTdsPer if that
                        // lookup returned null.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i11)));
                    }
                } else {
                    // Recycled payout row; its tag was set when it was inflated.
                    holder2 = (BindingHolder) view.getTag();
                }

                // The payout item is read straight from the list rather than through getItem; both
                // return the same element. Only the month gets a fallback, and every other field
                // is set as the model returns it.
                AdapterPayoutLayoutBinding layoutBinding = holder2.binding;
// Get the Payout object at the current position
                Payout payout = (Payout) items.get(i);

// Get the month value from the payout object
                String month = payout.getMonth();

// Set the month text, with a fallback to "N/A" if null or empty
                ((AppCompatTextView) layoutBinding.actvMonth).setText(month != null && !month.isEmpty() ? month : "N/A");


                ((AppCompatTextView) layoutBinding.actvPayoutType).setText(payout.getPayoutType());
                ((AppCompatTextView) layoutBinding.actvPayoutMode).setText(payout.getPayoutMode());
                ((AppCompatTextView) layoutBinding.actvTotalPayout).setText(payout.getTotalAmount());
                ((AppCompatTextView) layoutBinding.actvSMSPayout).setText(payout.getSmsAmount());
                ((AppCompatTextView) layoutBinding.actvTdsPer).setText(payout.getTdsPer());
                ((AppCompatTextView) layoutBinding.actvTdsAmount).setText(payout.getTdsAmt());
                ((AppCompatTextView) layoutBinding.actvPayoutAmount).setText(payout.getPointsAmount());
                ((AppCompatTextView) layoutBinding.actvTransactionNo).setText(payout.getTransactionNumber());
                ((AppCompatTextView) layoutBinding.actvTransactionDate).setText(payout.getTransactionDate());
                break;
            default:
                TransactionHistoryHolder transactionHistoryHolder;
                // Any kind other than 0 and 1 lands here and uses the transaction-history layout,
                // checking four child views the same way.
                if (view == null) {
                    view = LayoutInflater.from(this.context).inflate(
                            R.layout.adapter_transaction_history, viewGroup, false);
                    transactionHistoryHolder = null;
                    AppCompatTextView actvMonth2 = (AppCompatTextView) view.findViewById(R.id.actvMonth);
                    if (actvMonth2 != null) {
                        i11 = R.id.actvSmsAmount;
                        AppCompatTextView actvSmsAmount = (AppCompatTextView) view.findViewById(R.id.actvSmsAmount);
                        if (actvSmsAmount != null) {
                            i11 = R.id.actvTotalAmount;
                            AppCompatTextView actvTotalAmount = (AppCompatTextView) view.findViewById(R.id.actvTotalAmount);
                            if (actvTotalAmount != null) {
                                i11 = R.id.actvpointsAmount;
                                AppCompatTextView actvpointsAmount = (AppCompatTextView) view.findViewById(R.id.actvpointsAmount);
                                if (actvpointsAmount != null) {
                                    transactionHistoryHolder = new TransactionHistoryHolder(
                                            new AdapterTransactionHistoryBinding((LinearLayout) view, actvMonth2, actvSmsAmount, actvTotalAmount, actvpointsAmount));
                                    view.setTag(transactionHistoryHolder);
                                }
                            }
                        }

                    }
                    // No holder means a child view of the layout was not found
                    if (transactionHistoryHolder == null) {
                        // i11 still holds the id of the failed lookup; if actvMonth was missing,
                        // it keeps its initial actvMonth value.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i11)));
                    }
                } else {
                    transactionHistoryHolder = (TransactionHistoryHolder) view.getTag();
                }

                // Fills three text fields from the item, which, as in the payout branch, comes
                // directly from the list.
                TransactionHistory transactionHistory = (TransactionHistory) items.get(i);
                transactionHistoryHolder.binding.tvCoupon.setText(transactionHistory.getCoupon());
                transactionHistoryHolder.binding.tvPoints.setText(transactionHistory.getPoints());
                transactionHistoryHolder.binding.tvDate.setText(transactionHistory.getDate());
                break;
        }
        // Returns the same view object whether it was inflated here or passed in for reuse.
        return view;
    }
}
