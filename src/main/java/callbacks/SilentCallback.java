package callbacks;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for a request whose reply the screen does not use: it only hides the progress dialog
 * shown before the request, on success and on failure alike.
 */
public final class SilentCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        CommonUtils.hideProgressDialog();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        CommonUtils.hideProgressDialog();
    }
}
