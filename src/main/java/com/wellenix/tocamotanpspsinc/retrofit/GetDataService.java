/*
 * Declares the Retrofit calls to the records server: a form-encoded POST to adslist that sends a
 * package name and is parsed into DataObjectModel, and a plain GET of app_data_list that is parsed
 * into MoreApp.
 */
package com.wellenix.tocamotanpspsinc.retrofit;

import com.wellenix.tocamotanpspsinc.model.DataObjectModel;
import com.wellenix.tocamotanpspsinc.model.MoreApp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GetDataService
{
    @FormUrlEncoded
    @POST("adslist")
    Call<DataObjectModel> AdsList(@Field("packagename") String packagename);

    @GET("app_data_list")
    Call<MoreApp> moreapp();
}
