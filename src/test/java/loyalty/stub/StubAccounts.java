package loyalty.stub;

import com.google.gson.JsonObject;

/** Lets tests outside the stand-in's package read (and set up) an account the stand-in keeps in memory. */
public final class StubAccounts {
    private StubAccounts() {
    }

    public static JsonObject account(LoyaltyStubServer stub, String loginId) {
        return stub.account(loginId);
    }
}
