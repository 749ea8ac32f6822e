/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that start, welcome, login, sign-up, registration, workshop details and logout call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class AccountRoutes {
    private AccountRoutes() {
    }

    /** A technician who signed up (user/techReg) and has not completed the registration form yet. */
    static boolean pending(JsonObject account) {
        return account != null && account.has("registration") && !account.has("registrationCompleted");
    }

    static void register(LoyaltyStubServer server) {
        // Sign-up's "complete registration" section: after the OTP is validated the app asks for the
        // registration the technician submitted; a number whose registration is done answers with no name.
        server.open("GET", "user/validateUser/{mobileNumber}/{otp}/data.json", request -> {
            String mobile = request.path.get("mobileNumber");
            JsonObject account = server.account(mobile);
            String otp = server.otpFor(mobile);
            if (account == null || otp == null || !otp.equals(request.path.get("otp"))) {
                return JsonNull.INSTANCE;
            }
            if (!pending(account)) {
                JsonObject done = new JsonObject();
                done.addProperty("mobileNo", mobile);
                done.addProperty("techName", "");
                return done;
            }
            JsonObject details = account.getAsJsonObject("registration").deepCopy();
            details.remove("otp");
            return details;
        });

        server.open("POST", "user/completeUserRegistrationDetails/data.json", request -> {
            JsonObject account = server.account(request.field("mobileNo"));
            if (!pending(account)) {
                return LoyaltyStubServer.status("400", "No pending registration for this mobile number");
            }
            if (LoyaltyStubServer.blank(request.field("techName"))) {
                return LoyaltyStubServer.status("400", "Name is required");
            }
            if (!uploaded(server, request.field("photo"))) {
                return LoyaltyStubServer.status("400", "Upload your photo");
            }
            JsonObject registration = account.getAsJsonObject("registration");
            request.body.getAsJsonObject().entrySet().forEach(e -> {
                if (!e.getValue().isJsonNull()) {
                    registration.add(e.getKey(), e.getValue());
                }
            });
            account.addProperty("registrationCompleted", true);
            JsonObject user = account.getAsJsonObject("user");
            user.addProperty("firstName", request.field("techName"));
            return LoyaltyStubServer.status("200", "Registration completed for " + request.field("techName"));
        });

        // The registration's document photos, sent before the technician has a session; each is kept and named back.
        server.open("POST", "user/tech/upload/COMPLETE_REG/data.json", request -> {
            if (request.body == null || !request.body.getAsString().contains("filename=")) {
                return LoyaltyStubServer.status("400", "No file");
            }
            JsonArray uploads = server.data.getAsJsonArray("registrationUploads");
            String name = "COMPLETE_REG-" + (uploads.size() + 1) + ".jpg";
            uploads.add(name);
            JsonObject status = LoyaltyStubServer.status("200", "Uploaded");
            status.addProperty("entityUid", name);
            return status;
        });

        // Aadhaar check of a pending registration: an OTP goes to the holder's phone (the stand-in records it under the
        // check's id, which the app sends back as clientId); a number already verified answers "3".
        server.open("POST", "user/generateAadharOTP/data.json", request -> {
            JsonObject account = server.account(request.field("mobileNo"));
            String aadhaar = request.field("paymentAddressProofNumber");
            if (!pending(account)) {
                return LoyaltyStubServer.status("400", "No pending registration for this mobile number");
            }
            if (LoyaltyStubServer.blank(aadhaar)) {
                return LoyaltyStubServer.status("400", "Enter the Aadhaar number");
            }
            JsonObject registration = account.getAsJsonObject("registration");
            if (aadhaar.equals(LoyaltyStubServer.text(registration, "aadhaarVerified"))) {
                return LoyaltyStubServer.status("3", "Aadhaar already verified");
            }
            String clientId = "aadhaar-" + account.get("loginId").getAsString();
            server.newOtp(clientId);
            registration.addProperty("aadhaarPending", aadhaar);
            JsonObject status = LoyaltyStubServer.status("200", "OTP sent to the mobile number linked with this Aadhaar");
            status.addProperty("entityUid", clientId);
            return status;
        });

        // The app sends the OTP as its request encryptor writes it: the stand-in writes its own OTP the same way and
        // compares (nothing is decrypted).
        server.open("POST", "user/verifyAadhar/data.json", request -> {
            JsonObject account = server.account(request.field("mobileNo"));
            String otp = server.otpFor(request.field("clientId") == null ? "" : request.field("clientId"));
            String expected = otp == null ? null : app.security.Encryption.encrypt(otp);
            if (!pending(account) || expected == null || !expected.equals(request.field("aadharOtp"))) {
                return LoyaltyStubServer.status("400", "Invalid Aadhaar OTP");
            }
            JsonObject registration = account.getAsJsonObject("registration");
            registration.addProperty("aadhaarVerified", LoyaltyStubServer.text(registration, "aadhaarPending"));
            return LoyaltyStubServer.status("200", "Aadhaar verified");
        });

        server.open("POST", "user/verifyPAN/data.json", request -> {
            String pan = request.field("panCardNumber");
            if (pan == null || !pan.toUpperCase().matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
                return LoyaltyStubServer.status("400", "Invalid PAN number");
            }
            for (JsonElement element : server.data.getAsJsonArray("accounts")) {
                JsonObject other = element.getAsJsonObject();
                JsonObject registration = other.getAsJsonObject("registration");
                // A completed registration holds the PAN as the app's request encryptor wrote it.
                String stored = LoyaltyStubServer.text(registration, "panCardNumber");
                if (!stored.isEmpty() && (pan.equalsIgnoreCase(stored) || stored.equals(app.security.Encryption.encrypt(pan)))
                        && !other.get("loginId").getAsString().equals(request.field("mobileNo"))) {
                    return LoyaltyStubServer.status("400", "This PAN is already registered");
                }
            }
            return LoyaltyStubServer.status("200", "PAN verified");
        });

        server.open("GET", "user/verifyRefMobile/{mobileNumber}/data.json", request -> {
            JsonObject account = server.account(request.path.get("mobileNumber"));
            if (account == null || pending(account)) {
                return LoyaltyStubServer.status("0", "No technician is registered with this number");
            }
            return LoyaltyStubServer.status("1", "Referred by " + LoyaltyStubServer.text(account.getAsJsonObject("user"), "firstName"));
        });

        server.open("GET", "user/pinCode/all/{pinCode}/data.json", request -> {
            for (JsonElement element : server.data.getAsJsonArray("pinCodes")) {
                if (element.getAsJsonObject().get("pinCode").getAsString().equals(request.path.get("pinCode"))) {
                    return element;
                }
            }
            return JsonNull.INSTANCE;
        });

        // Workshop details of the signed-in user; once saved the user no longer lacks a workshop.
        server.route("POST", "user/workshopDetails/data.json", request -> {
            if (LoyaltyStubServer.blank(request.field("workshopName")) || LoyaltyStubServer.blank(request.field("stateId"))
                    || request.field("pinCode") == null || !request.field("pinCode").matches("[1-9]\\d{5}")) {
                return LoyaltyStubServer.status("400", "Workshop name, state and pin code are required");
            }
            request.user.add("workshop", request.body);
            JsonObject user = request.user.getAsJsonObject("user");
            user.addProperty("checkWorkshopDetails", "1");
            user.addProperty("addressLine1", request.field("workshopAddress"));
            return LoyaltyStubServer.status("200", "Workshop details saved");
        });
    }

    private static boolean uploaded(LoyaltyStubServer server, String name) {
        return name != null && server.data.getAsJsonArray("registrationUploads").contains(new com.google.gson.JsonPrimitive(name));
    }
}
