/*
 * Turns one tap into a single home-screen or drawer action, chosen by a fixed action code, so each
 * view gets its own listener built with its code. Most codes open another screen from the hosting
 * activity, some only after a network check, and many then close the drawer. Two codes instead
 * expand or collapse drawer sub-menus in place. Some screens are launched with a fresh intent
 * passed through a helper. Others replace the activity's own intent with setIntent before starting
 * it, so that intent becomes shared state later read back through getIntent.
 */
package com.valbelix.heroupi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import app.util.AppUtils;
import network.NetworkUtils;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.extensions.LaunchActivityAction1;

public final class NavigationClickListener implements View.OnClickListener {

	/***
     * Click actions of the home screen and its NavigationDrawer menu
     * 
     * 0: Alerts
     * 1: Share referral link
     * 2: PayoutReport
     * 3: UPIManagement
     * 4: RedeemNow 
     * 5: VrRequest 
     * 6: Leaderboard
     * 7: Trn History
     * 8: Milestone
     * 9: fetchMilestones, then close drawer
     * 10: RedeemNow (network needed)
     * 11: DealerInfo (network needed)
     * 12: BalanceCheck (network needed)
     * 13: WinnerList (network needed)
     * 14: RewardList (network needed)
     * 15: Payment status (network needed)
     * 16: Gallery (network needed)
     * 17: Profile (network needed)
     * 18: Support
     * 19: ManageUPI with verification
     * 20: MembershipCard (network needed)
     * 21: Logout
     * 22: PanUpdate
     * 23: MyResult
     * 24: BankInfo
     * 25: FeedBack
     * 26: UpdateInsurance
     * 27: Toggle scheme menu
     * 28: Toggle winner list sub menu
     * other: Scheme
     */
    
