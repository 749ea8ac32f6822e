/*
 * Drives the bank details screen through AppDriver on the seeded server data, as two logged-in
 * users. The first test corrects rejected details: an IFSC lookup fills the bank name, matching
 * account numbers and a gallery photo are entered, and a successful submit finishes the screen.
 * Reopening the screen then shows the new details pending and locked, and the redeem hub's bank
 * transfer card opens a transfer screen that redeems to the saved account. The second test checks
 * that approved details are read-only, then walks the submit checks in the order the form runs
 * them, fixing each field before provoking the next message.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** Bank information (change of payout mode) and the bank transfer it opens in the redeem hub. */
@RunWith(RobolectricTestRunner.class)
public class BankInformationJobTest extends AppDriver.StubJob {
    /**
     * Types the found view through findViewById's generic return; every form input read or filled
     * in these tests goes through it.
     */
    private static EditText field(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Opens the screen and waits until both the payout mode and the bank name are filled, that is
     * until the loaded details have reached the form; reading fields earlier would see them empty.
     */
    private static BankInformationActivity openBankInformation() {
        BankInformationActivity bank = AppDriver.open(BankInformationActivity.class);
        AppDriver.await(() -> field(bank, R.id.etCurrentPayoutMode).length() > 0 && field(bank, R.id.etBankName).length() > 0);
        return bank;
    }

    @Test
    public void rejectedDetailsAreCorrectedWithAChequePhotoAndBankTransferThenRedeems() throws Exception {
        // This user's seeded details are rejected, which the assertions below and the enabled
        // submit button depend on.
        AppDriver.logIn("9123456780", "sunita#45");
        BankInformationActivity bank = openBankInformation();
        assertEquals("Paytm", field(bank, R.id.etCurrentPayoutMode).getText().toString());
        assertEquals("State Bank of India", field(bank, R.id.etBankName).getText().toString());
        assertEquals("Rejected", ((TextView) bank.findViewById(R.id.tvRemarks)).getText().toString());
        assertEquals("Cheque photo is not readable", ((TextView) bank.findViewById(R.id.tvRejectRemarks)).getText().toString());
        // Rejected details can be corrected, so submit is enabled here, unlike the pending and
        // approved cases further on.
        assertTrue(bank.findViewById(R.id.btnSubmit).isEnabled());

        field(bank, R.id.etIfscCode).setText("ICIC0004321");
        // The search icon looks up the bank for the typed IFSC; the wait ends once the lookup has
        // replaced the bank name.
        bank.findViewById(R.id.ivSearchBank).performClick();
        AppDriver.await(() -> field(bank, R.id.etBankName).getText().toString().equals("ICICI Bank"));
        field(bank, R.id.etAccountNo).setText("1234567890");
        field(bank, R.id.etReAccountNo).setText("1234567890");
        // Puts a gallery photo into the cheque or passbook slot; the next line checks that the
        // uploader now holds it.
        AppDriver.pickGalleryPhoto(bank, R.id.llChequePassbook1, "cheque");
        assertTrue(bank.bankDetails.getFileUploader().getChequeOrPassbookPhoto() != null);

        bank.findViewById(R.id.btnSubmit).performClick();
        // A successful save finishes the screen, so waiting on isFinishing waits for the save to
        // complete.
        AppDriver.await(bank::isFinishing);
        assertEquals("Bank details saved, your payout mode is now Bank Transfer", ShadowToast.getTextOfLatestToast());
        // After the save, bankDetails names the photo by its saved file name rather than by the
        // picked file.
        assertEquals("bank_photo-102-1.jpg", bank.bankDetails.getChequeOrPassbookPhoto());

        // Read back: the new details wait for approval and are locked.
        BankInformationActivity again = openBankInformation();
        assertEquals("Bank Transfer", field(again, R.id.etCurrentPayoutMode).getText().toString());
        assertEquals("ICICI Bank", field(again, R.id.etBankName).getText().toString());
        assertEquals("1234567890", field(again, R.id.etAccountNo).getText().toString());
        assertEquals("Pending", ((TextView) again.findViewById(R.id.tvRemarks)).getText().toString());
        assertFalse(again.findViewById(R.id.btnSubmit).isEnabled());

        // The redeem hub now opens the bank transfer, which redeems to the saved account.
        RedeemNowActivity hub = RedeemJobTest.openHub();
        hub.findViewById(R.id.cvPaytmTransfer).performClick();
        // With bank transfer as the payout mode, the other transfer card starts no screen.
        assertNull(AppDriver.nextScreen(hub));
        hub.findViewById(R.id.cvBankTransfer).performClick();
        // The bank transfer card's intent is the one used to open the transfer screen.
        BankTransferActivity transfer = AppDriver.open(BankTransferActivity.class, AppDriver.nextScreen(hub));
        assertEquals("1234567890", ((TextView) transfer.findViewById(R.id.tvAccountNumber)).getText().toString());
        assertEquals("ICICI Bank", ((TextView) transfer.findViewById(R.id.tvBankName)).getText().toString());
        assertEquals("Rs. 4500", ((TextView) transfer.findViewById(R.id.tvEligibleAmount)).getText().toString());
        transfer.findViewById(R.id.btnRedeem).performClick();
        // The redemption result arrives as a dialog; the wait holds until RedeemJobTest finds its
        // message.
        AppDriver.await(() -> RedeemJobTest.latestDialogMessage() != null);
        assertTrue(RedeemJobTest.latestDialogMessage().getText().toString().startsWith("Your redemption of Rs. 4500 by Bank Transfer is in process"));
    }

    @Test
    public void approvedDetailsAreLockedAndTheFormChecksItsFields() {
        // This user's details are approved, so the bank name input and submit are expected to be
        // disabled.
        AppDriver.logIn("9876543210", "hero@123");
        BankInformationActivity locked = openBankInformation();
        assertEquals("Cash Card", field(locked, R.id.etCurrentPayoutMode).getText().toString());
        assertEquals("Approved", ((TextView) locked.findViewById(R.id.tvRemarks)).getText().toString());
        assertFalse(field(locked, R.id.etBankName).isEnabled());
        assertFalse(locked.findViewById(R.id.btnSubmit).isEnabled());
        // The rejection remarks row is hidden when the details are not rejected.
        assertEquals(View.GONE, locked.findViewById(R.id.llRejectRemarks).getVisibility());

        // Logging in again within the same test switches to the user with rejected, editable
        // details.
        AppDriver.logIn("9123456780", "sunita#45");
        BankInformationActivity bank = openBankInformation();
        // An empty IFSC stops both the lookup and the submit with the same message, so the submit
        // checks the IFSC before any other field.
        field(bank, R.id.etIfscCode).setText("");
        bank.findViewById(R.id.ivSearchBank).performClick();
        assertEquals(bank.getString(R.string.enter_ifsc_code), ShadowToast.getTextOfLatestToast());
        bank.findViewById(R.id.btnSubmit).performClick();
        assertEquals(bank.getString(R.string.enter_ifsc_code), ShadowToast.getTextOfLatestToast());

        // An IFSC the lookup does not know clears the bank name, which makes the bank name the
        // next failing check.
        field(bank, R.id.etIfscCode).setText("XXXX0000000");
        bank.findViewById(R.id.ivSearchBank).performClick();
        AppDriver.await(() -> field(bank, R.id.etBankName).length() == 0);
        bank.findViewById(R.id.btnSubmit).performClick();
        assertEquals(bank.getString(R.string.enter_bank_name), ShadowToast.getTextOfLatestToast());

        // A typed bank name passes its check; clearing the holder name then makes that field the
        // one that fails.
        field(bank, R.id.etBankName).setText("Some Bank");
        field(bank, R.id.etAccountHolderName).setText("");
        bank.findViewById(R.id.btnSubmit).performClick();
        assertEquals(bank.getString(R.string.enter_account_holder_name), ShadowToast.getTextOfLatestToast());
        field(bank, R.id.etAccountHolderName).setText("Sunita Devi");
        // Each fix moves the failure one field along: holder name, then account number, then the
        // re-entered number.
        field(bank, R.id.etAccountNo).setText("");
        bank.findViewById(R.id.btnSubmit).performClick();
        assertEquals(bank.getString(R.string.enter_account_no), ShadowToast.getTextOfLatestToast());
        field(bank, R.id.etAccountNo).setText("111122223333");
        // Numbers that differ only in the last digit fail the re-entry check, which is shown as an
        // error on the re-entry field rather than as a toast, and the screen stays open.
        field(bank, R.id.etReAccountNo).setText("111122223334");
        bank.findViewById(R.id.btnSubmit).performClick();
        assertEquals(bank.getString(R.string.error_account_num_not_matched), field(bank, R.id.etReAccountNo).getError().toString());
        assertFalse(bank.isFinishing());
    }
}
