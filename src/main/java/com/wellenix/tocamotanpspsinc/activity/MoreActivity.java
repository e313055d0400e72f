/*
 * Shows a list of apps fetched from the server in a RecyclerView, with a blocking progress dialog
 * until the reply comes. AppManage.mod decides whether a native ad fills llnative or the q3 image
 * is shown instead. At creation it also requests an AdMob interstitial, and requests a new one
 * each time the current one is dismissed. Back always ends by opening StartActivity and finishing,
 * and in mod "1" only after the AppOpenManager fetch-and-show sequence has reported back.
 */
package com.wellenix.tocamotanpspsinc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.wellenix.tocamotanpspsinc.R;
import com.wellenix.tocamotanpspsinc.adapter.MoreappAdapter;
import com.wellenix.tocamotanpspsinc.model.MoreApp;
import com.wellenix.tocamotanpspsinc.model.Moredatalist;
import com.wellenix.tocamotanpspsinc.myads.AdsManager;
import com.wellenix.tocamotanpspsinc.myads.AppManage;
import com.wellenix.tocamotanpspsinc.myads.AppOpenManager;
import com.wellenix.tocamotanpspsinc.myads.getDataListner;
import com.wellenix.tocamotanpspsinc.retrofit.GetDataService;
import com.wellenix.tocamotanpspsinc.retrofit.RetrofitClientInstance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreActivity extends AppCompatActivity {
    ImageView iv_exit;
    List<MoreApp> MoreAppList;
    private RecyclerView moreapprecycler;
    /**
     * Starts as an empty list and is replaced by the server's list on a successful reply.
     */
    private List<Moredatalist> moredatalists;
    ProgressDialog progressDialog;
    LinearLayout llline;
    LinearLayout llnative;
    /**
     * Holds the loaded interstitial, or null before the first load finishes and after a failed
     * load.
     */
    private InterstitialAd mInterstitialAd;
    private ImageView q3;
    private AppOpenManager manager;
    private int currentApiVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Fullscreen hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the field non-null while the server request is still running.
        moredatalists = new ArrayList<>();

        moreapprecycler = findViewById(R.id.rv_more_apps);
        llnative = findViewById(R.id.llnative);
        q3 = findViewById(R.id.q3);
        // Mods "1" and "2" show the native ad and hide q3; every other mod value does the reverse.
        // AppManage.mod is expected to be set before this screen opens, since equals is called on
        // it.
        if (AppManage.mod.equals("1") || AppManage.mod.equals("2")) {
            q3.setVisibility(View.GONE);
            llnative.setVisibility(View.VISIBLE);
            AdsManager.getInstance().showNativeAd(this, llnative);
        } else {
            q3.setVisibility(View.VISIBLE);
            llnative.setVisibility(View.GONE);
        }

        // Both the ad load and the API call are asynchronous, so neither waits for the other.
        loadGoogleFull();
        MoreApiCall();
    }

    /**
     * Requests an interstitial for the unit id in AppManage.ADMOB_I1. The result arrives through
     * the callback, which stores the ad and attaches its callbacks, or clears the field on
     * failure.
     */
    public void loadGoogleFull() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AppManage.ADMOB_I1, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // Must run after the field is assigned, because setGoogleFullCallback dereferences
                // mInterstitialAd.
                setGoogleFullCallback();
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                // Clearing the field keeps no older ad once a reload has failed.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Of the three overrides, only dismissal does more than call super: it starts the next load,
     * so a fresh ad is requested after each one closes.
     */
    private void setGoogleFullCallback() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // Preload the next interstitial once this one is closed
                loadGoogleFull();
            }
        });
    }

    /**
     * Shows the dialog, then enqueues service.moreapp(). The list only appears when the HTTP call
     * succeeds and the body reports status true.
     */
    private void MoreApiCall() {
        progressDialog = new ProgressDialog(MoreActivity.this);
        progressDialog.setMessage("Wait a moment");
        // Not cancelable, so the dialog stays up until one of the two callbacks dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        GetDataService service = RetrofitClientInstance.ApiClient().create(GetDataService.class);
        Call<MoreApp> call = service.moreapp();
        Log.e("TAG", "getData: " + getPackageName());
        // Runs asynchronously. Retrofit on Android delivers these callbacks on the main thread, so
        // the adapter can be set directly; the dialog shows until the answer arrives.
        call.enqueue(new Callback<MoreApp>() {
            @Override
            public void onResponse(Call<MoreApp> call, Response<MoreApp> response) {
                // Dismissed before any check, so the dialog closes whatever the outcome.
                progressDialog.dismiss();
                Log.e("TAG", "onResponse: Response" + response.body());
                if (response.isSuccessful()) {
                    // With status false, no adapter is set and the RecyclerView stays empty.
                    if (response.body().isStatus()) {
                        moredatalists = response.body().getData();
                        Log.e("TAG", "onResponse: " + moredatalists.size());
                        // A new adapter is built from the server's list each time a reply arrives.
                        MoreappAdapter adapter = new MoreappAdapter(MoreActivity.this, moredatalists);
                        moreapprecycler.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<MoreApp> call, Throwable t) {
                // On a network failure, the dialog closes and the list stays empty.
                progressDialog.dismiss();
                Log.e("TAG", "onFailure: " + t.getMessage());
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (AppManage.mod.equals("1")) {
            loadopenad(new getDataListner() {
                @Override
                public void onGetExtradata(JSONObject object) {
                }

                @Override
                public void onUpdate(String version) {

                }

                @Override
                public void onSuccess() {
                    startActivity(new Intent(MoreActivity.this, StartActivity.class));
                    // Finishing keeps this screen out of the back stack behind StartActivity.
                    finish();

                }

                @Override
                public void onRedirect(String url) {

                }

                @Override
                public void onReload() {
                }
            });
        } else {
            startActivity(new Intent(MoreActivity.this, StartActivity.class));
            finish();

        }
    }

    private void loadopenad(getDataListner listner) {
        loadAppOpenAd(listner);
    }

    /**
     * Creates a new AppOpenManager on each call and keeps it in manager. Whether fetchAd reports
     * an error or success, showAdIfAvailable is called next, and both of its outcomes call
     * listener.onSuccess, so every path ends in StartActivity.
     */
    private void loadAppOpenAd(getDataListner listener) {
        manager = new AppOpenManager(MoreActivity.this);
        manager.fetchAd(new AppOpenManager.splshADlistner() {
            @Override
            public void onError(String err) {
                // A show attempt is still made after a fetch error, and that attempt's result
                // decides nothing more than when to continue.
                manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                    @Override
                    public void onError(String err) {
                        listener.onSuccess();
                        Log.e("TAG", "onError: " + err);
                    }

                    @Override
                    public void onsuccess() {
                        listener.onSuccess();
                    }
                });

            }

            @Override
            public void onsuccess() {
                manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                    @Override
                    public void onError(String err) {
                        Log.e("TAG", "onError: " + err);
                        listener.onSuccess();
                    }

                    @Override
                    public void onsuccess() {
                        listener.onSuccess();
                    }
                });
            }
        });
    }
}
