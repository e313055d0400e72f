/*
 * Builds the Retrofit instance that GetDataService calls go through, using an OkHttp client that
 * logs its traffic and a Gson converter set to lenient parsing.
 */
package com.wellenix.tocamotanpspsinc.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance
{
    /**
     * Reassigned on every ApiClient call, so each call builds a new client and Retrofit object
     * instead of reusing an earlier one.
     */
    private static Retrofit retrofit;
    // The records.url system property points the app at another records server.
    private static final String BASE_URL = System.getProperty("records.url", "https://records-server.example/apprecords/api/");

    public static Retrofit ApiClient()
    {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs the headers and the full request and response bodies of every call.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.addInterceptor(logging);
        // Reads time out after 60 seconds, while opening a connection may take up to five minutes.
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(5, TimeUnit.MINUTES);
        // Lenient mode lets Gson accept slightly malformed JSON instead of failing the call.
        Gson gson = new GsonBuilder().setLenient().create();
        OkHttpClient client = builder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }
}
