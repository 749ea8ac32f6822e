/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that vehicle referral requests, feedback, insurance, dealer info, and cash-card activation call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RequestRoutes {
    private RequestRoutes() {
    }

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void register(LoyaltyStubServer server) {
        JsonObject data = server.data;
        server.route("GET", "vr/hero/data.json", request -> data.get("heroModels"));
        server.route("GET", "user/technician/proc/{townId}/data.json", request -> {
            String district = request.path.get("townId");
            JsonArray found = new JsonArray();
            for (JsonElement dealer : data.getAsJsonArray("dealers")) {
                if (district.equals("0") || dealer.getAsJsonObject().get("districtId").getAsString().equals(district)) {
                    found.add(dealer);
                }
            }
            return found;
        });
        server.route("POST", "vr/data.json", request -> submitCustomer(server, request));

        // Feedback: part groups, the user's feedback list, file uploads (a photo goes through
        // user/tech/upload/{folder}, which PayoutRoutes answers) and the feedback itself.
        server.route("GET", "user/partGroupValues/data.json", request -> data.get("feedbackPartGroups"));
        server.route("GET", "user/feedback/data.json", request -> userList(server, request.user, "feedbacks"));
        server.route("POST", "user/tech/upload/fileUpload/data.json", request -> upload(server, request, request.query.get("folder_flag")));
        server.route("POST", "user/feedback/data.json", request -> submitFeedback(server, request));

        // Insurance: cities of a pin code, the saved details and their update.
        server.route("GET", "user/city/{pinCode}/data.json", request -> {
            JsonArray found = new JsonArray();
            JsonElement ids = data.getAsJsonObject("pinCodeCities").get(request.path.get("pinCode"));
            if (ids != null) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    for (JsonElement city : data.getAsJsonArray("cities")) {
                        if (city.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                            found.add(city);
                        }
                    }
                }
            }
            return found;
        });
        server.route("GET", "user/insuranceDetails/data.json", request -> insurance(server, request.user));
        server.route("POST", "user/updateInsurance/data.json", request -> updateInsurance(server, request));

        // Dealer info: the parts and vehicle dealer the user is attached to.
        server.route("GET", "user/getDealerDetails/data.json", request -> {
            JsonObject dealer = dealer(data, LoyaltyStubServer.userId(request.user));
            if (dealer == null) {
                return null;
            }
            JsonObject details = new JsonObject();
            details.add("ptsDealerCode", dealer.get("dealerCode"));
            details.add("ptsDealerName", dealer.get("dealerName"));
            details.add("ptsDealerAddress", dealer.get("address"));
            details.add("vhDealerCode", dealer.get("vhDealerCode"));
            details.add("vhDealerName", dealer.get("vhDealerName"));
            details.add("vhDealerAddress", dealer.get("vhDealerAddress"));
            return details;
        });

        // Cash card: the user's card and its acknowledgement once handed over.
        server.route("GET", "user/cashCardStatus/data.json", request -> {
            JsonElement card = data.getAsJsonObject("cashCards").get(LoyaltyStubServer.userId(request.user));
            if (card == null) {
                return null;
            }
            JsonObject details = card.getAsJsonObject().deepCopy();
            details.add("cashCardStatus", request.user.getAsJsonObject("user").get("cashCardRcvdTag"));
            return details;
        });
        server.route("POST", "user/cashCardAck/data.json", request -> {
            JsonObject user = request.user.getAsJsonObject("user");
            JsonElement card = data.getAsJsonObject("cashCards").get(LoyaltyStubServer.userId(request.user));
            String number = request.field("cashCardNo");
            if (card == null || !"Handed over but not acknowledged".equalsIgnoreCase(string(user, "cashCardRcvdTag"))) {
                return LoyaltyStubServer.status("400", "No cash card is waiting for your acknowledgement");
            }
            if (number == null || !digits(number).equals(digits(card.getAsJsonObject().get("cashCardNo").getAsString()))) {
                return LoyaltyStubServer.status("400", "The card number does not match the card handed over to you");
            }
            user.addProperty("cashCardRcvdTag", "Acknowledged");
            return LoyaltyStubServer.status("200", "Cash card acknowledged");
        });
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static String digits(String text) {
        return text.replaceAll("\\D", "");
    }

    /** The user's list kept on the account, started from the seed's list for the user (if any). */
    private static JsonArray userList(LoyaltyStubServer server, JsonObject account, String key) {
        if (!account.has(key)) {
            JsonElement seeded = server.data.has(key) ? server.data.getAsJsonObject(key).get(LoyaltyStubServer.userId(account)) : null;
            account.add(key, seeded == null ? new JsonArray() : seeded.deepCopy());
        }
        return account.getAsJsonArray(key);
    }

    private static JsonObject dealer(JsonObject data, String userId) {
        JsonElement id = data.getAsJsonObject("userDealers").get(userId);
        for (JsonElement dealer : data.getAsJsonArray("dealers")) {
            if (id != null && dealer.getAsJsonObject().get("dealerId").getAsString().equals(id.getAsString())) {
                return dealer.getAsJsonObject();
            }
        }
        return null;
    }

    private static Object submitCustomer(LoyaltyStubServer server, LoyaltyStubServer.Request request) {
        JsonObject customer = request.body.getAsJsonObject();
        String mobile = string(customer, "mobileNumber");
        if (string(customer, "firstName").isEmpty() || !mobile.matches("[6-9]\\d{9}")) {
            return LoyaltyStubServer.status("400", "Customer name and a valid mobile number are required");
        }
        boolean knownDealer = false;
        for (JsonElement dealer : server.data.getAsJsonArray("dealers")) {
            knownDealer |= dealer.getAsJsonObject().get("dealerCode").getAsString().equals(string(customer, "dealerCode"));
        }
        if (!knownDealer) {
            return LoyaltyStubServer.status("400", "Select a dealer for the customer");
        }
        if (string(customer, "latitude").isEmpty() || string(customer, "longitude").isEmpty()) {
            return LoyaltyStubServer.status("400", "Your location is required");
        }
        // Kept with the referred customers that the referral summary lists.
        JsonArray referrals = userList(server, request.user, ScreenRoutes.REFERRALS);
        for (JsonElement referral : referrals) {
            if (string(referral.getAsJsonObject(), "mobileNumber").equals(mobile)) {
                return LoyaltyStubServer.status("400", "A referral for mobile " + mobile + " already exists");
            }
        }
        JsonObject stored = customer.deepCopy();
        stored.addProperty("id", referrals.size() + 1);
        stored.addProperty("enqSeqNum", "VR-" + LoyaltyStubServer.userId(request.user) + "-" + (referrals.size() + 1));
        stored.addProperty("addedBy", LoyaltyStubServer.userId(request.user));
        stored.addProperty("requestStatus", "Open");
        stored.addProperty("enquiryDate", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        referrals.add(stored);
        return LoyaltyStubServer.status("200", "Referral " + stored.get("enqSeqNum").getAsString() + " for "
                + string(customer, "firstName") + " " + string(customer, "lastName") + " sent to " + string(customer, "dealerName"));
    }

    /** Stores an uploaded file's name under the folder; the answer's entityUid names the stored file. */
    private static Object upload(LoyaltyStubServer server, LoyaltyStubServer.Request request, String folder) {
        Matcher name = FILE_NAME.matcher(request.body == null ? "" : request.body.getAsString());
        if (folder == null || folder.isEmpty() || !name.find()) {
            return LoyaltyStubServer.status("400", "No file uploaded");
        }
        JsonArray uploads = userList(server, request.user, "uploads");
        String stored = folder + "-" + (uploads.size() + 1) + "-" + name.group(1);
        uploads.add(stored);
        JsonObject status = LoyaltyStubServer.status("200", "File uploaded");
        status.addProperty("entityUid", stored);
        return status;
    }

    private static Object submitFeedback(LoyaltyStubServer server, LoyaltyStubServer.Request request) {
        JsonObject feedback = request.body.getAsJsonObject();
        if (string(feedback, "partGroupDropdown").isEmpty() || string(feedback, "remarks").isEmpty()) {
            return LoyaltyStubServer.status("400", "Part group and remarks are required");
        }
        if (string(feedback, "supportingFile").isEmpty()) {
            return LoyaltyStubServer.status("400", "Upload the supporting file first");
        }
        JsonObject stored = new JsonObject();
        for (String field : new String[]{"partGroupDropdown", "partGroupField", "remarks", "fileType", "supportingFile"}) {
            if (feedback.has(field)) {
                stored.add(field, feedback.get(field));
            }
        }
        stored.addProperty("userId", request.user.getAsJsonObject("user").get("id").getAsLong());
        userList(server, request.user, "feedbacks").add(stored);
        return LoyaltyStubServer.status("200", "Thank you for your feedback");
    }

    private static JsonObject insurance(LoyaltyStubServer server, JsonObject account) {
        if (!account.has("insuranceDetails")) {
            JsonElement seeded = server.data.getAsJsonObject("insuranceDetails").get(LoyaltyStubServer.userId(account));
            account.add("insuranceDetails", seeded == null ? new JsonObject() : seeded.deepCopy());
        }
        return account.getAsJsonObject("insuranceDetails");
    }

    /** Saves the insured person and the family member; a saved section is locked (sStatus, fStatus). */
    private static Object updateInsurance(LoyaltyStubServer server, LoyaltyStubServer.Request request) {
        JsonObject details = request.body.getAsJsonObject();
        JsonObject saved = insurance(server, request.user);
        boolean selfLocked = saved.has("sStatus") && saved.get("sStatus").getAsBoolean();
        if (!selfLocked) {
            for (String field : new String[]{"selfName", "selfDob", "selfNominee", "selfRelation", "selfAddress", "selfPinCode", "selfCity"}) {
                if (string(details, field).isEmpty()) {
                    return LoyaltyStubServer.status("400", field + " is required");
                }
            }
            if (!server.data.getAsJsonObject("pinCodeCities").has(string(details, "selfPinCode"))) {
                return LoyaltyStubServer.status("400", "Pin code " + string(details, "selfPinCode") + " is not serviceable");
            }
            details.entrySet().stream().filter(field -> field.getKey().startsWith("self"))
                    .forEach(field -> saved.add(field.getKey(), field.getValue()));
            saved.addProperty("sStatus", true);
        }
        if (!string(details, "familyName").isEmpty()) {
            details.entrySet().stream().filter(field -> field.getKey().startsWith("family"))
                    .forEach(field -> saved.add(field.getKey(), field.getValue()));
            saved.addProperty("fStatus", true);
        }
        saved.addProperty("addedBy", request.user.getAsJsonObject("user").get("id").getAsLong());
        return LoyaltyStubServer.status("200", "Insurance details saved");
    }
}
