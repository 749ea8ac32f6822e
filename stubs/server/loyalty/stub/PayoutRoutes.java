/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that payout and redemption (payout report, redeem hub, cash card, Paytm and bank transfer, redemption history, gift vouchers, bank information, PAN, UPI, balance, lube transactions) call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Base64;
import java.nio.charset.StandardCharsets;

final class PayoutRoutes {
    private PayoutRoutes() {
    }

    static void register(LoyaltyStubServer server) {
        server.route("GET", "user/payoutReport/{month}/data.json", request -> {
            JsonArray found = new JsonArray();
            // The month number, 1 for January, or 0 for every month; payouts name their month in full.
            String month = request.path.get("month");
            for (JsonElement payout : payout(server, request).getAsJsonArray("payouts")) {
                String name = LoyaltyStubServer.text(payout.getAsJsonObject(), "month").toUpperCase(java.util.Locale.ROOT);
                if ("0".equals(month) || month.equals(String.valueOf(java.time.Month.valueOf(name).getValue()))) {
                    found.add(payout);
                }
            }
            return found;
        });
        server.route("GET", "user/redemptionDetails/data.json", request -> {
            // The app reads the details from a JSON string carried in bankName.
            JsonObject payout = payout(server, request);
            JsonObject bank = payout.getAsJsonObject("bank");
            JsonObject details = new JsonObject();
            details.addProperty("payoutMode", payout.get("payoutMode").getAsString());
            details.addProperty("distributorVerified", payout.get("distributorVerified").getAsString());
            details.addProperty("amount", plain(balance(payout)));
            details.addProperty("totalPoints", payout.get("totalPoints").getAsString());
            details.addProperty("redeemedPoints", payout.get("redeemedPoints").getAsString());
            details.addProperty("paytmNo", payout.get("paytmNo").getAsString());
            details.addProperty("cashCardNo", payout.get("cashCardNo").getAsString());
            if (bank != null && bank.has("accountNo")) {
                details.addProperty("bankName", LoyaltyStubServer.text(bank, "bankName"));
                details.addProperty("bankAccountNo", LoyaltyStubServer.text(bank, "accountNo"));
                details.addProperty("ifscCode", LoyaltyStubServer.text(bank, "ifscCode"));
                details.addProperty("accountHolderName", LoyaltyStubServer.text(bank, "accountHolderName"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("bankName", server.gson.toJson(details));
            return answer;
        });
        server.route("GET", "user/fetchPayoutBalanceData/rewards/data.json", request -> payout(server, request).getAsJsonArray("balances"));
        server.route("POST", "user/redeemAmount/data.json", request -> {
            JsonObject payout = payout(server, request);
            BigDecimal amount = number(request.field("amount"));
            if (amount == null || amount.signum() <= 0) {
                return LoyaltyStubServer.status("0", "Enter a valid amount");
            }
            BigDecimal balance = balance(payout);
            if (amount.compareTo(balance) > 0) {
                return LoyaltyStubServer.status("0", "Amount exceeds your eligible balance of Rs. " + plain(balance));
            }
            String mode = payout.get("payoutMode").getAsString();
            deduct(payout.getAsJsonArray("balances"), null, amount);
            JsonObject entry = redeemed(payout, mode, mode, amount, BigDecimal.ZERO);
            return LoyaltyStubServer.status("200", "Your redemption of Rs. " + plain(amount) + " by " + mode
                    + " is in process (order " + entry.get("orderId").getAsString() + ")");
        });
        server.route("GET", "user/redemptionHistory/data.json", request -> payout(server, request).getAsJsonArray("history"));

        server.route("GET", "user/getVoucherCategory/data.json", request -> server.data.get("voucherCategories"));
        server.route("GET", "user/getVoucherProductNew/{categoryId}/{payout}/data.json", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement product : server.data.getAsJsonArray("voucherProducts")) {
                JsonObject voucher = product.getAsJsonObject().deepCopy();
                if (voucher.get("categoryId").getAsString().equals(request.path.get("categoryId"))) {
                    BigDecimal total = number(LoyaltyStubServer.text(voucher, "amount")).add(number(LoyaltyStubServer.text(voucher, "tds")));
                    voucher.addProperty("totalAmount", plain(total));
                    voucher.addProperty("payoutMode", request.path.get("payout"));
                    found.add(voucher);
                }
            }
            return found;
        });
        server.route("GET", "user/generateOtpRedemption/data.json", request -> {
            String otp = server.newOtp("voucher-" + request.user.get("loginId").getAsString());
            payout(server, request).addProperty("voucherOtp", otp);
            JsonObject status = LoyaltyStubServer.status("1", "OTP sent to " + request.user.get("loginId").getAsString());
            status.addProperty("entityUid", otp);
            return status;
        });
        server.route("POST", "user/redeemVoucher/data.json", request -> {
            JsonObject payout = payout(server, request);
            JsonObject product = null;
            for (JsonElement element : server.data.getAsJsonArray("voucherProducts")) {
                if (element.getAsJsonObject().get("productId").getAsString().equals(request.field("productId"))) {
                    product = element.getAsJsonObject();
                }
            }
            if (product == null) {
                return LoyaltyStubServer.status("0", "No such voucher");
            }
            if (!payout.has("voucherOtp")) {
                return LoyaltyStubServer.status("0", "Generate an OTP first");
            }
            String head = request.field("payoutMode");
            BigDecimal total = number(LoyaltyStubServer.text(product, "amount")).add(number(LoyaltyStubServer.text(product, "tds")));
            BigDecimal headBalance = BigDecimal.ZERO;
            for (JsonElement element : payout.getAsJsonArray("balances")) {
                if (LoyaltyStubServer.text(element.getAsJsonObject(), "headerTitle").equals(head)) {
                    headBalance = number(LoyaltyStubServer.text(element.getAsJsonObject(), "amount"));
                }
            }
            if (total.compareTo(headBalance) > 0) {
                return LoyaltyStubServer.status("0", "Your " + head + " balance of Rs. " + plain(headBalance)
                        + " is less than Rs. " + plain(total));
            }
            payout.remove("voucherOtp");
            deduct(payout.getAsJsonArray("balances"), head, total);
            JsonObject entry = redeemed(payout, head, "Gift Voucher", total, number(LoyaltyStubServer.text(product, "tds")));
            entry.addProperty("neft", LoyaltyStubServer.text(product, "productName"));
            return LoyaltyStubServer.status("200", "Your " + LoyaltyStubServer.text(product, "productName") + " voucher will reach you by SMS (order "
                    + entry.get("orderId").getAsString() + ")");
        });

        server.route("GET", "user/payoutMode/data.json", request -> {
            JsonObject mode = new JsonObject();
            mode.addProperty("payoutMode", payout(server, request).get("payoutMode").getAsString());
            return mode;
        });
        server.route("GET", "user/fetchBankDetails/data.json", request -> {
            JsonObject bank = payout(server, request).getAsJsonObject("bank");
            return bank == null ? new JsonObject() : bank;
        });
        server.route("POST", "user/bankDetails/bankName/data.json", request -> {
            String ifsc = request.field("ifscCode");
            for (JsonElement branch : server.data.getAsJsonArray("ifscBranches")) {
                if (branch.getAsJsonObject().get("ifscCode").getAsString().equalsIgnoreCase(ifsc)) {
                    return branch;
                }
            }
            JsonObject unknown = new JsonObject();
            unknown.addProperty("ifscCode", ifsc);
            unknown.addProperty("bankName", "");
            return unknown;
        });
        server.route("POST", "user/bankDetails/data.json", request -> {
            JsonObject payout = payout(server, request);
            JsonObject old = payout.getAsJsonObject("bank");
            if (old != null && old.has("statusRemarks") && !"Rejected".equals(LoyaltyStubServer.text(old, "statusRemarks"))
                    && !LoyaltyStubServer.text(old, "statusRemarks").isEmpty()) {
                return LoyaltyStubServer.status("0", "Your bank details are " + LoyaltyStubServer.text(old, "statusRemarks") + " and cannot be changed");
            }
            for (String field : new String[] {"ifscCode", "bankName", "accountHolderName", "accountNo"}) {
                if (request.field(field) == null || request.field(field).trim().isEmpty()) {
                    return LoyaltyStubServer.status("0", field + " is required");
                }
            }
            JsonObject bank = request.body.getAsJsonObject().deepCopy();
            bank.remove("fileUploader");
            bank.addProperty("statusRemarks", "Pending");
            bank.addProperty("rejectRemarks", "");
            payout.add("bank", bank);
            // Bank Transfer is the one mode the screen offers.
            String mode = request.field("payoutMode") == null ? "Bank Transfer" : request.field("payoutMode");
            payout.addProperty("payoutMode", mode);
            return LoyaltyStubServer.status("200", "Bank details saved, your payout mode is now " + mode);
        });
        server.route("POST", "user/tech/upload/{folder}/data.json", request -> {
            JsonObject uploads = payout(server, request).getAsJsonObject("uploads");
            if (uploads == null) {
                uploads = new JsonObject();
                payout(server, request).add("uploads", uploads);
            }
            String name = request.path.get("folder") + "-" + LoyaltyStubServer.userId(request.user)
                    + "-" + (uploads.size() + 1) + ".jpg";
            uploads.addProperty(name, request.path.get("folder"));
            JsonObject status = LoyaltyStubServer.status("200", "Uploaded");
            status.addProperty("entityUid", name);
            return status;
        });

        server.route("GET", "user/panDetails/data.json", request -> {
            // No PAN on file yet: the fields come back empty.
            JsonObject pan = payout(server, request).getAsJsonObject("pan").deepCopy();
            for (String field : new String[] {"panCardNo", "panCardPhoto"}) {
                pan.addProperty(field, LoyaltyStubServer.text(pan, field));
            }
            return pan;
        });
        server.route("POST", "user/verifyPANexisting/data.json", request -> {
            String pan = request.field("panCardNumber");
            String id = LoyaltyStubServer.userId(request.user);
            for (String other : server.data.getAsJsonObject("payoutUsers").keySet()) {
                JsonObject otherPan = server.data.getAsJsonObject("payoutUsers").getAsJsonObject(other).getAsJsonObject("pan");
                if (!other.equals(id) && pan != null && pan.equalsIgnoreCase(LoyaltyStubServer.text(otherPan, "panCardNo"))) {
                    return LoyaltyStubServer.status("400", "This PAN is already registered with another account");
                }
            }
            return LoyaltyStubServer.status("200", "PAN verified");
        });
        server.route("POST", "user/panDetails/data.json", request -> {
            // The app sends Base64("name-PAN-mobile").
            String encoded = request.field("panCardNo");
            String[] parts = encoded == null ? new String[0]
                    : new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8).split("-");
            if (parts.length < 3 || !parts[parts.length - 2].toUpperCase().matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
                return LoyaltyStubServer.status("0", "Invalid PAN details");
            }
            JsonObject pan = new JsonObject();
            pan.addProperty("panCardNo", parts[parts.length - 2].toUpperCase());
            pan.addProperty("panCardPhoto", request.field("panCardPhoto"));
            payout(server, request).add("pan", pan);
            return LoyaltyStubServer.status("200", "PAN details updated");
        });

        server.route("POST", "user/verify/coupon/data.json", request -> {
            JsonObject coupon = coupon(server, request.field("coupon"));
            JsonObject status = new JsonObject();
            status.addProperty("upiCode", request.field("coupon"));
            if (coupon == null) {
                status.addProperty("status", "Invalid code");
            } else if (LoyaltyStubServer.text(coupon, "usedBy").isEmpty()) {
                status.addProperty("status", "Valid");
                status.addProperty("points", coupon.get("points").getAsString());
            } else {
                status.addProperty("status", "Already used");
                status.addProperty("points", coupon.get("points").getAsString());
            }
            return status;
        });
        server.route("POST", "user/sale/data.json", request -> {
            JsonArray answers = new JsonArray();
            JsonObject payout = payout(server, request);
            String id = LoyaltyStubServer.userId(request.user);
            JsonArray coupons = request.body.getAsJsonObject().getAsJsonArray("coupns");
            for (JsonElement sent : coupons == null ? new JsonArray() : coupons) {
                String code = LoyaltyStubServer.text(sent.getAsJsonObject(), "coupon");
                JsonObject coupon = coupon(server, code);
                JsonObject answer = new JsonObject();
                answer.add("coupon", sent);
                answer.addProperty("barcode", code);
                if (coupon == null) {
                    answer.addProperty("value", 0);
                    answer.addProperty("desc", "Invalid code");
                } else if (!LoyaltyStubServer.text(coupon, "usedBy").isEmpty()) {
                    answer.addProperty("value", 0);
                    answer.addProperty("desc", "Already used");
                } else {
                    int points = coupon.get("points").getAsInt();
                    coupon.addProperty("usedBy", id);
                    payout.addProperty("totalPoints", payout.get("totalPoints").getAsInt() + points);
                    JsonObject parts = payout.getAsJsonArray("balances").get(0).getAsJsonObject();
                    parts.addProperty("amount", plain(number(LoyaltyStubServer.text(parts, "amount")).add(BigDecimal.valueOf(points))));
                    answer.addProperty("value", 1);
                    answer.addProperty("pointsRedeemed", points);
                    answer.addProperty("message", "Valid");
                }
                answers.add(answer);
            }
            return answers;
        });

        server.route("GET", "vr/dashboard/data.json", request -> payout(server, request).getAsJsonObject("dashboard"));
        server.route("GET", "user/lubeRedemption/data.json", request -> payout(server, request).getAsJsonArray("lubeMonths"));
        server.route("GET", "user/moto/xpert/data.json", request -> {
            // Each slab's achievement is the lube quantity of the user's months, counted from the first.
            JsonArray months = payout(server, request).getAsJsonArray("lubeMonths");
            JsonArray found = new JsonArray();
            if (months.size() == 0) {
                return found;
            }
            BigDecimal achieved = BigDecimal.ZERO;
            for (JsonElement month : months) {
                achieved = achieved.add(number(LoyaltyStubServer.text(month.getAsJsonObject(), "quantity")));
            }
            // currentSlab names the user's slab on every row (PerformanceCallback reads it from the
            // first): the first slab whose target is not reached yet, else the last one.
            String current = null;
            for (JsonElement element : server.data.getAsJsonArray("motoXpertSlabs")) {
                JsonObject slab = element.getAsJsonObject().deepCopy();
                BigDecimal target = number(LoyaltyStubServer.text(slab, "target"));
                slab.addProperty("enrollmentMonth", LoyaltyStubServer.text(months.get(0).getAsJsonObject(), "monthName"));
                slab.addProperty("achievement", plain(achieved));
                slab.addProperty("balance", plain(target.subtract(achieved).max(BigDecimal.ZERO)));
                if (current == null && achieved.compareTo(target) < 0) {
                    current = LoyaltyStubServer.text(slab, "slab");
                }
                found.add(slab);
            }
            String slabName = current != null ? current : LoyaltyStubServer.text(found.get(found.size() - 1).getAsJsonObject(), "slab");
            found.forEach(slab -> slab.getAsJsonObject().addProperty("currentSlab", slabName));
            return found;
        });
        server.route("GET", "user/rangeData/{monthYear}/data.json", request -> {
            for (JsonElement month : payout(server, request).getAsJsonArray("lubeMonths")) {
                if (LoyaltyStubServer.text(month.getAsJsonObject(), "monthName").equals(request.path.get("monthYear"))) {
                    return server.data.get("lubeRanges");
                }
            }
            return new JsonArray();
        });
    }

