/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that start, welcome, login, sign-up, registration, workshop details and logout call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(LoyaltyStubServer server) {
    }
}
