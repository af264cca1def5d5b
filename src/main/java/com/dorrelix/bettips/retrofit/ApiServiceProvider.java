/*
 * Builds a Retrofit client on first use and fetches all tips asynchronously, reporting the result
 * through the default EventBus as a GetDataEvent. A successful HTTP response posts an event
 * carrying the body, and a failed call posts an unsuccessful event with no data. A non-2xx
 * response posts nothing and only shows a toast, so subscribers are never told about HTTP error
 * codes.
 */
package com.dorrelix.bettips.retrofit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dorrelix.bettips.config.Constants;
import com.dorrelix.bettips.events.GetDataEvent;
import com.dorrelix.bettips.model.API_Data;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiServiceProvider {

    /**
     * Created lazily by getRetrofit and reused for later requests from this instance.
     */
    private Retrofit retrofit = null;
    private Context context;
    private final String TAG = ApiServiceProvider.class.getSimpleName();

    public ApiServiceProvider(Context context) {
        this.context = context;
    }

    public Retrofit getRetrofit() {
        if (retrofit == null) {

            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

            //can be used to set logging interceptor
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Converter factories are tried in order; scalars only handles strings, primitives and
            // their boxed types, so API_Data falls through to Gson.
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient.build())
                    .build();
        }

        return retrofit;
    }

    public void getAllData() {

        final ApiService apiService = getRetrofit().create(ApiService.class);

        Call<API_Data> dataCall = apiService.getAllBets();

        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, where the Toast can be shown.
        dataCall.enqueue(new Callback<API_Data>() {
            @Override
            public void onResponse(Call<API_Data> call, Response<API_Data> response) {
                // isSuccessful is true only for codes 200 to 299; any other code takes the toast
                // branch, and no event is posted.
                if (response.isSuccessful() && response != null) {
                    EventBus.getDefault().post(new GetDataEvent(true, response.body()));
                } else {
                    Toast.makeText(context, "No Users Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<API_Data> call, Throwable t) {
                // Failures are logged and posted as an unsuccessful event.
                Log.d(TAG, t.toString());
                EventBus.getDefault().post(new GetDataEvent(false, null));
            }
        });
    }
}
