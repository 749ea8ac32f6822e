/*
 * Declares the HTTP endpoints of a loyalty service as a Retrofit interface. A Retrofit instance
 * built elsewhere turns each method into a Call, and the request is sent only when execute or
 * enqueue runs. Every path is relative and ends in data.json, so it is resolved against that
 * instance's base URL. Arguments marked @Body are serialized by the instance's converter, and
 * responses are parsed into the loyalty library's model types. The interface holds no state and
 * enforces no call order.
 */
package app.auth;

import com.valbelix.loyaltylibrary.modal.AllLubricantData;
import com.valbelix.loyaltylibrary.modal.AreaOfficeData;
import com.valbelix.loyaltylibrary.modal.BankDetails;
import com.valbelix.loyaltylibrary.modal.BannerDetails;
import com.valbelix.loyaltylibrary.modal.CaptureResponse;
import com.valbelix.loyaltylibrary.modal.CaptureSale;
import com.valbelix.loyaltylibrary.modal.CashCardAck;
import com.valbelix.loyaltylibrary.modal.CashCardDetails;
import com.valbelix.loyaltylibrary.modal.CoinSchemeWinner;
import com.valbelix.loyaltylibrary.modal.CouponStatus;
import com.valbelix.loyaltylibrary.modal.CouponVerify;
import com.valbelix.loyaltylibrary.modal.Customer;
import com.valbelix.loyaltylibrary.modal.DealerDetails;
import com.valbelix.loyaltylibrary.modal.DeviceDetails;
import com.valbelix.loyaltylibrary.modal.DownloadCentre;
import com.valbelix.loyaltylibrary.modal.DownloadCentreLog;
import com.valbelix.loyaltylibrary.modal.EnUser;
import com.valbelix.loyaltylibrary.modal.Feedback;
import com.valbelix.loyaltylibrary.modal.GeoTag;
import com.valbelix.loyaltylibrary.modal.GiftCategory;
import com.valbelix.loyaltylibrary.modal.GoldenTicket;
import com.valbelix.loyaltylibrary.modal.HeroModel;
import com.valbelix.loyaltylibrary.modal.HomeDrawerMapping;
import com.valbelix.loyaltylibrary.modal.InsuranceDetails;
import com.valbelix.loyaltylibrary.modal.LoginDetails;
import com.valbelix.loyaltylibrary.modal.LubeRedemption;
import com.valbelix.loyaltylibrary.modal.MeterData;
import com.valbelix.loyaltylibrary.modal.MileStoneData;
import com.valbelix.loyaltylibrary.modal.MotoXpert;
import com.valbelix.loyaltylibrary.modal.Notification;
import com.valbelix.loyaltylibrary.modal.NotificationCount;
import com.valbelix.loyaltylibrary.modal.NotificationTopic;
import com.valbelix.loyaltylibrary.modal.PanDetails;
import com.valbelix.loyaltylibrary.modal.PaymentStatus;
import com.valbelix.loyaltylibrary.modal.Payout;
import com.valbelix.loyaltylibrary.modal.PayoutBalanceData;
import com.valbelix.loyaltylibrary.modal.PinCodeMaster;
import com.valbelix.loyaltylibrary.modal.Profile;
import com.valbelix.loyaltylibrary.modal.QuizAnswer;
import com.valbelix.loyaltylibrary.modal.QuizQuestion;
import com.valbelix.loyaltylibrary.modal.RangeData;
import com.valbelix.loyaltylibrary.modal.RedHistory;
import com.valbelix.loyaltylibrary.modal.RedemptionDetails;
import com.valbelix.loyaltylibrary.modal.RegisterUserDetails;
import com.valbelix.loyaltylibrary.modal.Result;
import com.valbelix.loyaltylibrary.modal.SchemeData;
import com.valbelix.loyaltylibrary.modal.ScratchAndWinQuestion;
import com.valbelix.loyaltylibrary.modal.ScratchCardDetails;
import com.valbelix.loyaltylibrary.modal.ScratchCards;
import com.valbelix.loyaltylibrary.modal.StateDistrictCity;
import com.valbelix.loyaltylibrary.modal.Status;
import com.valbelix.loyaltylibrary.modal.TabData;
import com.valbelix.loyaltylibrary.modal.TechnicianRegDetails;
import com.valbelix.loyaltylibrary.modal.TransactionHistory;
import com.valbelix.loyaltylibrary.modal.User;
import com.valbelix.loyaltylibrary.modal.VehSummaryReport;
import com.valbelix.loyaltylibrary.modal.VehicleRefTechnician;
import com.valbelix.loyaltylibrary.modal.WinnerData;
import com.valbelix.loyaltylibrary.modal.WinnerListData;
import com.valbelix.loyaltylibrary.modal.WorkshopDetails;
import com.valbelix.loyaltylibrary.modal.enums.GiftVoucher;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each invocation returns a new Call that can be executed only once, so a retry needs clone() or a
 * fresh method call. A non-2xx reply does not throw: it arrives as an unsuccessful Response whose
 * body is null.
 */
