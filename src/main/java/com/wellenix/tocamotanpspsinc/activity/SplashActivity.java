/*
 * Shows a splash screen with a fading title, and a progress bar that a background thread counts
 * from 1 to 100. Meanwhile it loads config JSON and requests the ad settings for this package
 * name. A successful reply fills AppManage and picks the next screen from mod; every error or
 * failed request goes on to StartActivity. The progress count runs independently of navigation, so
 * the screen can finish before the bar reaches 100.
 */
package com.wellenix.tocamotanpspsinc.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.wellenix.tocamotanpspsinc.Config;
import com.wellenix.tocamotanpspsinc.R;
import com.wellenix.tocamotanpspsinc.model.DataObjectModel;
import com.wellenix.tocamotanpspsinc.mopub_ads.MopUb_Ads;
import com.wellenix.tocamotanpspsinc.myads.AdManager;
import com.wellenix.tocamotanpspsinc.myads.AppManage;
import com.wellenix.tocamotanpspsinc.myads.AppOpenManager;
import com.wellenix.tocamotanpspsinc.myads.getDataListner;
import com.wellenix.tocamotanpspsinc.retrofit.GetDataService;
import com.wellenix.tocamotanpspsinc.retrofit.RetrofitClientInstance;
import com.wellenix.tocamotanpspsinc.utils.GetOfflineData;
import com.wellenix.tocamotanpspsinc.utils.GetOutData;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    public static final String TAG = "SplashActivity";
    Animation appTitleFade;
    public static final String INTENT_RATING = "intent_rating";

    TextView textAppName;
    RelativeLayout mainLayout;
    MopUb_Ads mopUb_ads;
    TextView textV;
    PackageInfo infoApp;
    private boolean BannerLoad = false, InterLoad = false, RecLoad = false;
    private AppOpenManager manager;
    /**
     * Written by the worker thread and read on the main thread inside posted runnables, so a
     * runnable may display a later value than the one current when it was posted.
     */
    private int countProgress = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that creates it. Field initialisers
     * run on the main thread here, so posts land on the UI thread.
     */
    private final Handler handler = new Handler();
    private ProgressBar progressBar;
    private TextView loading;
    private MoPubInterstitial mInterstitial = null;
    private MoPubView mMopubView;
    private MoPubView moPubView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AudienceNetworkAds.initialize(this);
        // FLAG_SECURE blocks screenshots and keeps this window's content off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        textAppName = findViewById(R.id.app_name);
        progressBar = findViewById(R.id.progressBar);
        loading = findViewById(R.id.loading);

        // If the package lookup fails, infoApp stays null and only the stack trace is printed.
        try {
            infoApp = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        appTitleFade = AnimationUtils.loadAnimation(this, R.anim.textout);
        textAppName.setAnimation(appTitleFade);
        // readData runs before setting_api. setting_api returns at once because enqueue is
        // asynchronous, so setProgressBar starts without waiting for the reply.
        readData();
        setting_api();
        setProgressBar();

        AdManager.initFb(this);
    }

    private void checkAds() {

        if (BannerLoad) {
        } else {
        }

    }


    /**
     * Requests the ad settings for this package name. Any answer, or none, leads on from the splash
     * screen; only a successful one changes AppManage.
     */
    public void setting_api() {

        GetDataService service = RetrofitClientInstance.ApiClient().create(GetDataService.class);
        // The package name is the request key, so each app build receives its own ad settings.
        Call<DataObjectModel> call = service.AdsList(getPackageName());
        Log.e("TAG", "getData: " + getPackageName());
        call.enqueue(new Callback<DataObjectModel>() {
            @Override
            public void onResponse(Call<DataObjectModel> call, Response<DataObjectModel> response) {
                Log.e("TAG", "onResponse: Response" + response.body());
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Every ad id in AppManage is overwritten with whatever the server sent,
                        // including nulls.
                        AppManage.mod = response.body().getData().getMod();
                        AppManage.ADMOB_AppO1 = response.body().getData().getM_open_id();
                        AppManage.ADMOB_B1 = response.body().getData().getM_banner_id();
                        AppManage.ADMOB_N1 = response.body().getData().getM_native();
                        AppManage.ADMOB_I1 = response.body().getData().getM_interstitial_id();
                        AppManage.ADMOB_R1 = response.body().getData().getM_rewarded_id();
                        AppManage.FACEBOOK_B1 = response.body().getData().getF_banner();
                        AppManage.FACEBOOK_I1 = response.body().getData().getF_interstitial();
                        AppManage.FACEBOOK_N1 = response.body().getData().getF_native();
                        AppManage.FACEBOOK_NB1 = response.body().getData().getF_native_banner();
                        AppManage.Startap_APPID = response.body().getData().getStartup_app();
                        AppManage.qurl = response.body().getData().getQ_url();
                        if (AppManage.mod != null) {
                            // Mod "1" shows an app-open ad first and then opens StartActivity. Mod
                            // "3" opens QurekaActivity after one second and finishes this screen,
                            // so Back from the promo does not return to it. Any other value,
                            // including null, opens StartActivity at once.
                            if (AppManage.mod.equals("1")) {
                                getInits();
                            } else if (AppManage.mod.equals("3")) {
                                // The one-second delay leaves the splash visible briefly before
                                // the promo opens.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        startActivity(new Intent(SplashActivity.this,QurekaActivity.class));
                                        finish();
                                    }
                                }, 1000);
                            } else {
                                open();
                            }
                        }else {
                            open();
                        }

                    } else {
                        // A reply with status false also leads on to StartActivity, with AppManage
                        // unchanged.
                        open();
                        Log.e("TAG", "onResponse: error" + response.body());
                    }

                } else {
                    // A server error goes on to StartActivity as well, with AppManage unchanged.
                    open();
                }

            }

            @Override
            public void onFailure(Call<DataObjectModel> call, Throwable t) {
                Log.e("TAG", "onFailure: " + t.getMessage());
                // Without an answer the app still goes on to StartActivity with AppManage unchanged.
                open();
            }
        });

    }

    /**
     * Runs the app-open ad sequence and then opens StartActivity. Only onSuccess is acted on; the
     * listener's other methods are left empty here.
     */
    public void getInits() {

        loadopenad(new getDataListner() {
            @Override
            public void onGetExtradata(JSONObject object) {
            }

            @Override
            public void onUpdate(String version) {

            }

            @Override
            public void onSuccess() {
                open();
            }

            @Override
            public void onRedirect(String url) {

            }

            @Override
            public void onReload() {
            }
        });
    }


    private void loadopenad(getDataListner listner) {
        loadAppOpenAd(listner);
    }

    /**
     * Creates a new AppOpenManager each time. After fetchAd, showAdIfAvailable is called whether
     * the fetch failed or succeeded, and every one of the four final outcomes calls
     * listener.onSuccess. The splash therefore always moves on, with or without an ad.
     */
    private void loadAppOpenAd(getDataListner listener) {
        manager = new AppOpenManager(SplashActivity.this);
        manager.fetchAd(new AppOpenManager.splshADlistner() {
            @Override
            public void onError(String err) {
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

    /**
     * Loads the config JSON into Config.firebaseData from each source that Config's flags enable.
     */
    private void readData() {
        // Both flags may be set; the offline loader is then started before the online one.
        if (Config.offlineDataJson) {
            new GetOfflineData(this).loadAllData();
        }
        if (Config.onlineOutDataJson) {
            new GetOutData(this).loadAllData();
        }
    }

    /**
     * Opens StartActivity with INTENT_RATING set to true, then finishes so Back does not return to
     * the splash.
     */
    private void open() {
        Intent intent = new Intent(SplashActivity.this, StartActivity.class);
        intent.putExtra(INTENT_RATING, true);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * A plain Thread adds 1 to countProgress and sleeps 30 ms per step, so reaching 100 takes at
     * least 100 × 30 ms = 3 s. Each step posts a UI update through handler.
     */
    public void setProgressBar() {

        Thread t = new Thread() {

            @Override
            public void run() {
                while (countProgress < 100) {
                    try {
                        countProgress += 1;

                        // Update the progress bar
                        handler.post(new Runnable() {
                            public void run() {
                                // Runs on the main thread, since views may only be changed there.
                                progressBar.setProgress(countProgress);
                                loading.setText(" " + countProgress + " ");
                            }
                        });

                        Thread.sleep(30);

                    } catch (final InterruptedException e) {
                        e.toString();
                    }

                }
            }
        };
        // The thread is not tied to the activity's lifecycle, so it keeps counting after finish
        // until it reaches 100.
        t.start();
    }
}
