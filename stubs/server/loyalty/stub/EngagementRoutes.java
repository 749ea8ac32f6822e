/*
 * Part of the loyalty server stand-in (see LoyaltyStubServer): the paths that quiz, results, scratch and win, rewards, leaderboard, schemes, golden tickets, bumper winners, winner list, spin wheel, moto-xpert and gallery call.
 * Seed data for these paths lives in stubs/server/seed/.
 */
package loyalty.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class EngagementRoutes {
    private EngagementRoutes() {
    }

    static void register(LoyaltyStubServer server) {
        JsonObject seed = server.data.getAsJsonObject("engagement");
        registerQuiz(server, seed);
        registerScratchAndRewards(server, seed);
        registerLeaderboardAndSchemes(server, seed);
        registerTicketsAndWinners(server, seed);
        registerSpinWheel(server, seed);
        registerMotoXpertAndGallery(server, seed);
    }

    /** The signed-in user's list under engagement.<key>.<user id>, made empty on first use. */
    static JsonArray mine(JsonObject seed, String key, LoyaltyStubServer.Request request) {
        JsonObject byUser = seed.getAsJsonObject(key);
        if (byUser == null) {
            byUser = new JsonObject();
            seed.add(key, byUser);
        }
        String id = LoyaltyStubServer.userId(request.user);
        if (!byUser.has(id)) {
            byUser.add(id, new JsonArray());
        }
        return byUser.getAsJsonArray(id);
    }

    // ---- Quiz and my results -------------------------------------------------------------

    private static void registerQuiz(LoyaltyStubServer server, JsonObject seed) {
        JsonObject quiz = seed.getAsJsonObject("quiz");
        // The questions in the asked language, without their answers; once the user has taken the
        // quiz, one entry marked isEligible whose question is the message to show instead.
        server.route("GET", "user/getQuizQuestions/{lang}/data.json", request -> {
            JsonArray questions = new JsonArray();
            if (taken(seed, quiz, request)) {
                JsonObject done = new JsonObject();
                done.addProperty("isEligible", true);
                done.addProperty("question", "You have already taken the " + LoyaltyStubServer.text(quiz, "title") + ". See My Results.");
                questions.add(done);
                return questions;
            }
            JsonArray asked = quiz.getAsJsonObject("questions").getAsJsonArray(request.path.get("lang"));
            if (asked == null) {
                asked = quiz.getAsJsonObject("questions").getAsJsonArray("English");
            }
            for (JsonElement element : asked) {
                JsonObject question = element.getAsJsonObject().deepCopy();
                question.remove("answer");
                question.addProperty("isEligible", false);
                questions.add(question);
            }
            return questions;
        });
        // Scores the answers against the key: a type 3 answer ("a|b|c", one pick per row) is
        // right when its rows start with the key's order.
        server.route("POST", "user/submitQuiz/data.json", request -> {
            if (request.body == null || !request.body.isJsonArray() || request.body.getAsJsonArray().size() == 0) {
                return LoyaltyStubServer.status("0", "Answer the questions first");
            }
            if (taken(seed, quiz, request)) {
                return LoyaltyStubServer.status("0", "You have already taken this quiz");
            }
            JsonArray key = quiz.getAsJsonObject("questions").getAsJsonArray("English");
            int score = 0;
            for (JsonElement element : request.body.getAsJsonArray()) {
                JsonObject answer = element.getAsJsonObject();
                for (JsonElement k : key) {
                    JsonObject question = k.getAsJsonObject();
                    if (LoyaltyStubServer.text(question, "questionId").equals(LoyaltyStubServer.text(answer, "quesId"))) {
                        String given = LoyaltyStubServer.text(answer, "answer");
                        String right = LoyaltyStubServer.text(question, "answer");
                        if ("3".equals(LoyaltyStubServer.text(question, "type")) ? given.equals(right) || given.startsWith(right + "|")
                                : given.equals(right)) {
                            score++;
                        }
                    }
                }
            }
            // Rank among everyone who took this quiz: one more than those who scored higher.
            int rank = 1;
            for (java.util.Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("quizResults").entrySet()) {
                for (JsonElement result : entry.getValue().getAsJsonArray()) {
                    if (result.getAsJsonObject().get("score").getAsInt() > score) {
                        rank++;
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("messageTop", LoyaltyStubServer.text(quiz, "title"));
            result.addProperty("messageCentre", "You scored " + score + " of " + key.size());
            result.addProperty("messageBottom", "Rank " + rank);
            result.addProperty("resultRank", String.valueOf(rank));
            result.addProperty("isSuccess", score > 0);
            result.addProperty("score", score);
            mine(seed, "quizResults", request).add(result);
            return LoyaltyStubServer.status("1", "You scored " + score + " of " + key.size());
        });
        // The user's results; before any, one entry of rank "0" (results not out yet).
        server.route("GET", "user/getQuizResults/data.json", request -> {
            JsonArray results = mine(seed, "quizResults", request).deepCopy();
            if (results.size() == 0) {
                JsonObject soon = new JsonObject();
                soon.addProperty("resultRank", "0");
                soon.addProperty("messageCentre", "Results coming soon");
                results.add(soon);
            }
            return results;
        });
    }

    // ---- Scratch and win, rewards ----------------------------------------------------------

    private static void registerScratchAndRewards(LoyaltyStubServer server, JsonObject seed) {
        server.route("GET", "user/scratchCards/data.json", request -> mine(seed, "scratchCards", request));
        // Opening a card's details marks it scratched.
        server.route("GET", "user/scratchCard/details/{cardId}/data.json", request -> {
            JsonArray details = new JsonArray();
            JsonObject detail = new JsonObject();
            detail.addProperty("errorCode", "1");
            detail.addProperty("errorMessage", "No such scratch card");
            for (JsonElement card : mine(seed, "scratchCards", request)) {
                if (LoyaltyStubServer.text(card.getAsJsonObject(), "id").equals(request.path.get("cardId"))) {
                    card.getAsJsonObject().addProperty("isScratched", "true");
                    detail.addProperty("errorCode", "0");
                    detail.addProperty("errorMessage", LoyaltyStubServer.text(card.getAsJsonObject(), "reward"));
                }
            }
            details.add(detail);
            return details;
        });
        // The rewards the user won on the spin wheel.
        server.route("GET", "user/scratchAndWinQuestions/rewards/data.json", request -> mine(seed, "rewards", request));
    }

    // ---- Leaderboard and schemes -----------------------------------------------------------

    /** A copy of the entries ranked by points, highest first, each given its rank. */
    static JsonArray ranked(JsonArray entries) {
        java.util.List<JsonObject> sorted = new java.util.ArrayList<>();
        for (JsonElement entry : entries) {
            sorted.add(entry.getAsJsonObject().deepCopy());
        }
        sorted.sort((a, b) -> Long.compare(Long.parseLong(LoyaltyStubServer.text(b, "points")), Long.parseLong(LoyaltyStubServer.text(a, "points"))));
        JsonArray out = new JsonArray();
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).addProperty("rank", String.valueOf(i + 1));
            out.add(sorted.get(i));
        }
        return out;
    }

    private static void registerLeaderboardAndSchemes(LoyaltyStubServer server, JsonObject seed) {
        server.route("GET", "user/getTabList/data.json", request -> seed.get("leaderboardTabs"));
        server.route("GET", "user/lubeLeaderBoard/{type}/data.json", request -> {
            JsonArray board = seed.getAsJsonObject("leaderboards").getAsJsonArray(request.path.get("type"));
            return board == null ? new JsonArray() : ranked(board);
        });
        server.route("GET", "user/scheme/data.json", request -> seed.get("schemes"));
        // The parts of the asked scheme (only its schemeId is read).
        server.route("POST", "user/scheme/details/data.json", request -> {
            JsonArray parts = seed.getAsJsonObject("schemeDetails").getAsJsonArray(String.valueOf(request.field("schemeId")));
            return parts == null ? new JsonArray() : parts;
        });
        // The user's transactions in the scheme sent.
        server.route("POST", "user/scheme/lubeTransaction/data.json", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement transaction : mine(seed, "schemeTransactions", request)) {
                if (LoyaltyStubServer.text(transaction.getAsJsonObject(), "schemeId").equals(String.valueOf(request.field("schemeId")))) {
                    found.add(transaction);
                }
            }
            return found;
        });
        // The winners of the scheme sent, ranked by points.
        server.route("POST", "user/scheme/winner/data.json", request -> {
            JsonArray winners = seed.getAsJsonObject("schemeWinners").getAsJsonArray(String.valueOf(request.field("schemeId")));
            return winners == null ? new JsonArray() : ranked(winners);
        });
    }

    // ---- Golden tickets, bumper winners, winner list -----------------------------------------

    private static void registerTicketsAndWinners(LoyaltyStubServer server, JsonObject seed) {
        server.route("GET", "user/goldenTickets/data.json", request -> mine(seed, "goldenTickets", request));
        // Before the bumper draw: one entry with the time left (millisToFinish) and the draw date;
        // after it, the winners.
        JsonObject bumper = seed.getAsJsonObject("bumper");
        long drawAt = System.currentTimeMillis() + bumper.get("drawInSeconds").getAsLong() * 1000;
        server.route("GET", "user/bumperWinner/data.json", request -> {
            long left = drawAt - System.currentTimeMillis();
            if (left > 0) {
                JsonArray waiting = new JsonArray();
                JsonObject draw = new JsonObject();
                draw.addProperty("millisToFinish", left);
                draw.addProperty("dtShow", LoyaltyStubServer.text(bumper, "dtShow"));
                waiting.add(draw);
                return waiting;
            }
            return bumper.get("winners");
        });
        server.route("GET", "user/areaOffice/data.json", request -> seed.get("areaOffices"));
        // Schemes of a type: "1" current, "0" previous.
        server.route("GET", "user/schemeName/{type}/data.json", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement scheme : seed.getAsJsonArray("winnerSchemes")) {
                if (LoyaltyStubServer.text(scheme.getAsJsonObject(), "type").equals(request.path.get("type"))) {
                    found.add(scheme);
                }
            }
            return found;
        });
        // The five best of the scheme, narrowed to the area office and the dates when sent.
        server.route("POST", "user/scheme/top/five/winner/data.json", request -> {
            String scheme = request.field("schemeId");
            String area = request.field("areaOfficeId");
            String from = request.field("fromDate");
            String to = request.field("toDate");
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonElement element : seed.getAsJsonArray("topWinners")) {
                JsonObject winner = element.getAsJsonObject();
                String date = LoyaltyStubServer.text(winner, "date");
                if (LoyaltyStubServer.text(winner, "schemeId").equals(scheme)
                        && (area == null || area.isEmpty() || LoyaltyStubServer.text(winner, "areaId").equals(area))
                        && (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0)) {
                    found.add(winner);
                }
            }
            found.sort((a, b) -> Integer.compare(b.get("points").getAsInt(), a.get("points").getAsInt()));
            JsonArray top = new JsonArray();
            found.stream().limit(5).forEach(top::add);
            return top;
        });
    }

    // ---- Spin wheel ----------------------------------------------------------------------

    private static void registerSpinWheel(LoyaltyStubServer server, JsonObject seed) {
        // Draws the next reward of the wheel's draw order and adds it to the user's rewards; a
        // user who has used today's spins gets an error and no reward.
        server.route("GET", "user/spinWheelReward/data.json", request -> {
            JsonArray spins = mine(seed, "spins", request);
            JsonObject answer = new JsonObject();
            String today = java.time.LocalDate.now().toString();
            int spunToday = 0;
            for (JsonElement spin : spins) {
                if (today.equals(LoyaltyStubServer.text(spin.getAsJsonObject(), "date"))) {
                    spunToday++;
                }
            }
            if (spunToday >= seed.get("spinsPerDay").getAsInt()) {
                answer.addProperty("errorCode", "1");
                answer.addProperty("errorMsg", "You have already spun the wheel today");
                return answer;
            }
            JsonArray order = seed.getAsJsonArray("wheelRewards");
            int drawn = seed.has("wheelDraws") ? seed.get("wheelDraws").getAsInt() : 0;
            seed.addProperty("wheelDraws", drawn + 1);
            String reward = order.get(drawn % order.size()).getAsString();
            JsonObject spin = new JsonObject();
            spin.addProperty("date", today);
            spin.addProperty("reward", reward);
            spins.add(spin);
            answer.addProperty("qId", "W" + (mine(seed, "rewards", request).size() + 1));
            answer.addProperty("spinWheelReward", reward);
            answer.addProperty("rewardImage", "");
            answer.addProperty("errorCode", "0");
            mine(seed, "rewards", request).add(answer.deepCopy());
            return answer;
        });
    }

    // ---- Moto-xpert and gallery -------------------------------------------------------------

    private static void registerMotoXpertAndGallery(LoyaltyStubServer server, JsonObject seed) {
        // user/moto/xpert/data.json (the slab rows) is answered by PayoutRoutes, which the lube
        // screens share.
        // The gauge's sections for the slab named in the body.
        server.route("POST", "user/getMeterData/data.json", request -> {
            String slab = request.body != null && request.body.isJsonPrimitive() ? request.body.getAsString() : "";
            JsonArray meter = seed.getAsJsonObject("meterData").getAsJsonArray(slab);
            return meter == null ? new JsonArray() : meter;
        });
        // Entries modified after the given time in milliseconds ("0": all).
        server.route("GET", "downloadcentre/get/{lastmodified}/data.json", request -> {
            String since = request.path.get("lastmodified");
            JsonArray found = new JsonArray();
            for (JsonElement entry : seed.getAsJsonArray("downloadCentre")) {
                if (entry.getAsJsonObject().get("modifiedOn").getAsLong() > Long.parseLong(since)) {
                    found.add(entry);
                }
            }
            return found;
        });
        // Records a download of an entry by the user.
        server.route("POST", "downloadcentre/log/data.json", request -> {
            String id = request.field("downloadCenterId");
            boolean known = false;
            for (JsonElement entry : seed.getAsJsonArray("downloadCentre")) {
                known |= LoyaltyStubServer.text(entry.getAsJsonObject(), "id").equals(id);
            }
            if (!known) {
                return LoyaltyStubServer.status("0", "No such download");
            }
            JsonObject log = new JsonObject();
            log.addProperty("downloadCenterId", id);
            log.addProperty("userId", LoyaltyStubServer.userId(request.user));
            log.addProperty("dtAddedOn", java.time.LocalDate.now().toString());
            mine(seed, "downloadLog", request).add(log);
            return LoyaltyStubServer.status("200", "Download recorded");
        });
    }

    private static boolean taken(JsonObject seed, JsonObject quiz, LoyaltyStubServer.Request request) {
        for (JsonElement result : mine(seed, "quizResults", request)) {
            if (LoyaltyStubServer.text(result.getAsJsonObject(), "messageTop").equals(LoyaltyStubServer.text(quiz, "title"))) {
                return true;
            }
        }
        return false;
    }
}