public interface LoyaltyApi {
    /**
     * The LoginDetails object is written as the request body by the configured converter, and the
     * reply is parsed into a Status.
     */
    @POST("user/login/data.json")
    Call<Status> login(@Body LoginDetails loginDetails);

    @POST("user/techReg/data.json")
    Call<Status> registerTechnician(@Body TechnicianRegDetails loginDetails);

    @POST("user/verifyAadhar/data.json")
    Call<Status> verifyAadhar(@Body RegisterUserDetails loginDetails);

    @POST("user/verifyPAN/data.json")
    Call<Status> verifyPan(@Body RegisterUserDetails loginDetails);

    @POST("user/panDetails/data.json")
    Call<Status> savePanDetails(@Body PanDetails panDetails);

    @POST("user/completeUserRegistrationDetails/data.json")
    Call<Status> completeRegistration(@Body RegisterUserDetails loginDetails);

    /**
     * The argument becomes a URL-encoded path segment, so "12345" yields
     * user/verifyRefMobile/12345/data.json. A null argument makes Retrofit throw
     * IllegalArgumentException while the request is built, before anything is sent.
     */
    @GET("user/verifyRefMobile/{mobileNumber}/data.json")
    Call<Status> verifyReferralMobile(@Path("mobileNumber") String mobileNumber);

    @POST("user/generateAadharOTP/data.json")
    Call<Status> generateAadharOtp(@Body RegisterUserDetails loginDetails);

    /**
     * Unlike saveBankDetails, which gets only a Status, this POST parses the reply into a
     * BankDetails object.
     */
    @POST("user/bankDetails/bankName/data.json")
    Call<BankDetails> saveBankName(@Body BankDetails bankDetails);

    @POST("user/bankDetails/data.json")
    Call<Status> saveBankDetails(@Body BankDetails bankDetails);

    @POST("user/workshopDetails/data.json")
    Call<Status> saveWorkshopDetails(@Body WorkshopDetails workshopDetails);

    @Headers({"apikey: YOUR_API_KEY"})
    @Multipart
    @POST("user/tech/upload/{image_related}/data.json")
    Call<Status> uploadImage(@Part MultipartBody.Part file, @Path("image_related") String image_related);

    @GET("user/userBanner/data.json")
    Call<List<BannerDetails>> getUserBanners();

    @GET("user/getVoucherCategory/data.json")
    Call<List<GiftCategory>> getVoucherCategories();

    /**
     * Placeholders are matched by the annotation value, not by the Java parameter name. For
     * example, category "12" and payout "p" give user/getVoucherProductNew/12/p/data.json.
     */
    @GET("user/getVoucherProductNew/{categoryId}/{payout}/data.json")
    Call<List<GiftVoucher>> getVoucherProducts(@Path("categoryId") String category_id, @Path("payout") String payout);

    @POST("user/scheme/winner/data.json")
    Call<List<AllLubricantData>> getSchemeWinners(@Body AllLubricantData data);

