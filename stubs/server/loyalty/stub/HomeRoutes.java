/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that the home screen, drawer, banners, alerts, milestones, geo-tagging and push notifications call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(LoyaltyStubServer server) {
    }
}
