package network;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The common start of the app's onResponse callbacks: checks that the call and the response are
 * not null (the names are used in the error), hides the progress dialog the request showed, and
 * returns the response body, which is null for an error answer or an empty body.
 */
public final class ResponseParser {
    private ResponseParser() {
    }

    public static Object parseBody(Call<?> call, String callName, Response<?> response, String responseName) {
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        CommonUtils.hideProgressDialog();
        return response.body();
    }

    public static Object parse(Call<?> call, String callName, Response<?> response, String responseName) {
        return parseBody(call, callName, response, responseName);
    }

    public static Object parseResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return parseBody(call, callName, response, responseName);
    }

    public static Object checkedBody(Call<?> call, String callName, Response<?> response, String responseName) {
        return parseBody(call, callName, response, responseName);
    }

    public static Object getCheckedBody(Call<?> call, String callName, Response<?> response, String responseName) {
        return parseBody(call, callName, response, responseName);
    }

    public static Object bodyOf(Call<?> call, String callName, Response<?> response, String responseName) {
        return parseBody(call, callName, response, responseName);
    }

    /** first followed by second; a null shows as "null". */
    public static String concat(String first, String second) {
        return first + second;
    }
}