    @POST("user/scheme/details/data.json")
    Call<List<AllLubricantData>> getSchemeDetails(@Body AllLubricantData data);

    /**
     * Here the discriminator travels as a folder_flag query parameter instead of a path segment. A
     * null folder_flag is left out of the URL rather than rejected.
     */
    @Multipart
    @POST("user/tech/upload/fileUpload/data.json")
    Call<Status> uploadTechFile(@Query("folder_flag") String folder_flag, @Part MultipartBody.Part file);

    /**
     * The reply is a list, so one submitted sale can produce several CaptureResponse entries.
     */
    @POST("user/sale/data.json")
    Call<List<CaptureResponse>> submitSale(@Body CaptureSale sale);

    @GET("user/profile/data.json")
    Call<Profile> getProfile();

    @GET("user/detEncrypted/data.json")
    Call<EnUser> getEncryptedUserDetails();

    @GET("user/getMileStone/data.json")
    Call<List<MileStoneData>> getMileStones();

    @GET("user/redemptionHistory/data.json")
    Call<List<RedHistory>> getRedemptionHistory();

    @POST("user/redeemAmount/data.json")
    Call<Status> redeemAmount(@Body RedemptionDetails redDetails);

    @GET("user/redemptionDetails/data.json")
    Call<RedemptionDetails> getRedemptionDetails();

    @GET("user/notificationTopic/data.json")
    Call<List<NotificationTopic>> getNotificationTopics();

    /**
     * This shares its path with getFeedbacks. Only the HTTP method separates submitting a Feedback
     * from listing them.
     */
    @POST("user/feedback/data.json")
    Call<Status> submitFeedback(@Body Feedback feedback);

    @GET("user/partGroupValues/data.json")
    Call<List<Feedback>> getPartGroupValues();

    @GET("user/goldenTickets/data.json")
    Call<List<GoldenTicket>> getGoldenTickets();

    @GET("user/feedback/data.json")
    Call<List<Feedback>> getFeedbacks();

    @GET("user/notificationcount/data.json")
    Call<NotificationCount> getNotificationCount();

    @GET("user/loadnotification/data.json")
    Call<List<Notification>> getNotifications();

    @POST("user/readnotification/data.json")
    Call<Status> markNotificationRead(@Body Notification notification);

    @GET("user/scheme/data.json")
    Call<List<AllLubricantData>> getSchemes();

    @GET("user/bumperWinner/data.json")
    Call<List<GoldenTicket>> getBumperWinners();

    @GET("user/bumperSchemesBanner/data.json")
    Call<List<BannerDetails>> getBumperBanners();

    /**
     * type is encoded into the path, so the same endpoint serves each leaderboard variant the
     * caller names.
     */
    @GET("user/lubeLeaderBoard/{type}/data.json")
    Call<List<AllLubricantData>> getLubeLeaderBoard(@Path("type") String type);

    @POST("user/scheme/lubeTransaction/data.json")
    Call<List<AllLubricantData>> submitLubeTransaction(@Body AllLubricantData data);

    @GET("user/lubeRedemption/data.json")
    Call<List<LubeRedemption>> getLubeRedemptions();

    /**
     * This posts the same RegisterUserDetails type as verifyPan, but to a separate endpoint.
     */
    @POST("user/verifyPANexisting/data.json")
    Call<Status> verifyExistingPan(@Body RegisterUserDetails loginDetails);

    @POST("user/updateInsurance/data.json")
    Call<Status> updateInsurance(@Body InsuranceDetails details);

    @GET("user/insuranceDetails/data.json")
    Call<InsuranceDetails> getInsuranceDetails();

    /**
     * userId goes into the path and the raw String goes into the body. How that String is written
     * depends on the converter the Retrofit instance uses.
     */
    @POST("user/sendNotification/{userId}/data.json")
    Call<Status> sendNotification(@Path("userId") String userId, @Body String body);

    /**
     * The user id is sent as the request body rather than in the path, so the converter decides
     * its wire form.
     */
    @POST("user/getMeterData/data.json")
    Call<List<MeterData>> getMeterData(@Body String userId);

