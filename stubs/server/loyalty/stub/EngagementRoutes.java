/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that quiz, results, scratch and win, rewards, leaderboard, schemes, golden tickets, bumper winners, winner list, spin wheel, moto-xpert and gallery call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

final class EngagementRoutes {
    private EngagementRoutes() {
    }

    static void register(LoyaltyStubServer server) {
    }
}
