/*
 * Builds the start screen and drives its ads and navigation. onCreate initialises the Audience
 * Network and MoPub SDKs, then picks a layout from AppManage.mod: "1" fills the native and banner
 * slots through AdsManager, "2" fills them through AdManager, and any other value hides both slots
 * and shows the q3 and q4 images instead. An AdMob interstitial is fetched into mInterstitialAd
 * right away, and the Start and More clicks show it in mode "1". The MoPub interstitial loads only
 * after SDK initialisation finishes, and it reloads itself after a failure or a dismissal. The
 * back key opens an exit dialog instead of closing the screen.
 */
package com.wellenix.tocamotanpspsinc.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.wellenix.tocamotanpspsinc.Config;
import com.wellenix.tocamotanpspsinc.DialogExit;
import com.wellenix.tocamotanpspsinc.R;
import com.wellenix.tocamotanpspsinc.myads.AdManager;
import com.wellenix.tocamotanpspsinc.myads.AdsManager;
import com.wellenix.tocamotanpspsinc.myads.AppManage;
import com.wellenix.tocamotanpspsinc.utils.Utils;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

public class StartActivity extends AppCompatActivity {

    LinearLayout btnRate, btnShare, btnStart, btnPrivacy, btnMoreApp;
    PackageInfo infoApp;
    /**
     * Holds the current AdMob interstitial or null. loadGoogleFull sets it on success; it is
     * cleared on load failure and once the ad is shown, and the mode "1" click handlers read it.
     */
    private InterstitialAd mInterstitialAd;
    private static final String TAG = "StartActivity";
    private boolean BannerLoad = false;
    private boolean InterLoad = false;
    private boolean RecLoad = false;
    private MoPubView mMopubView;
    private MoPubInterstitial mInterstitial = null;
    private MoPubView moPubView = null;
    /**
     * Created in onCreate and destroyed in onDestroy. Every MoPub load and listener call goes
     * through this one instance.
     */
    private MoPubInterstitial mopubInterstitial;
    private ImageView q3, q4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Initialises the Audience Network SDK before the ad managers below can request ads.
        AudienceNetworkAds.initialize(this);


        // The interstitial is created here but not loaded yet. loadMopubInterstitial reads it
        // from the SDK callback, so it must be set before that callback can run, which is at once
        // when the SDK is already initialised.
        mopubInterstitial = new MoPubInterstitial(this, AppManage.FACEBOOK_I1);
        // The SDK is configured with the same ad unit id as the interstitial. initSdkListener
        // holds back the first load until initialisation reports completion.
        MoPub.initializeSdk(this,
                new SdkConfiguration.Builder(AppManage.FACEBOOK_I1).build(),
                initSdkListener());


        // Show Qureka

        q3 = findViewById(R.id.q3);
        q4 = findViewById(R.id.q4);


        // Native Ad Code
        if(AppManage.mod.equals("1")){
            // Each branch sets all four visibilities, so only one group shows: the two ad slots in
            // modes "1" and "2", or the q3 and q4 images otherwise.
            q3.setVisibility(View.GONE);
            q4.setVisibility(View.GONE);
            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.VISIBLE);


