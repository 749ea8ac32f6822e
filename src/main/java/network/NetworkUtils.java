package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import api.ApiClient;

import com.bumptech.glide.Glide;
import com.valbelix.loyaltylibrary.modal.Status;

import java.io.IOException;
import java.util.Locale;

import okhttp3.MultipartBody;
import retrofit2.Response;

/** Network check, the language code of the stored language, image loading and file upload. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** True when a network is connected. A null context counts as offline. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * The locale code of a language name as the app stores it under "selected_langauge" (the
     * languages the info booklets exist in), ignoring case: "English" gives "en", "Hindi" "hi".
     * Null or a language not listed gives "en".
     */
    public static String toLanguageCode(String language) {
        if (language == null) {
            return "en";
        }
        switch (language.trim().toLowerCase(Locale.ROOT)) {
            case "hindi":
                return "hi";
            case "bengali":
                return "bn";
            case "gujarati":
                return "gu";
            case "marathi":
                return "mr";
            case "tamil":
                return "ta";
            case "malayalam":
                return "ml";
            case "kannada":
                return "kn";
            case "oriya":
                return "or";
            case "telugu":
                return "te";
            case "assamese":
                return "as";
            default:
                return "en";
        }
    }

    /** Loads the image at url into imageView with Glide. */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Uploads one file to the server folder and waits for the answer (call it off the main
     * thread). Returns the stored file's entityUid, or "" when the upload failed or the server
     * answered without one.
     */
    public static String uploadFile(MultipartBody.Part file, String folder) {
        try {
            Response<Status> response = ApiClient.getService().uploadImage(file, folder).execute();
            Status status = response.body();
            if (status != null && status.getEntityUid() != null) {
                return status.getEntityUid();
            }
        } catch (IOException | RuntimeException e) {
            // A failed request counts as a failed upload.
        }
        return "";
    }
}