    /** The signed-in user's payout data; a user the seed does not know starts with none. */
    private static JsonObject payout(LoyaltyStubServer server, LoyaltyStubServer.Request request) {
        JsonObject users = server.data.getAsJsonObject("payoutUsers");
        String id = LoyaltyStubServer.userId(request.user);
        if (!users.has(id)) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("payoutMode", "No Payout Mode");
            fresh.addProperty("distributorVerified", "0");
            fresh.addProperty("cashCardNo", "");
            fresh.addProperty("paytmNo", "");
            fresh.addProperty("totalPoints", 0);
            fresh.addProperty("redeemedPoints", 0);
            for (String list : new String[] {"balances", "history", "payouts", "lubeMonths"}) {
                fresh.add(list, new JsonArray());
            }
            fresh.add("pan", new JsonObject());
            fresh.add("dashboard", new JsonObject());
            users.add(id, fresh);
        }
        return users.getAsJsonObject(id);
    }

    private static JsonObject coupon(LoyaltyStubServer server, String code) {
        for (JsonElement coupon : server.data.getAsJsonArray("upiCoupons")) {
            if (coupon.getAsJsonObject().get("coupon").getAsString().equalsIgnoreCase(code)) {
                return coupon.getAsJsonObject();
            }
        }
        return null;
    }

    /** What a balance head holds: its amount, category and scheme amounts together. */
    private static BigDecimal headAmount(JsonObject head) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String field : new String[] {"amount", "categoryAmount", "schemeAmount"}) {
            BigDecimal value = number(LoyaltyStubServer.text(head, field));
            sum = value == null ? sum : sum.add(value);
        }
        return sum;
    }

    private static BigDecimal balance(JsonObject payout) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement head : payout.getAsJsonArray("balances")) {
            sum = sum.add(headAmount(head.getAsJsonObject()));
        }
        return sum;
    }

    /** Takes the amount from one head (by title) or, with none named, from the heads in order. */
    private static void deduct(JsonArray balances, String head, BigDecimal amount) {
        for (JsonElement element : balances) {
            JsonObject item = element.getAsJsonObject();
            if (amount.signum() <= 0 || (head != null && !head.equals(LoyaltyStubServer.text(item, "headerTitle")))) {
                continue;
            }
            for (String field : new String[] {"amount", "categoryAmount", "schemeAmount"}) {
                BigDecimal value = number(LoyaltyStubServer.text(item, field));
                if (value != null && amount.signum() > 0) {
                    BigDecimal taken = value.min(amount);
                    item.addProperty(field, plain(value.subtract(taken)));
                    amount = amount.subtract(taken);
                }
            }
        }
    }

    /** Counts a redemption: redeemed points go up and the history and payout report get a row. */
    private static JsonObject redeemed(JsonObject payout, String head, String mode, BigDecimal amount, BigDecimal tds) {
        payout.addProperty("redeemedPoints", number(payout.get("redeemedPoints").getAsString()).add(amount).intValue());
        String today = LocalDate.now().toString();
        JsonObject entry = new JsonObject();
        entry.addProperty("orderId", "RD" + (1001 + payout.getAsJsonArray("history").size()));
        entry.addProperty("payoutHead", head);
        entry.addProperty("payoutMode", mode);
        entry.addProperty("amount", plain(amount));
        entry.addProperty("payoutAmount", plain(amount.subtract(tds)));
        entry.addProperty("tdsDeduction", plain(tds));
        entry.addProperty("tdsPercentage", tds.signum() == 0 ? "0" : "10");
        entry.addProperty("quantity", "1");
        entry.addProperty("redDate", today);
        entry.addProperty("date", today);
        entry.addProperty("status", "In Process");
        payout.getAsJsonArray("history").add(entry);
        JsonObject report = new JsonObject();
        report.addProperty("month", LocalDate.now().getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH));
        report.addProperty("year", String.valueOf(LocalDate.now().getYear()));
        report.addProperty("payoutType", head);
        report.addProperty("payoutMode", mode);
        report.addProperty("pointsAmount", plain(amount));
        report.addProperty("smsAmount", "0");
        report.addProperty("tdsPer", entry.get("tdsPercentage").getAsString());
        report.addProperty("tdsAmt", plain(tds));
        report.addProperty("totalAmount", plain(amount.subtract(tds)));
        report.addProperty("transactionNumber", entry.get("orderId").getAsString());
        report.addProperty("transactionDate", today);
        payout.getAsJsonArray("payouts").add(report);
        return entry;
    }

    private static BigDecimal number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