    @GET("user/generateOtpRedemption/data.json")
    Call<Status> generateRedemptionOtp();

    @POST("user/redeemVoucher/data.json")
    Call<Status> redeemVoucher(@Body GiftVoucher giftVoucher);

    @GET("user/transactionHistory/data.json")
    Call<List<TransactionHistory>> getTransactionHistory();

    @POST("user/scratchAndWinQuestions/submitAnswer/data.json")
    Call<ScratchAndWinQuestion> submitScratchAnswer(@Body ScratchAndWinQuestion question);

    @GET("user/spinWheelReward/data.json")
    Call<ScratchAndWinQuestion> getSpinWheelReward();

    @GET("user/scratchAndWinQuestions/rewards/data.json")
    Call<List<ScratchAndWinQuestion>> getScratchRewards();

    @GET("user/payoutMode/data.json")
    Call<BankDetails> getPayoutMode();

    /**
     * The whole list is one body, so a JSON converter sends it as an array in a single request.
     */
    @POST("vr/payment/data.json")
    Call<Status> submitPayments(@Body List<PaymentStatus> paymentStatusList);

    @GET("user/technician/proc/{townId}/data.json")
    Call<List<VehicleRefTechnician>> getTechnicians(@Path("townId") String townId);

    @GET("user/cashCardStatus/data.json")
    Call<CashCardDetails> getCashCardStatus();

    @POST("user/forgotpwd/data.json")
    Call<Status> forgotPassword(@Body User user);

    @GET("user/payoutReport/{month}/data.json")
    Call<List<Payout>> getPayoutReport(@Path("month") String month);

    @GET("vr/dashboard/data.json")
    Call<VehSummaryReport> getDashboard();

    @GET("user/scratchCards/data.json")
    Call<List<ScratchCards>> getScratchCards();

    /**
     * Both values are path segments in the order shown. Mobile "12345" and otp "678" give
     * user/validateUser/12345/678/data.json.
     */
    @GET("user/validateUser/{mobileNumber}/{otp}/data.json")
    Call<RegisterUserDetails> validateUser(@Path("mobileNumber") String mobileNumber, @Path("otp") String otp);

    /**
     * This uses the same TechnicianRegDetails body as sendOtp below. The two differ only in
     * endpoint.
     */
    @POST("user/validateOtp/data.json")
    Call<Status> validateOtp(@Body TechnicianRegDetails techDetails);

    @POST("user/otp/data.json")
    Call<Status> sendOtp(@Body TechnicianRegDetails techDetails);

    @GET("user/scratchCard/details/{cardId}/data.json")
    Call<List<ScratchCardDetails>> getScratchCardDetails(@Path("cardId") String cardId);

    @POST("user/device/id/data.json")
    Call<Status> registerDevice(@Body DeviceDetails device);

    @GET("user/getDealerDetails/data.json")
    Call<DealerDetails> getDealerDetails();

    /**
     * The body is parsed as a String, so the converter must be able to produce a String from the
     * reply.
     */
    @GET("user/getCoinSchemePerformance/data.json")
    Call<String> getCoinSchemePerformance();

    @GET("user/getQuizResults/data.json")
    Call<List<Result>> getQuizResults();

    @GET("user/getQuizQuestions/{lang}/data.json")
    Call<List<QuizQuestion>> getQuizQuestions(@Path("lang") String lang);

    /**
     * This GET shares its path with the savePanDetails POST. The method decides whether PAN
     * details are read or written.
     */
    @GET("user/panDetails/data.json")
    Call<PanDetails> getPanDetails();

    @GET("user/fetchBankDetails/data.json")
    Call<BankDetails> getBankDetails();

    @POST("user/scheme/top/five/winner/data.json")
    Call<List<WinnerData>> getTopFiveWinners(@Body WinnerListData data);

    @POST("user/verify/coupon/data.json")
    Call<CouponStatus> verifyCoupon(@Body CouponVerify couponVerify);