            // In this mode AdsManager is used through its singleton, while mode "2" calls
            // AdManager's static methods. In both cases the containers are passed as the views to
            // fill.
            AdsManager.getInstance().showNativeAd(this,findViewById(R.id.native_ad));
            AdsManager.getInstance().showBannerAd(this,findViewById(R.id.banner_container));

        }else  if(AppManage.mod.equals("2")){
            q3.setVisibility(View.GONE);
            q4.setVisibility(View.GONE);
            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.VISIBLE);


            AdManager.loadNativeAd(this,findViewById(R.id.native_ad));
            AdManager.loadBannerAd(this,findViewById(R.id.banner_container));
        }
        else {
            q3.setVisibility(View.VISIBLE);
            q4.setVisibility(View.VISIBLE);
            findViewById(R.id.native_ad).setVisibility(View.GONE);
            findViewById(R.id.banner_container).setVisibility(View.GONE);
        }

        // Google Ad Code
        loadGoogleFull();

        btnRate = findViewById(R.id.btn_rate);
        btnShare = findViewById(R.id.btn_share);
        btnPrivacy = findViewById(R.id.btn_privacy);
        btnMoreApp = findViewById(R.id.btn_more);
        btnStart = findViewById(R.id.btn_start);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                Bundle b = new Bundle();
                intent.putExtras(b);

                // Mode "1" starts MainActivity and then shows the preloaded interstitial if there
                // is one. When mInterstitialAd is null, as after a failed load or a previous show,
                // the user navigates without an ad.
                if(AppManage.mod.equals("1")){
                    startActivity(intent);
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(StartActivity.this);

                    }
                }else  if(AppManage.mod.equals("2")){
                    // In mode "2" this handler never starts the intent itself. It hands the intent
                    // to AdManager.loadFullScreen, so whether and when MainActivity opens is
                    // decided there.
                    AdManager.loadFullScreen(StartActivity.this,intent,AppManage.FACEBOOK_I1);
                }else {
                    // Otherwise MainActivity is started and a Custom Tab is also opened on a fixed
                    // web address, pinned to one browser package.
                    startActivity(intent);
                    CustomTabsIntent.Builder builder =  new CustomTabsIntent.Builder();
                    builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                    builder.setShowTitle(true);
                    CustomTabsIntent customTabsIntent  = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(StartActivity.this,Uri.parse("https://965.win.qureka.com"));

                }
            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utils.Rate_App(StartActivity.this);
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utils.share_app(StartActivity.this);
            }
        });
        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacy"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The link first targets one browser package. If that app is absent, startActivity
                // throws ActivityNotFoundException, and the catch clears the package so any app
                // that handles ACTION_VIEW can open the link.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });
        btnMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(StartActivity.this, MoreActivity.class);




                // Makes the same three-way choice as the Start button, with MoreActivity as the
                // target.
                if (AppManage.mod.equals("1")) {

                        startActivity(intent);

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(StartActivity.this);

                    }



                }else if (AppManage.mod.equals("2")) {

                    AdManager.loadFullScreen(StartActivity.this,intent,AppManage.FACEBOOK_I1);
                } else {

                    startActivity(intent);
                    CustomTabsIntent.Builder builder =  new CustomTabsIntent.Builder();
                    builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                    builder.setShowTitle(true);
                    CustomTabsIntent customTabsIntent  = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(StartActivity.this,Uri.parse("https://965.win.qureka.com"));

                }
            }
        });

        checkUpdate();
        try {
            // Looks up this app's own package with GET_ACTIVITIES. On NameNotFoundException,
            // infoApp stays null.
            infoApp = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }



    }
    /**
     * Wraps loadMopubInterstitial in a listener, so the first MoPub load waits until
     * MoPub.initializeSdk reports that it has finished.
     */
    private SdkInitializationListener initSdkListener()
    {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                loadMopubInterstitial();
            }
        };
    }
    /**
     * A load starts only when no ad is ready, so repeated calls do not replace an ad that is
     * waiting to be shown. Each call installs a new listener on the same instance.
     */
    private void loadMopubInterstitial() {
        if (!mopubInterstitial.isReady()) {
            mopubInterstitial.load();
        }
        setMopubInterstitialListener();
    }
    private void setMopubInterstitialListener() {
        mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // Each failure logs the error code and starts another load at once through
                // loadMopubInterstitial.
                Log.e("TAG","onInterstitialFailed:mopub "+errorCode.toString());
                loadMopubInterstitial();
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // After dismissal, the spent ad is replaced by loading the next one.
                loadMopubInterstitial();
            }
        });
    }
    private void checkAds() {


    }

    /**
     * Each call starts a new AdMob load. On success setGoogleFullCallback registers a callback that
     * calls this again on dismissal, so a fresh ad is fetched after each one is shown. On failure
     * mInterstitialAd is cleared so the click handlers skip showing.
     */
    public void loadGoogleFull() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: mInterstitialAd keeps its previous value until one of the
        // callbacks below runs.
        InterstitialAd.load(this,
                AppManage.ADMOB_I1,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // The callback is attached right after the assignment, so the reload on
                        // dismissal is in place before any click can show this ad.
                        setGoogleFullCallback();
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }


    /**
     * The View parameter fits the signature of an android:onClick handler declared in a layout. It
     * opens the same fixed address in a Custom Tab as the fallback branch of the click handlers.
     */
    public void Qureka(View view){
        CustomTabsIntent.Builder builder =  new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimary)).setShowTitle(true);
        CustomTabsIntent customTabsIntent  = builder.build();
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));

    }

    private void setGoogleFullCallback() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // A shown ad is spent; the clicks skip showing until the reload on dismissal.
                mInterstitialAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                loadGoogleFull();
            }
        });
    }

    /**
     * Check app update
     */
    private void checkUpdate() {

        // If there are no extras, no update check is made.
        Bundle extras = getIntent().getExtras();

        if (extras != null)
        {
            // An update dialog is considered only when the launching intent set
            // SplashActivity.INTENT_RATING to true. A missing key counts as false.
            boolean check = extras.getBoolean(SplashActivity.INTENT_RATING, false);
            if (check)
            {

                // The null check means no dialog appears when Config.firebaseData has not been
                // set. Otherwise the dialog shows only if the update state is on.
                if (Config.firebaseData != null && Config.firebaseData.isUpdateState())
                {
                    Utils.showDialogUpdate(this);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The interstitial and its reloading listener end with this screen.
        mopubInterstitial.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so pressing back only shows DialogExit and leaves
        // closing the screen to it.
        DialogExit dialog = new DialogExit();
        dialog.show(getSupportFragmentManager(), "dialog");
    }

}
