/*
 * Declares the Retrofit GET call that fetches all match tips as API_Data.
 */
package com.dorrelix.bettips.retrofit;

import com.dorrelix.bettips.model.API_Data;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    @GET("app/api/v1/matches/YOUR_API_KEY")
    Call<API_Data> getAllBets();
}
