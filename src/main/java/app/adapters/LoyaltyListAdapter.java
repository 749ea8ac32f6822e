/*
 * Drives a RecyclerView whose rows all share one kind, fixed when the adapter is built. Three
 * switches on that kind must stay in step. The constructor chooses the starting list.
 * onCreateViewHolder inflates that kind's layout into its holder class. onBindViewHolder casts the
 * holder and the item at each position to the matching classes and fills views found by id. Items
 * arrive through setItems or the list constructor, and getItemCount and getItemId read that same
 * list. Glide loads row images, and the milestone, reward, scheme and winner rows apply small text
 * rules to pick values and visibility.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ui.MessageUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.AllLubricantData;
import com.valbelix.loyaltylibrary.modal.GoldenTicket;
import com.valbelix.loyaltylibrary.modal.MileStoneData;
import com.valbelix.loyaltylibrary.modal.PayoutBalanceData;
import com.valbelix.loyaltylibrary.modal.RedHistory;
import com.valbelix.loyaltylibrary.modal.Result;
import com.valbelix.loyaltylibrary.modal.ScratchAndWinQuestion;
import com.valbelix.loyaltylibrary.modal.WinnerData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * One adapter for several loyalty lists; {@code viewType} selects the row layout and the model bound to it.
 */
public final class LoyaltyListAdapter
  extends RecyclerView.Adapter
{
  
  /**
   * Fixed for the adapter's life. Values 0 to 9 have their own rows, and any other value, 10
   * included, falls to the winner row in both onCreateViewHolder and onBindViewHolder.
   */
  public final int viewType;
  /**
   * Read by position; each element must be the model class that this viewType's bind branch casts
   * to, or binding throws ClassCastException.
   */
  public List items;
  
  public LoyaltyListAdapter(int type)
  {
    super();
    viewType = type;
      // Type 10 starts on Kotlin's shared read-only EmptyList, so its rows appear only after
      // setItems supplies a list. Every other value, including 8 through the default branch,
      // starts with a new empty ArrayList.
      switch (type) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 9:
              items = new ArrayList();
              break;
          default:
              items = new ArrayList();
              break;
          case 10:
              items = EmptyList.INSTANCE;
              break;
      }
  }
  
  @Override
  public final int getItemCount()
  {
      // Every branch returns the list size, so the count works the same for all types.
      switch (this.viewType) {
          case 0:
              return items.size();
          case 1:
              return items.size();
          case 2:
              return items.size();
          case 3:
              return items.size();
          case 4:
              return items.size();
          case 5:
              return items.size();
          case 6:
              return items.size();
          case 7:
              return items.size();
          case 8:
              return items.size();
          case 9:
              return items.size();
          default:
              return items.size();
      }
  }
  
  @Override
  public final long getItemId(int position)
  {
      // All cases fall through to the position, so an item's id is its current place in the list.
      switch (this.viewType) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          default:
              return position;
      }
  }
  
  // Every position is its own view type.
  @Override
  public final int getItemViewType(int position)
  {
    // RecyclerView's recycled pool is keyed by type, so a recycled holder can only be handed back
    // to the same position number.
    return position;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // Caches both the original and the transformed image on disk; shared by the Glide loads in
    // cases 0 and 7.
    DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
      int type = this.viewType;
      // Each branch casts the holder to the class that onCreateViewHolder made for this type, then
      // fills views by id. The Kotlin checks throw if the item at the position is null, and their
      // string is only a label for the error message.
      switch (type) {
          case 0:
              holder = (NullViewHolder)holder;
              GoldenTicket winners = (GoldenTicket)items.get(position);
              Intrinsics.checkNotNullParameter(winners, "schemeData");
              View winnerView = holder.itemView;
              ((TextView)winnerView.findViewById(R.id.tvTicketNumber)).setText((CharSequence)winners.getTicketNo());
              ((TextView)winnerView.findViewById(R.id.tvWinnerName)).setText((CharSequence)winners.getTechName());
              // The reward value is appended to a fixed base path to form the image address, and
              // no_image shows while it loads.
              Glide.with(winnerView.getContext()).load("https://loyalty.example/download/" + winners.getReward())
                      .placeholder(R.drawable.no_image).diskCacheStrategy(diskCacheStrategy).into((ImageView)winnerView.findViewById(R.id.ivReward));
              break;
          case 1:
              // Ticket-only rows show just the ticket number, unlike case 0, which adds the name
              // and reward image.
              holder = (GoldenTicketViewHolder)holder;
              GoldenTicket ticketData = (GoldenTicket)items.get(position);
              Intrinsics.checkNotNullParameter(ticketData, "schemeData");
              View ticketNumberView = holder.itemView;
              ((TextView)ticketNumberView.findViewById(R.id.tvTicketNumber)).setText((CharSequence)ticketData.getTicketNo());
              break;
          case 2:
              holder = (HeadingViewHolder)holder;
              // Header-and-value milestone rows; case 3 reads the same MileStoneData class to
              // drive a progress bar instead.
              MileStoneData milestoneData = (MileStoneData)items.get(position);
              Intrinsics.checkNotNullParameter(milestoneData, "itemData");
              View milestoneNumberView = holder.itemView;
              ((TextView)milestoneNumberView.findViewById(R.id.header)).setText((CharSequence)milestoneData.getMilestoneHeader());
              ((TextView)milestoneNumberView.findViewById(R.id.tvValue)).setText((CharSequence)milestoneData.getMilestoneValue());
              break;
          case 3:
              holder = (PlaceholderViewHolder)holder;
              MileStoneData progressData = (MileStoneData)items.get(position);
              Intrinsics.checkNotNullParameter(progressData, "itemData");
              View progressView = holder.itemView;
              ((TextView)progressView.findViewById(R.id.progressText)).setText((CharSequence)progressData.getMilestoneHeader());
              // The percent is turned into a string, cut before the first ".", and then
              // parsed as an integer.
              String valor = String.valueOf(progressData.getMilestonePercent());
              // 0 is the fallback when the text before the first dot does not parse, as with
              // "null" or an empty string. Example: 72.5 becomes "72.5", then "72", then 72. Text
              // with no dot is parsed whole, so "40" gives 40.
              int progress = 0;
              String value = ".";
              try
              {
                  String item = StringsKt.substringBefore(valor, value, valor);
                  progress = Integer.parseInt(item);
              }
              catch (Exception e) {}
              ((ProgressBar)progressView.findViewById(R.id.progressBar)).setProgress(progress);
              break;
          case 4:
              // Payout balance rows copy the header, amount and scheme amount text straight from
              // the model.
              EmptyViewHolder2 emptyViewHolder2 = (EmptyViewHolder2)holder;
              PayoutBalanceData payoutBalanceData = (PayoutBalanceData)items.get(position);
              Intrinsics.checkNotNullParameter(payoutBalanceData,"payoutBalanceData");
              View itemView = emptyViewHolder2.itemView;
              ((TextView)itemView.findViewById(R.id.header)).setText((CharSequence)payoutBalanceData.getHeaderTitle());
              ((TextView)itemView.findViewById(R.id.amount)).setText((CharSequence)payoutBalanceData.getAmount());
              ((TextView)itemView.findViewById(R.id.tvSchemeAmount)).setText((CharSequence)payoutBalanceData.getSchemeAmount());
              break;
          case 5:
              EmptyViewHolder emptyViewHolder1 = (EmptyViewHolder)holder;
              // RedHistory rows copy each model field into its AppCompatTextView with no
              // formatting or checks.
              RedHistory redHistory = (RedHistory)items.get(position);
              Intrinsics.checkNotNullParameter(redHistory, "item");
              View redHistoryView = emptyViewHolder1.itemView;
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvPayoutMode)).setText((CharSequence)redHistory.getPayoutMode());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvOrderId)).setText((CharSequence)redHistory.getOrderId());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvAmount)).setText((CharSequence)redHistory.getAmount());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvTdsPer)).setText((CharSequence)redHistory.getTdsPercentage());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvTdsDed)).setText((CharSequence)redHistory.getTdsDeduction());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvPayoutAmount)).setText((CharSequence)redHistory.getPayoutAmount());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvDate)).setText((CharSequence)redHistory.getRedDate());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvStatus)).setText((CharSequence)redHistory.getStatus());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvPayoutHead)).setText((CharSequence)redHistory.getPayoutHead());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvQuantity)).setText((CharSequence)redHistory.getQuantity());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvDate1)).setText((CharSequence)redHistory.getDate());
              ((AppCompatTextView)redHistoryView.findViewById(R.id.actvNeft)).setText((CharSequence)redHistory.getNeft());
              break;
          case 6:
              holder = (MyResultsViewHolder)holder;
              // The top message becomes the status line, and the centre and bottom messages fill
              // the two text lines below.
              Result result = (Result)items.get(position);
              Intrinsics.checkNotNullParameter(result, "data");
              View resultView = holder.itemView;
              ((TextView)resultView.findViewById(R.id.tvQuesStatus)).setText((CharSequence)result.getMessageTop());
              // Only a failed result sets an image here; a successful one leaves ivResult as it
              // is.
              if (!result.isSuccess())
                  ((ImageView)resultView.findViewById(R.id.ivResult)).setImageResource(R.drawable.ic_result_failure);
              ((TextView)resultView.findViewById(R.id.tvMessage1)).setText((CharSequence)result.getMessageCentre());
              ((TextView)resultView.findViewById(R.id.tvMessage2)).setText((CharSequence)result.getMessageBottom());
              break;
          case 7:
              holder = (YourRewardsViewHolder)holder;
              // Both reward paths load the reward image with ic_gift_won as placeholder and the
              // shared cache strategy; they differ in tvYouWon's visibility and the reward text.
              ScratchAndWinQuestion scratchAndWinQuestion = (ScratchAndWinQuestion)items.get(position);
              Intrinsics.checkNotNullParameter(scratchAndWinQuestion, "sq");
              String spinWheelReward = scratchAndWinQuestion.getSpinWheelReward();
              View vrg = holder.itemView;
              // A null reward skips this check and reaches the reward text below, which is then
              // left empty.
              if (spinWheelReward != null) {
                  spinWheelReward = scratchAndWinQuestion.getSpinWheelReward();
                  Intrinsics.checkNotNull(spinWheelReward);
                  // When the reward contains "Better", the reward is shown as plain text and tvYouWon is
                  // hidden. The break skips the currency-prefixed branch.
                  if (StringsKt.contains(spinWheelReward, "Better", false)) {
                      spinWheelReward = scratchAndWinQuestion.getSpinWheelReward();
                      Intrinsics.checkNotNull(spinWheelReward);
                      ((TextView)vrg.findViewById(R.id.tvYouWon)).setVisibility(View.GONE);
                      ((TextView)vrg.findViewById(R.id.tvPoints)).setText(spinWheelReward);
                      Glide.with(vrg.getContext()).load(scratchAndWinQuestion.getRewardImage())
                              .placeholder(R.drawable.ic_gift_won).diskCacheStrategy(diskCacheStrategy).into((ImageView)vrg.findViewById(R.id.image_reward));
                      break;
                  }
              }
                  ((TextView)vrg.findViewById(R.id.tvYouWon)).setVisibility(View.VISIBLE);
                  // Reached when the reward is null or lacks "Better". tvYouWon is shown, and a
                  // reward such as "50" gets the rs string and a space in front.
                  spinWheelReward = spinWheelReward == null ? "" : vrg.getContext().getString(R.string.rs) + " " + spinWheelReward;
                  ((TextView)vrg.findViewById(R.id.tvPoints)).setText(spinWheelReward);
                  Glide.with(vrg.getContext()).load(scratchAndWinQuestion.getRewardImage())
                          .placeholder(R.drawable.ic_gift_won).diskCacheStrategy(diskCacheStrategy).into((ImageView)vrg.findViewById(R.id.image_reward));
              break;
          case 8:
              // Scheme detail rows are the only ones whose holder keeps a reference back to this
              // adapter.
              SchemeDetailsViewHolder schemeDetailsViewHolder = (SchemeDetailsViewHolder)holder;
              AllLubricantData schemeDetails = (AllLubricantData)items.get(position);

              Intrinsics.checkNotNullParameter(schemeDetails,"schemeDetails");
              String targetUpi = schemeDetails.getTargetUpi();
              // Covers both a null target and a zero-length one; the literal text "null" is
              // checked separately below.
              boolean targetUpiEmpty = targetUpi == null || targetUpi.length() == 0;
              View schemeDetailsView = schemeDetailsViewHolder.itemView;
              // Target text and its divider are hidden together when the target is missing, and
              // shown together otherwise.
              if (targetUpiEmpty || Intrinsics.areEqual(schemeDetails.getTargetUpi(), "null")) {
                  AppCompatTextView acTvTarget = (AppCompatTextView)schemeDetailsView.findViewById(R.id.acTvTarget);
                  Intrinsics.checkNotNullExpressionValue(acTvTarget, "acTvTarget");
                  MessageUtils.setVisible(acTvTarget,false);
                  ImageView ivUpiDivider = (ImageView)schemeDetailsView.findViewById(R.id.ivUpiDivider);
                  Intrinsics.checkNotNullExpressionValue(ivUpiDivider, "ivUpiDivider");
                  MessageUtils.setVisible(ivUpiDivider,false);
              } else {
                  AppCompatTextView acTvTarget = (AppCompatTextView)schemeDetailsView.findViewById(R.id.acTvTarget);
                  Intrinsics.checkNotNullExpressionValue(acTvTarget, "acTvTarget");
                  MessageUtils.setVisible(acTvTarget,true);
                  ImageView ivUpiDivider = (ImageView)schemeDetailsView.findViewById(R.id.ivUpiDivider);
                  Intrinsics.checkNotNullExpressionValue(ivUpiDivider, "ivUpiDivider");
                  MessageUtils.setVisible(ivUpiDivider,true);
              }

              AppCompatTextView acTvPoints = (AppCompatTextView)schemeDetailsView.findViewById(R.id.acTvPoints);
              Intrinsics.checkNotNullExpressionValue(acTvPoints, "acTvPoints");
              String points = schemeDetails.getPoints();
              // Points show only when present and neither "null" nor "0". For "0", acTvPoints is
              // hidden but its text is still set below.
              boolean pointsEmpty = points == null || points.length() == 0;
              MessageUtils.setVisible(acTvPoints,
                      !pointsEmpty && !Intrinsics.areEqual(schemeDetails.getPoints(), "null") && !Intrinsics.areEqual(schemeDetails.getPoints(), "0"));
              ((AppCompatTextView)schemeDetailsView.findViewById(R.id.acTvPartName)).setText((CharSequence)schemeDetails.getPartName());
              ((AppCompatTextView)schemeDetailsView.findViewById(R.id.acTvPartNo)).setText((CharSequence)schemeDetails.getPartNo());
              ((AppCompatTextView)schemeDetailsView.findViewById(R.id.acTvTarget)).setText((CharSequence)schemeDetails.getTargetUpi());
              ((AppCompatTextView)schemeDetailsView.findViewById(R.id.acTvPoints)).setText((CharSequence)schemeDetails.getPoints());
              // The last row hides its bottom divider. With 3 items, the row at absolute position
              // 2 equals 3 - 1 and hides it, while rows 0 and 1 show it. Both branches set
              // visibility, so each bind decides afresh.
              if (schemeDetailsViewHolder.getAbsoluteAdapterPosition() == schemeDetailsViewHolder.parentAdapter.getItemCount() - 1) {
                  ((ImageView)schemeDetailsView.findViewById(R.id.ivBottomDivider)).setVisibility(View.GONE);
              } else {
                  ((ImageView)schemeDetailsView.findViewById(R.id.ivBottomDivider)).setVisibility(View.VISIBLE);
              }
              break;
          case 9:
              // Transaction rows copy five fields with no check beyond the null check on the item.
              SchemeTransactionViewHolder schemeTransactionViewHolder = (SchemeTransactionViewHolder)holder;
              AllLubricantData schemeData = (AllLubricantData)items.get(position);
              Intrinsics.checkNotNullParameter(schemeData, "schemeData");
              View byView = schemeTransactionViewHolder.itemView;
              ((AppCompatTextView)byView.findViewById(R.id.acTvUpiCode)).setText((CharSequence)schemeData.getUpiCode());
              ((AppCompatTextView)byView.findViewById(R.id.acTvPoints)).setText((CharSequence)schemeData.getPoints());
              ((AppCompatTextView)byView.findViewById(R.id.acTvBonusPoints)).setText((CharSequence)schemeData.getBonusPoints());
              ((AppCompatTextView)byView.findViewById(R.id.acTvSchemeName)).setText((CharSequence)schemeData.getSchemeName());
              ((AppCompatTextView)byView.findViewById(R.id.acTvDate)).setText((CharSequence)schemeData.getDateAddedOn());
              break;
          default:
              // Any type without its own case, 10 included, binds a WinnerData row here.
              PlaceholderHolder winnerHolder = (PlaceholderHolder)holder;
              WinnerData winner = (WinnerData)items.get(position);

              Intrinsics.checkNotNullParameter(winner, "winner");
              View itemPlaceHolderView = winnerHolder.itemView;
              ((TextView)itemPlaceHolderView.findViewById(R.id.tvWinnerName)).setText((CharSequence)winner.getTechnicianName());
              ((TextView)itemPlaceHolderView.findViewById(R.id.tvWinnerCompany)).setText((CharSequence)winner.getWorkshopName());
              ((TextView)itemPlaceHolderView.findViewById(R.id.tvWinnerCity)).setText((CharSequence)winner.getAreaOffice());

              String profileImage = winner.getProfileImage();
              boolean profileImageEmpty = profileImage == null || profileImage.length() == 0;

              // A null or empty image, or one that contains "noimage.png", falls back
              // to the local rewardlist drawable.
              if (!profileImageEmpty) {
                  String profileImage1 = winner.getProfileImage();
                  Intrinsics.checkNotNull(profileImage1);
                  if (!StringsKt.contains(profileImage1, "noimage.png", false)) {
                      // This load sets no placeholder or cache strategy, unlike cases 0 and 7, so
                      // Glide's defaults apply.
                      Glide.with(itemPlaceHolderView.getContext()).load(winner.getProfileImage()).into((ImageView)itemPlaceHolderView.findViewById(R.id.imWinnerPic));
                  } else {
                      ((ImageView)itemPlaceHolderView.findViewById(R.id.imWinnerPic)).setImageResource(R.drawable.rewardlist);
                  }
              } else {
                  ((ImageView)itemPlaceHolderView.findViewById(R.id.imWinnerPic)).setImageResource(R.drawable.rewardlist);
              }
              break;
      }
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType)
  {
    // itemType is the position returned by getItemViewType and is not read; the layout and holder
    // class depend only on viewType. Inflating with attachToRoot false takes the parent's layout
    // params and leaves adding the view to the RecyclerView.
    Intrinsics.checkNotNullParameter(parent, "parent");
    int type = this.viewType;
      switch (type) {
          case 0:
              View firstView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bumper_winner_2, (ViewGroup)parent, false);
              Intrinsics.checkNotNullExpressionValue(firstView, "view");
              return (RecyclerView.ViewHolder)new NullViewHolder(firstView);
          case 1:
              View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_golden_ticket, (ViewGroup)parent, false);
              Intrinsics.checkNotNullExpressionValue(view2,"view");
              return (RecyclerView.ViewHolder)new GoldenTicketViewHolder(view2);
          case 2:
              View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_milestone_data, parent, false);
              Intrinsics.checkNotNullExpressionValue(view3,"view");
              return (RecyclerView.ViewHolder)new HeadingViewHolder(view3);
          case 3:
              View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_milestone_progress, parent, false);
              Intrinsics.checkNotNullExpressionValue(view4,"view");
              return (RecyclerView.ViewHolder)new PlaceholderViewHolder(view4);
          case 4:
              View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payout_balance, parent, false);
              Intrinsics.checkNotNullExpressionValue(view5,"view");
              return (RecyclerView.ViewHolder)new EmptyViewHolder2(view5);
          case 5:
              View view6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_history, parent, false);
              Intrinsics.checkNotNullExpressionValue(view6,"view");
              return (RecyclerView.ViewHolder)new EmptyViewHolder(view6);
          case 6:
              View view7 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myresults, parent, false);
              Intrinsics.checkNotNullExpressionValue(view7,"view");
              return (RecyclerView.ViewHolder)new MyResultsViewHolder(view7);
          case 7:
              View view8 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_your_rewards, parent, false);
              Intrinsics.checkNotNullExpressionValue(view8,"view");
              return (RecyclerView.ViewHolder)new YourRewardsViewHolder(view8);
          case 8:
              View view9 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scheme_details, parent, false);
              Intrinsics.checkNotNullExpressionValue(view9,"view");
              // Only this holder gets the adapter, which onBindViewHolder uses to find the last
              // row.
              return (RecyclerView.ViewHolder)new SchemeDetailsViewHolder(this, view9);
          case 9:
              View view10 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_scheme_transaction, parent, false);
              Intrinsics.checkNotNullExpressionValue(view10,"view");
              return (RecyclerView.ViewHolder)new SchemeTransactionViewHolder(view10);
          default:
              View viewPlaceholder = LayoutInflater.from(parent.getContext()).inflate(R.layout.winner_list_layout, parent, false);
              Intrinsics.checkNotNullExpressionValue(viewPlaceholder,"view");
              return (RecyclerView.ViewHolder)new PlaceholderHolder(viewPlaceholder);
      }
  }
  
  /**
   * Every branch rejects null and stores the caller's list by reference. Nothing here notifies the
   * RecyclerView, so a caller must call a notify method for the new rows to show.
   */
  public final void setItems(List list) {
      switch (viewType) {
          case 0:
              Intrinsics.checkNotNullParameter(list,"<set-?>");
              items = list;
              break;
          case 1:
              Intrinsics.checkNotNullParameter(list,"<set-?>");
              items = list;
              break;
          case 2:
              Intrinsics.checkNotNullParameter(list,"<set-?>");
              items = list;
              break;
          case 3:
              Intrinsics.checkNotNullParameter(list,"<set-?>");
              items = list;
              break;
          case 4:
              Intrinsics.checkNotNullParameter(list,"<set-?>");
              items = list;
              break;
          case 5:
              Intrinsics.checkNotNullParameter(list,"<set-?>");
              items = list;
              break;
          case 6:
              Intrinsics.checkNotNullParameter(list,"<set-?>");
              items = list;
              break;
          case 7:
              Intrinsics.checkNotNullParameter(list,"<set-?>");
              items = list;
              break;
          default:
              Intrinsics.checkNotNullParameter(list,"<set-?>");
              items = list;
              break;
      }
  }

    // Scheme details list.
    public LoyaltyListAdapter(List plist) {
      super();
      // Skips the int constructor's switch and keeps the caller's list by reference, so type 8
      // starts with the given list rather than an empty one.
      viewType = 8;
      items = plist;
    }
}
