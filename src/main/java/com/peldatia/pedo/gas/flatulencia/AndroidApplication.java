/*
 * Holds the process-wide application object and builds the Retrofit client that other code uses to
 * reach the backend functions. onCreate stores the instance in a static field, so getInstance
 * works without a Context. getInstance returns null until the framework has run onCreate.
 * getService assembles Retrofit from a scalars converter, a lenient Gson converter and an OkHttp
 * client made by getRequestHeader.
 */
package com.peldatia.pedo.gas.flatulencia;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.peldatia.pedo.gas.flatulencia.retrofit.RetrofitService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AndroidApplication extends Application {
    /**
     * Overwritten by every getService call, which builds a new Retrofit each time; nothing here
     * reads it back.
     */
    private Retrofit retrofit;
    private static AndroidApplication sApplication;

    public static AndroidApplication getInstance() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }

    public RetrofitService getService() {
        // Lenient mode lets Gson accept loosely formed JSON instead of throwing on it.
        Gson gson = new GsonBuilder().setLenient().create();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("functions.url", "https://functions.example/app/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getRequestHeader())
                .build();
        return retrofit.create(RetrofitService.class);
    }

    /**
     * A debuggable build logs full request and response bodies, including headers, to logcat;
     * any other build logs nothing.
     */
    private OkHttpClient getRequestHeader() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(httpLoggingInterceptor);
        return httpClient.build();
    }
}
