/*
 * Checks ApiClient's login and its use of the stored token against a LoyaltyStubServer that serves
 * a JSON data file. Before each test the server starts and ApiClient is pointed at it through a
 * system property. After each test the server stops and the property is cleared, so no two tests
 * share a server. The token from a good login, written to Paper under "JWT TOKEN", is what
 * getService sends when it asks for the profile. Without it the profile request answers 401 with
 * no body.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valbelix.loyaltylibrary.modal.LoginDetails;
import com.valbelix.loyaltylibrary.modal.Profile;
import com.valbelix.loyaltylibrary.modal.Status;

import io.paperdb.Paper;

import java.nio.file.Paths;

import loyalty.stub.LoyaltyStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientLoginTest {
    private LoyaltyStubServer stub;

    @Before
    public void startStub() throws Exception {
        // The server must be running before its baseUrl is put into the property, and ApiClient
        // must read the property after this point.
        stub = new LoyaltyStubServer(Paths.get("stubs/server/data.json")).start(0);
        System.setProperty(ApiClient.BASE_URL_SETTING, stub.baseUrl());
    }

    @After
    public void stopStub() {
        stub.stop();
        System.clearProperty(ApiClient.BASE_URL_SETTING);
    }

    @Test
    public void rightPasswordLogsInAndTheTokenOpensTheProfile() throws Exception {
        Status status = ApiClient.authenticate("9876543210", "hero@123").login(new LoginDetails()).execute().body();
        assertEquals("1", status.getCode());
        // The login answer carries the token as JSON inside its message text, in a field named
        // password, so the test parses it out of the message.
        String token = com.google.gson.JsonParser.parseString(status.getMessage()).getAsJsonObject().get("password").getAsString();

        Paper.book().write("JWT TOKEN", token);
        Profile profile = ApiClient.getService().getProfile().execute().body();
        assertEquals("Diploma", profile.getHighestEducation());
    }

    @Test
    public void wrongPasswordIsRefusedAndNoTokenMeansNoProfile() throws Exception {
        Status status = ApiClient.authenticate("9876543210", "nope").login(new LoginDetails()).execute().body();
        assertEquals("0", status.getCode());
        assertEquals("Invalid password", status.getMessage());

        // Deleting the key makes sure no token left by an earlier test is sent with the profile
        // request.
        Paper.book().delete("JWT TOKEN");
        Response<Profile> profile = ApiClient.getService().getProfile().execute();
        assertEquals(401, profile.code());
        assertNull(profile.body());
    }
}
