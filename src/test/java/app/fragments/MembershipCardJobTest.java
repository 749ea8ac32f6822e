/*
 * Checks that the drawer's membership card entry opens LaunchNextFragmentActivity with the card
 * fragment. It also checks that the card shows the signed-in user's name, phone, address and date
 * as the server gives them.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LaunchNextFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class MembershipCardJobTest extends DrawerScreenJob {
    @Test
    public void drawerEntryShowsTheSignedInUsersCard() {
        Intent home = AppDriver.logIn("9876543210", "hero@123");
        Intent next = AppDriver.tapOnHome(stub, home, R.id.menu_membership_card);
        // The home screen passes the chosen screen's name in the SCREEN_FLAG extra of the intent
        // it starts.
        assertEquals("Membership Card", next.getStringExtra("SCREEN_FLAG"));
        LaunchNextFragmentActivity screen = AppDriver.open(LaunchNextFragmentActivity.class, next);

        assertTrue(AppDriver.isTitle(screen.getSupportActionBar().getTitle(), 1, "Membership Card"));
        // The card is the fragment placed in R.id.container. Its views are read through
        // requireView, which throws if the fragment has no view yet.
        MembershipCardFragment card = (MembershipCardFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Ravi Kumar", ((TextView) card.requireView().findViewById(R.id.tvName)).getText().toString());
        assertEquals("9876543210", ((TextView) card.requireView().findViewById(R.id.tvPhoneNo)).getText().toString());
        assertEquals("12 Station Road", ((TextView) card.requireView().findViewById(R.id.tvAddress)).getText().toString());
        assertEquals("2024-01-20", ((TextView) card.requireView().findViewById(R.id.tvDate)).getText().toString());
    }
}
