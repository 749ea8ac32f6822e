/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that payout and redemption (payout report, redeem hub, cash card, Paytm and bank transfer, redemption history, gift vouchers, bank information, PAN, UPI, balance, lube transactions) call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

final class PayoutRoutes {
    private PayoutRoutes() {
    }

    static void register(LoyaltyStubServer server) {
    }
}
