/*
 * Fills an adapter-backed list with one coupon status row per CouponStatus in the caller's list.
 * getView inflates a row only when none is recycled and checks that its six TextViews exist. It
 * gathers them into a CouponStatusBinding, wraps that in a CouponStatusViewHolder and stores the
 * holder as the row's tag for reuse. Each bind sets the status text and its colour, and shows
 * "scanned" or "typed". It then shows or hides the message, points and payout lines from the
 * status text and the hideDetails flag.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.CouponStatus;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class CouponStatusAdapter
  extends BaseAdapter
{
  public final Context context;
  // When set, points and payout amount are not shown.
  public final boolean hideDetails;
  /**
   * The caller's list itself, read live by getCount and getItem; every element must be a
   * CouponStatus, or the cast in getView fails.
   */
  public final List items;
  
  /**
   * The activity serves as the Context for inflating rows and resolving strings and colours.
   */
  public CouponStatusAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList list, boolean hideDetails)
  {
    context = activity;
    items = list;
    this.hideDetails = hideDetails;
  }
  
  @Override
  public final int getCount()
  {
    Object list = items;
    int count = ((List)list).size();
    return count;
  }
  
  @Override
  public final Object getItem(int position)
  {
    Object list = items;
    Object item = ((List)list).get(position);
    return item;
  }
  
  @Override
  public final long getItemId(int position)
  {
    // The id is just the position, so it follows the row's place and changes when items move.
    return position;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    Context context = this.context;
    CouponStatusViewHolder viewHolder;
    bind:
    {
      // With no row to recycle, inflate the layout and confirm that each required view exists
      // before building the binding.
      if (convertView == null)
      {
        View root = LayoutInflater.from(context).inflate(R.layout.upi_status_adapter_layout, parent, false);
        // missingId is set to each id just before its lookup, so a null result reports that view's
        // resource name in the exception below. When all six are found, the break out of bind
        // skips the throw.
        int missingId = R.id.tvBonusPoints;
        TextView tvBonusPoints = (TextView) root.findViewById(R.id.tvBonusPoints);
        if (tvBonusPoints != null)
        {
          missingId = R.id.tvCongrats;
          TextView tvCongrats = (TextView) root.findViewById(R.id.tvCongrats);
          if (tvCongrats != null)
          {
            missingId = R.id.tvMessage;
            TextView tvMessage = (TextView) root.findViewById(R.id.tvMessage);
            if (tvMessage != null)
            {
              missingId = R.id.tvStatus;
              TextView tvStatus = (TextView) root.findViewById(R.id.tvStatus);
              if (tvStatus != null)
              {
                missingId = R.id.tvUpiCode;
                TextView tvUpiCode = (TextView) root.findViewById(R.id.tvUpiCode);
                if (tvUpiCode != null)
                {
                  missingId = R.id.tvisScanned;
                  TextView tvisScanned = (TextView) root.findViewById(R.id.tvisScanned);
                  if (tvisScanned != null)
                  {
                    CouponStatusBinding layoutBinding = new CouponStatusBinding((LinearLayout) root, tvBonusPoints, tvCongrats, tvMessage, tvStatus, tvUpiCode, tvisScanned);
                    convertView = (LinearLayout) layoutBinding.root;
                    viewHolder = new CouponStatusViewHolder(layoutBinding);
                    convertView.setTag(viewHolder);
                    break bind;
                  }
                }
              }
            }
          }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // A recycled row carries the holder that was set as its tag when the row was inflated.
      viewHolder = (CouponStatusViewHolder) convertView.getTag();
    }
    CouponStatus item = (CouponStatus) getItem(position);
    String status = item.getStatus();
    // getIsScanned must not be null; "Y" in any case reads as Scanned and any other value as
    // Typed.
    String isScanned = item.getIsScanned();
    ((TextView) viewHolder.binding.tvStatus).setText(status);
    CouponStatusBinding binding = viewHolder.binding;
    ((TextView) binding.tvisScanned).setText(context.getString(isScanned.equalsIgnoreCase("Y") ? R.string.Scanned : R.string.Typed));
    ((TextView) binding.tvMessage).setVisibility(View.GONE);
    ((TextView) binding.tvBonusPoints).setVisibility(View.GONE);
    // Message and bonus views were just hidden, so a recycled row drops whatever its last item
    // showed; the branches below show them again only when needed. Examples: "Invalid" gets
    // colorPrimary. "Genuine product" contains GENUINE, turns green and shows a non-empty message.
    // "valid" turns green and, unless hideDetails is set, shows its points.
    TextView statusView;
    int colorId;
    if (!status.equalsIgnoreCase("Valid") && !status.toUpperCase().contains("GENUINE"))
    {
      statusView = (TextView) binding.tvStatus;
      colorId = R.color.colorPrimary;
      statusView.setTextColor(ContextCompat.getColor(context, colorId));
    }
    else
    {
      boolean genuine = status.toUpperCase().contains("GENUINE");
      colorId = android.R.color.holo_green_dark;
      if (genuine)
      {
        ((TextView) binding.tvStatus).setTextColor(ContextCompat.getColor(context, android.R.color.holo_green_dark));
        if (!TextUtils.isEmpty(item.getMessage()))
        {
          ((TextView) binding.tvMessage).setText(item.getMessage());
          ((TextView) binding.tvMessage).setVisibility(View.VISIBLE);
          ((TextView) binding.tvBonusPoints).setVisibility(View.VISIBLE);
        }
      }
      else
      {
        statusView = (TextView) binding.tvStatus;
        statusView.setTextColor(ContextCompat.getColor(context, colorId));
      }
    }
    boolean hideDetails = this.hideDetails;
    // Only an exact "Valid" in any case shows points, and the points text replaces the message
    // text; a GENUINE status keeps the message set above.
    if (!hideDetails && status.equalsIgnoreCase("Valid"))
    {
      ((TextView) binding.tvMessage).setVisibility(View.VISIBLE);
      ((TextView) binding.tvMessage).setText(item.getPoints());
      ((TextView) binding.tvBonusPoints).setVisibility(View.VISIBLE);
    }
    ((TextView) binding.tvUpiCode).setText(item.getUpiCode());
    // The payout line is the label string, a space, then the item's bonus points value.
    if (!hideDetails)
    {
      ((TextView) binding.tvCongrats).setText(context.getString(R.string.lbl_payout_amount) + " " + item.getBonusPoints());
      ((TextView) binding.tvCongrats).setVisibility(View.VISIBLE);
    }
    return convertView;
  }
}
