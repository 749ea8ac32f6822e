package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valbelix.heroupi.R;

import loyalty.stub.LoyaltyStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class MyResultsJobTest {
    private LoyaltyStubServer stub;

    @Before
    public void start() throws Exception {
        stub = AppDriver.startStub();
        AppDriver.firebaseHost("fcm-token-engagement");
    }

    @After
    public void stop() {
        stub.stop();
    }

    @Test
    public void withNoResultYetTheComingSoonImageShowsInsteadOfTheList() {
        MyResultsActivity results = QuizJobTest.fromHome(stub, "9876543210", "hero@123", R.id.menu_result, MyResultsActivity.class);
        AppDriver.await(() -> results.findViewById(R.id.ivRAsoon).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.findViewById(R.id.rcvResults).getVisibility());
    }
}
