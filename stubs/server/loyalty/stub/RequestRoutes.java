/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that vehicle referral requests, feedback, insurance, dealer info, cash-card activation, e-catalogue and web pages call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

final class RequestRoutes {
    private RequestRoutes() {
    }

    static void register(LoyaltyStubServer server) {
    }
}
