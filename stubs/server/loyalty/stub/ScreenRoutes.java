/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that the screens LaunchNextFragmentActivity hosts (membership card, profile, support, referral summary, payment status, transaction history, winner and performance cards) call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

final class ScreenRoutes {
    private ScreenRoutes() {
    }

    static void register(LoyaltyStubServer server) {
    }
}
