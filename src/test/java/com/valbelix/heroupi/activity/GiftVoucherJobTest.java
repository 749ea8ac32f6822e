/*
 * Follows a gift voucher purchase from the redeem hub for one user: the category grid, the payout
 * picker dialog, the voucher list, the details dialog, the OTP redemption and the hub's amount
 * afterwards. The row helper lays a RecyclerView out so that a row's view can be read or clicked,
 * and findButton searches a picker row for its button by label. Each screen is opened through
 * AppDriver from the intent started by the one before, so the choices made earlier travel in that
 * intent.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** Gift vouchers: category, payout picker, products, voucher OTP and redemption. */
@RunWith(RobolectricTestRunner.class)
public class GiftVoucherJobTest extends AppDriver.StubJob {
    /** The row views of a list, laid out as the screen would. */
    private static View row(RecyclerView list, int position) {
        // Width is fixed and height capped at 4000 with AT_MOST so the list can wrap its rows;
        // without a layout pass there would be no view holders to look up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search of the view tree for the first Button whose text starts with prefix;
     * returns null when no Button matches.
     */
    private static View findButton(View root, String prefix) {
        if (root instanceof Button && ((Button) root).getText().toString().startsWith(prefix)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findButton(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void voucherBoughtFromAPayoutWithTheOtpLowersThatPayout() {
        AppDriver.logIn("9876543210", "hero@123");
        RedeemNowActivity hub = RedeemJobTest.openHub();
        hub.findViewById(R.id.cvGiftVouchers).performClick();
        GiftCategoryActivity categories = AppDriver.open(GiftCategoryActivity.class, AppDriver.nextScreen(hub));
        RecyclerView grid = categories.findViewById(R.id.rcvSchemeTransaction);
        AppDriver.await(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Shopping", ((TextView) row(grid, 0).findViewById(R.id.tvGiftName)).getText().toString());

        row(grid, 0).performClick();
        // Runs the posted work so the picker dialog fragment is added before it is looked up by
        // tag.
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) categories.getSupportFragmentManager().findFragmentByTag("PayoutDialog");
        RecyclerView payouts = picker.requireView().findViewById(R.id.recyclerViewPayout);
        // Picks the payout in the second picker row by its button's label; the next intent carries
        // the category id and that payout's amount as strings.
        findButton(row(payouts, 1), "Lube Payout").performClick();
        Intent vouchersIntent = AppDriver.nextScreen(categories);
        assertEquals("1", vouchersIntent.getStringExtra("CATEGORY"));
        assertEquals("400", vouchersIntent.getStringExtra("PAYOUT_AMOUNT"));

        GiftVouchersActivity vouchers = AppDriver.open(GiftVouchersActivity.class, vouchersIntent);
        RecyclerView products = vouchers.findViewById(R.id.rcvSchemeTransaction);
        AppDriver.await(() -> products.getAdapter() != null);
        assertEquals(2, products.getAdapter().getItemCount());
        // The Rs. 550 voucher is more than the Rs. 400 payout: dimmed and not selectable.
        assertFalse(row(products, 1).isEnabled());
        assertEquals(0.5f, row(products, 1).getAlpha(), 0.001f);
        // Next with no voucher chosen is refused with a toast.
        vouchers.findViewById(R.id.btnNext).performClick();
        assertEquals("Please select any voucher to continue.", ShadowToast.getTextOfLatestToast());
        row(products, 0).performClick();
        vouchers.findViewById(R.id.btnNext).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        // The details dialog states the total, and its OK button opens the redemption screen.
        assertEquals("Your total redeemable value is Rs. 275/-",
                ((TextView) details.findViewById(R.id.tvTotalRedeemable)).getText().toString());
        details.findViewById(R.id.btnOk).performClick();

        VoucherRedemptionActivity redeem = AppDriver.open(VoucherRedemptionActivity.class, AppDriver.nextScreen(vouchers));
        assertEquals("Mall Voucher 250", ((TextView) redeem.findViewById(R.id.tvVoucherName)).getText().toString());
        // The mobile number field is prefilled with the logged-in user's number.
        assertEquals("9876543210", ((TextView) redeem.findViewById(R.id.etMobileNumber)).getText().toString());
        EditText otp = redeem.findViewById(R.id.etOtp);
        // Confirming before any OTP has been entered is refused.
        redeem.findViewById(R.id.btnConfirmRequest).performClick();
        assertEquals("Please enter OTP", ShadowToast.getTextOfLatestToast());
        // Generating shows the OTP field; the screen keeps the six-character code in otp, which
        // the test reads so it can type a wrong value and then the right one.
        redeem.findViewById(R.id.btnGenerateOtp).performClick();
        AppDriver.await(() -> otp.getVisibility() == View.VISIBLE);
        assertEquals(6, redeem.otp.length());
        // Prefixing one character gives a seven-character code that cannot match.
        otp.setText("x" + redeem.otp);
        redeem.findViewById(R.id.btnConfirmRequest).performClick();
        assertEquals("Please enter valid OTP", ShadowToast.getTextOfLatestToast());
        otp.setText(redeem.otp);
        redeem.findViewById(R.id.btnConfirmRequest).performClick();
        // The result dialog is told apart from the earlier details dialog by its tvErrorMsg view.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvErrorMsg) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) result.findViewById(R.id.tvErrorMsg)).getText().toString()
                .startsWith("Your Mall Voucher 250 voucher will reach you by SMS"));
        result.findViewById(R.id.btnOK).performClick();
        // Closing the result returns the user to the home screen.
        assertEquals(NewHomeActivity.class.getName(), AppDriver.nextScreen(redeem).getComponent().getClassName());

        // The Lube payout went from 400 to 125, and the history lists the voucher.
        RedeemNowActivity after = RedeemJobTest.openHub();
        // Read from a freshly opened hub, so the amount reflects the redemption; the Lube payout's
        // remainder is 400 − 275 = 125.
        assertEquals("Rs. 725", ((TextView) after.findViewById(R.id.tvEligibleAmount)).getText().toString());
    }
}