    @GET("user/moto/xpert/data.json")
    Call<List<MotoXpert>> getMotoXperts();

    @GET("user/schemeName/{type}/data.json")
    Call<List<SchemeData>> getSchemeNames(@Path("type") String type);

    /**
     * All answers go in one request body as a list.
     */
    @POST("user/submitQuiz/data.json")
    Call<Status> submitQuiz(@Body List<QuizAnswer> answers);

    @GET("user/fetchPayoutBalanceData/rewards/data.json")
    Call<List<PayoutBalanceData>> getPayoutBalance();

    @POST("user/saveNotificationKey/data.json")
    Call<Status> saveNotificationKey(@Body LoginDetails loginDetails);

    /**
     * getDistricts and getCities take their parent id as a path segment. All three methods return
     * the same StateDistrictCity type.
     */
    @GET("user/getState/data.json")
    Call<List<StateDistrictCity>> getStates();

    @GET("user/getDistrict/{stateId}/data.json")
    Call<List<StateDistrictCity>> getDistricts(@Path("stateId") String stateId);

    @GET("user/getCity/{distId}/data.json")
    Call<List<StateDistrictCity>> getCities(@Path("distId") String distId);

    @GET("user/getTabList/data.json")
    Call<List<TabData>> getTabs();

    @GET("user/getHomeDrawerMapping/{lang}/data.json")
    Call<List<HomeDrawerMapping>> getHomeDrawerMapping(@Path("lang") String language);

    /**
     * lastmodified is placed in the path as given, and characters that are unsafe in a URL segment
     * are encoded.
     */
    @GET("downloadcentre/get/{lastmodified}/data.json")
    Call<List<DownloadCentre>> getDownloadCentre(@Path("lastmodified") String lastmodified);

    @POST("downloadcentre/log/data.json")
    Call<Status> uploadDownloadLog(@Body DownloadCentreLog downloadCentreLog);

    /**
     * The pin code lookup returns a single PinCodeMaster. getCitiesByPinCode uses a different
     * endpoint and returns a list of StateDistrictCity.
     */
    @GET("user/pinCode/all/{pinCode}/data.json")
    Call<PinCodeMaster> getPinCodeDetails(@Path("pinCode") String pinCode);

    @GET("user/getCoinSchemeWinner/data.json")
    Call<List<CoinSchemeWinner>> getCoinSchemeWinners();

    @GET("vr/summary/data.json")
    Call<List<Customer>> getCustomerSummary();

    @GET("user/areaOffice/data.json")
    Call<List<AreaOfficeData>> getAreaOffices();

    @GET("user/city/{pinCode}/data.json")
    Call<List<StateDistrictCity>> getCitiesByPinCode(@Path("pinCode") String pinCode);


    /**
     * This is a separate endpoint from getCustomerSummary with the same Customer list result.
     */
    @GET("vr/summary/2/data.json")
    Call<List<Customer>> getCustomerSummaryType2();

    @POST("vr/data.json")
    Call<Status> submitCustomer(@Body Customer customer);

    @POST("user/logout/data.json")
    Call<Status> logout();

    @POST("user/setGeoTag/data.json")
    Call<Status> setGeoTag(@Body GeoTag geoTag);

    /**
     * The Accept header is fixed on this request alone. It asks the server for JSON in the reply.
     */
    @Headers({"Accept: application/json"})
    @POST("user/cashCardAck/data.json")
    Call<Status> submitCashCardAck(@Body CashCardAck cashCardAck);

    @GET("vr/hero/data.json")
    Call<List<HeroModel>> getHeroes();

    /**
     * monthYear is passed as one encoded path segment. Its format is whatever the caller supplies.
     */
    @GET("user/rangeData/{monthYear}/data.json")
    Call<List<RangeData>> getRangeData(@Path("monthYear") String monthYear);

    /**
     * Plain GET with no parameters. The reply is parsed into a Status like the other command-style
     * endpoints.
     */
    @GET("user/sendAllTierNotification/data.json")
    Call<Status> sendAllTierNotification();
}