	 public final int action;
	 /** This is the instance of {@link NewHomeActivity} */
	 public final NewHomeActivity activity;
	 /**
	  * Both values are fixed at construction and the listener keeps no other state, so every click
	  * on the same instance repeats the same action.
	  */
	 public NavigationClickListener(NewHomeActivity activity, int action) {
		  this.activity = activity;
		  this.action = action;
	}
	 @Override
	 public final void onClick(View view) {
		  // Any action value not matched below, including negative values and anything above 28,
		  // falls through to the scheme screen in the default branch.
		  switch (action) {
		  case 0: {
			   Intent intent = new Intent(activity, AlertsActivity.class);
			   // The intent is handed to a helper object first, and only then started.
			   new OptionsMenuAction().invoke(intent);
			   // A request code of -1 is negative, so Android delivers no result to
			   // onActivityResult and this behaves like a plain start; codes 0 to 8 leave the
			   // drawer as it is.
			   activity.startActivityForResult(intent, -1, null);
			   break;
		  }
		   case 1: {
			   // Reading the code needs a non-null user from the activity; a null referral code
			   // makes the tap do nothing, with no message shown.
			   String refCode = activity.getUser().getReferralCode();
			  if(refCode!=null) {
	             // The referral code is appended unescaped as the referrer query value of the
	             // store listing link.
	             String strRefURL = "https://play.google.com/store/apps/details?id=com.valbelix.heroupi&referrer=" + refCode;
	             final Intent intent = new Intent();
	             intent.setAction(Intent.ACTION_SEND);
	             intent.putExtra(Intent.EXTRA_TEXT, strRefURL);
	             intent.setType("text/plain");
	             // The chooser lets the user pick any app that accepts a plain-text send.
	             activity.startActivity(Intent.createChooser(intent, "Share URL via"));
			  }
	             break;
		   }
		  case 2: {
			  Intent intent = new Intent(activity, PayoutReportActivity.class);
			  new OnClicks2Action().invoke(intent);
			  activity.startActivityForResult(intent, -1, null);
			   break;
		  }
		  case 3: {
			  Intent intent = new Intent(activity, ManageUPIActivity.class);
			  new OnClicks3Action().invoke(intent);
			  activity.startActivityForResult(intent, -1, null);
			   break;
		  }
		  case 4: {
			  Intent intent = new Intent(activity, RedeemNowActivity.class);
			  new OnClicks4Action().invoke(intent);
			  activity.startActivityForResult(intent, -1, null);
			   break;
		  }
		  case 5: {
			  Intent intent = new Intent(activity, VrRequestActivity.class);
			  new OnClicks5Action().invoke(intent);
			  activity.startActivityForResult(intent, -1, null);
			   break;
		  }
		  case 6:
			  // This replaces the home activity's own intent, so after this tap getIntent on the
			  // home screen returns the leaderboard intent rather than the one it was started
			  // with.
			  activity.setIntent(new Intent(activity, LeaderBoardActivity.class));
			  activity.getIntent().putExtra("SCREEN_FLAG", "LEADER_BOARD_SCREEN");
			  activity.startActivity(activity.getIntent());
			  break;
		  case 7:
			  activity.setIntent(new Intent(activity, LaunchNextFragmentActivity.class));
			  // The flag value is the localized label text rather than a fixed key, so it changes
			  // with the device language.
			  activity.getIntent().putExtra("SCREEN_FLAG", activity.getString(R.string.lbl_transaction_history));
			  activity.startActivity(activity.getIntent());
			  break;
		  case 8: {
			  	Intent intent = new Intent(activity, MileStoneActivity.class);
			  	new OnClicks8Action().invoke(intent);
			  	activity.startActivityForResult(intent, -1, null);
			   break;
		  }
		  case 9:
			   	// Unlike the other drawer codes, this opens no screen: milestones are fetched on
			   	// the home activity and then the drawer is closed.
			   	activity.fetchMilestones();
			    ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
	    		break;
		  case 10:
			  // When offline, only a toast appears and the drawer stays open so the user can try
			  // again; codes 10 to 17 and 20 all follow this pattern.
			  if (!NetworkUtils.isNetworkAvailable(activity)) {
				  AppUtils.showToast(activity, R.string.error_network);
			  } else {
				  Intent intent = new Intent(activity, RedeemNowActivity.class);
				  new SelectNavigation11Action().invoke(intent);
				  // The drawer is closed only after the launch request, and only on the online
				  // path.
				  activity.startActivityForResult(intent, -1, null);
				  ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
			  }
			   break;
		  case 11:
 			  if (!NetworkUtils.isNetworkAvailable(activity)) {
 				  AppUtils.showToast(activity, R.string.error_network);
 			  } else {
 				  Intent intent = new Intent(activity, DealerInfoActivity.class);
 				  new SelectNavigation12Action().invoke(intent);
 				  activity.startActivityForResult(intent, -1, null);
 				  ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
 			  }
 			   break;
 		  case 12:
 			  if (!NetworkUtils.isNetworkAvailable(activity)) {
 				  AppUtils.showToast(activity, R.string.error_network);
 			  } else {
 				  Intent intent = new Intent(activity, BalanceCheckActivity.class);
 				  new SelectNavigation13Action().invoke(intent);
 				  activity.startActivityForResult(intent, -1, null);
 				  ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
 			  }
 			   break;
 		  case 13:
 			  if (!NetworkUtils.isNetworkAvailable(activity)) {
 				  AppUtils.showToast(activity, R.string.error_network);
 			  } else {
 				  Intent intent = new Intent(activity, WinnerListActivity.class);
 				  // A shared singleton instance prepares this intent instead of a newly built
 				  // helper.
 				  LaunchActivityAction1.INSTANCE.invoke(intent);
 				  activity.startActivityForResult(intent, -1, null);
 				  ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
 			  }
 			   break;
 		  case 14:
 			  if (!NetworkUtils.isNetworkAvailable(activity)) {
 				  AppUtils.showToast(activity, R.string.error_network);
 			  } else {
 				  Intent intent = new Intent(activity, RewardListActivity.class);
 				  new SelectNavigation15Action().invoke(intent);
 				  activity.startActivityForResult(intent, -1, null);
 				  ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
 			  }
 			   break;
 		  case 15:
 			  if (!NetworkUtils.isNetworkAvailable(activity)) {
 				  AppUtils.showToast(activity, R.string.error_network);
 			  } else {
 				  // This is the same setIntent pattern as codes 6 and 7, so the home activity's
 				  // intent is overwritten only when the network check passes.
 				  activity.setIntent(new Intent(activity, LaunchNextFragmentActivity.class));
 				  activity.getIntent().putExtra("SCREEN_FLAG", activity.getString(R.string.lbl_payment_status));
 				  activity.startActivity(activity.getIntent());
 				  ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
 			  }
 			   break;
 		  case 16:
 			  if (!NetworkUtils.isNetworkAvailable(activity)) {
 				  AppUtils.showToast(activity, R.string.error_network);
 			  } else {
 				  Intent intent = new Intent(activity, GalleryActivity.class);
 				  new SelectNavigation17Action().invoke(intent);
 				  activity.startActivityForResult(intent, -1, null);
 				 ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
 			  }
 			   break;
 		  case 17:
 			  if (!NetworkUtils.isNetworkAvailable(activity)) {
 				  AppUtils.showToast(activity, R.string.error_network);
 			  } else {
 				  activity.setIntent(new Intent(activity, LaunchNextFragmentActivity.class));
 				  activity.getIntent().putExtra("SCREEN_FLAG", activity.getString(R.string.lbl_profile));
 				  activity.startActivity(activity.getIntent());
 				 ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
 			  }
 			   break;
 		  case 18:
 			  // Support needs no network check, unlike the neighbouring profile and membership
 			  // card codes.
 			  activity.setIntent(new Intent(activity, LaunchNextFragmentActivity.class));
 			  activity.getIntent().putExtra("SCREEN_FLAG", activity.getString(R.string.lbl_support));
 			  activity.startActivity(activity.getIntent());
 			  ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
 			   break;
 		  case 19:
 			 activity.setIntent(new Intent(activity, ManageUPIActivity.class));
 			 // The is_verify extra is what sets this apart from code 3, which opens the same
 			 // screen through a helper and does not close the drawer.
 			 activity.getIntent().putExtra("is_verify", true);
 			 activity.startActivity(activity.getIntent());
 			  ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
 				break;
 		  case 20:
 			  if (!NetworkUtils.isNetworkAvailable(activity)) {
 				  AppUtils.showToast(activity, R.string.error_network);
 			  } else {
 				  activity.setIntent(new Intent(activity, LaunchNextFragmentActivity.class));
 				  activity.getIntent().putExtra("SCREEN_FLAG", activity.getString(R.string.lbl_membership_card));
 				  activity.startActivity(activity.getIntent());
 				  ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
 			  }
 				break;
 		  case 21:
			  // Logout is left wholly to the activity, and the drawer is not closed here.
			  activity.logout();
				break;
		  case 22: {
			Intent intent = new Intent(activity, PanUpdateActivity.class);
			new SelectNavigation22Action().invoke(intent);
			activity.startActivityForResult(intent, -1, null);
			((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
			break;
		  }
		  case 23: {
			Intent intent = new Intent(activity, MyResultsActivity.class);
			new SelectNavigation23Action().invoke(intent);
			activity.startActivityForResult(intent, -1, null);
			((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
			break;
		  }
		  case 24: {
			Intent intent = new Intent(activity, BankInformationActivity.class);
			LaunchActivityAction1.INSTANCE.invoke(intent);
			activity.startActivityForResult(intent, -1, null);
			((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
			break;
		  }
		  case 25: {
			Intent intent = new Intent(activity, FeedbackActivity.class);
			new SelectNavigation25Action().invoke(intent);
			activity.startActivityForResult(intent, -1, null);
			((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
			break;
		  }
		  case 26: {
			Intent intent = new Intent(activity, UpdateInsuranceActivity.class);
			new SelectNavigation26Action().invoke(intent);
			activity.startActivityForResult(intent, -1, null);
			((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
			break;
		  }
		  case 27:
			 // Only VISIBLE and GONE are handled, so if the scheme menu is INVISIBLE neither
			 // branch runs and the tap has no effect; the leaderboard entry always takes the
			 // scheme menu's new visibility.
			 if (((LinearLayout) activity.findViewById(R.id.menu_scheme)).getVisibility() == View.VISIBLE) {
				  ((LinearLayout) activity.findViewById(R.id.menu_scheme)).setVisibility(View.GONE);
				  ((LinearLayout) activity.findViewById(R.id.menu_leadership_board)).setVisibility(View.GONE);
			  } else if (((LinearLayout) activity.findViewById(R.id.menu_scheme)).getVisibility() == View.GONE) {
				  ((LinearLayout) activity.findViewById(R.id.menu_scheme)).setVisibility(View.VISIBLE);
				  ((LinearLayout) activity.findViewById(R.id.menu_leadership_board)).setVisibility(View.VISIBLE);
			  }
			break;
		  case 28:
			// The chevron tracks the winner list: it shows down when the list is being collapsed
			// and up when it is expanded.
			if (((LinearLayout) activity.findViewById(R.id.menu_winner_list)).getVisibility() == View.VISIBLE) {
				  ((ImageView) activity.findViewById(R.id.iv_menu_program))
				    .setImageDrawable(activity.getResources().getDrawable(
				      R.drawable.chevron_down));
				  ((LinearLayout) activity.findViewById(R.id.menu_winner_list)).setVisibility(View.GONE);
			  } else if (((LinearLayout) activity.findViewById(R.id.menu_winner_list)).getVisibility() == View.GONE) {
			   
			   ((ImageView) activity.findViewById(R.id.iv_menu_program))
			     .setImageDrawable(activity.getResources().getDrawable(
			       R.drawable.chevron_up));
			   ((LinearLayout) activity.findViewById(R.id.menu_winner_list)).setVisibility(View.VISIBLE);
			  } else {
				  // Returning here, for an INVISIBLE winner list, also skips hiding the reward
				  // list below.
				  return;
			  }
			  ((LinearLayout) activity.findViewById(R.id.menu_reward_list)).setVisibility(View.GONE);
			break;
		  default: {
			// Reached for code 29 and for any other unmatched value.
			Intent intent = new Intent(activity, SchemeActivity.class);
			new SelectNavigation29Action().invoke(intent);
			activity.startActivityForResult(intent, -1, null);
			((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
			break;
		  }
		  }
	 }
}
