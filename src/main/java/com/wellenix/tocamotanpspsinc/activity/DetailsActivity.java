/*
 * Shows one of nine article screens, chosen by the "pos" string extra, by filling a top image,
 * title, description and body text, and surrounds it with ads whose kind depends on the shared
 * AppManage.mod string. onCreate starts the Audience Network and MoPub SDKs, picks which ad views
 * are visible, starts an AdMob interstitial load and wires the toolbar buttons. The MoPub and
 * AdMob interstitials reload themselves from their own callbacks, and the AdMob ad waits in a
 * field that the home button reads later. Leaving by back or home first runs a mod-dependent ad
 * step, then starts MainActivity for back or StartActivity for home.
 */
package com.wellenix.tocamotanpspsinc.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.wellenix.tocamotanpspsinc.R;
import com.wellenix.tocamotanpspsinc.myads.AdManager;
import com.wellenix.tocamotanpspsinc.myads.AdsManager;
import com.wellenix.tocamotanpspsinc.myads.AppManage;
import com.wellenix.tocamotanpspsinc.myads.AppOpenManager;
import com.wellenix.tocamotanpspsinc.myads.getDataListner;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

public class DetailsActivity extends AppCompatActivity {

    public static final String TAG = "DetailsActivity";

    ImageView mImageTop;
    TextView mTitle, mDescription, mWritten;
    private ImageView q3,q4;
    private boolean BannerLoad=false,InterLoad=false,RecLoad=false;
    boolean backInterstitialShown = false;
    /**
     * Holds the last AdMob interstitial that finished loading and is set to null when a load
     * fails; the home button in mod "1" shows it only when it is not null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Created in onCreate before the SDK init call, reloaded by its own listener after failures
     * and dismissals, and destroyed in onDestroy.
     */
    private MoPubInterstitial mopubInterstitial; //mopub interacial ad
    private MoPubInterstitial mInterstitial = null;
    /**
     * Replaced by a new AppOpenManager on each back press in mod "1"; the fetch callbacks in
     * loadAppOpenAd read this field rather than a local copy.
     */
    private AppOpenManager manager; //app open ads
    private MoPubView mMopubView; //mopub view
    private MoPubView moPubView = null;
    /**
     * Extra value that picks the article; "0" to "8" are matched, and any other value leaves the
     * views with what the layout gives them.
     */
    private String pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_details);

        /*initialise audiance netwaork ads*/
        AudienceNetworkAds.initialize(this);
        /*create mopub nstranceal ad*/
        mopubInterstitial = new MoPubInterstitial(this, AppManage.FACEBOOK_I1);

        // The init listener loads mopubInterstitial, so that field must already hold an instance
        // when onInitializationFinished runs, which is at once when the SDK is already initialised.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(AppManage.FACEBOOK_I1).build(), initSdkListener()); //init mopub

        q3=findViewById(R.id.q3);
        q4=findViewById(R.id.q4);

        // Ad layout follows mod: "1" or "2" take the outer else, which hides q3 and q4 and shows
        // the native and banner views filled through AdsManager; any other value ends in the inner
        // else, which shows q3 and q4 and hides both ad views.
        if (!AppManage.mod.equals("1") && !AppManage.mod.equals("2")){
            if (AppManage.mod.equals("2")){
                q3.setVisibility(View.GONE);
                q4.setVisibility(View.GONE);
                findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
                findViewById(R.id.adView).setVisibility(View.VISIBLE);

                AdManager.loadNativeAd(this, findViewById(R.id.native_ad));
                AdManager.loadBannerAd(this, findViewById(R.id.adView));
            }
            else {
                q3.setVisibility(View.VISIBLE);
                q4.setVisibility(View.VISIBLE);
                findViewById(R.id.native_ad).setVisibility(View.GONE);
                findViewById(R.id.adView).setVisibility(View.GONE);
            }
        }
        else {
            /* mod 1 or 2: banner + native */
            q3.setVisibility(View.GONE);
            q4.setVisibility(View.GONE);
            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.adView).setVisibility(View.VISIBLE);
            AdsManager.getInstance().showNativeAd(this, findViewById(R.id.native_ad));
            AdsManager.getInstance().showBannerAd(this, findViewById(R.id.adView));
        }

        // The AdMob load is asynchronous, so a home tap before it completes finds mInterstitialAd
        // null and moves on without an ad.
        loadGoogleFull();


        mImageTop = findViewById(R.id.image_top);
        mTitle = findViewById(R.id.text_title);
        mDescription = findViewById(R.id.text_description);
        mWritten = findViewById(R.id.text_article);

        // Runs after setContentView because it looks up the toolbar views by id.
        setToolbar();


        /* call which content to be shown */
        Bundle bundle=getIntent().getExtras();
        // With no extras the text views keep their layout content. The "pos" values are distinct
        // strings, so at most one of the nine branches below runs.
        if (bundle!=null){

            pos=bundle.getString("pos");
            if (pos.equals("0")){
                // Picasso shows the progress placeholder until the drawable is ready; fit() waits
                // for the view to be laid out and scales to its size, and centerInside keeps the
                // whole image visible.
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("PRESENTATION OF TOCA LIFE WORLD");
                mDescription.setText("If you liked to dive into the Toca Life app and do whatever you wanted");
                mWritten.setText("give Grandma a funny haircut, put things in the toilet and flush the toilet, or just hang out with your friends), you are not going to be disappointed. In Toca Life: World you can do even more things, creating stories anywhere with your favorite characters.Do you want to go to school with your pet? No problem. Bring a sloth to the skate park? Let s go. Take the doctor to the hairdresser and dye his hair green? Why not ! In Toca Life World, you are the boss. You choose the story as you go");
            }
            if (pos.equals("1")){
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("BUY NEW PLACES AND CHARACTERS");
                mDescription.setText("BUY NEW PLACES AND CHARACTERS");
                mWritten.setText("If you want more places than the ones included in the download, that s fine. Toca Life: World has a store that features over 50 locations, 300 characters, and 125 animals.With very varied prices, you can add a little or a lot of content. We re always adding great places, people and activities");
            }
            if (pos.equals("2")){
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Explore the World of Toca Boca");
                mDescription.setText("Explore the World of Toca Boca");
                mWritten.setText("My kids (like many kids of other GeekDads and GeekMoms) have been fans of Toca Boca apps for some time now, and we got a chance to try out some of latest Toca Life apps, as well as Toca Lab: Plants. Here is a quick look at each of the apps, and why we like them!\nIn case you are not familiar with Toca Boca, their apps available for iOS and Android are all about digital play. Most of them are more like toys than games, because you dont have a specific end goal");
            }
            if (pos.equals("3")){
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Toca Life: Pets");
                mDescription.setText("Toca Life: Pets");
                mWritten.setText("Are you a gamer who enjoys playing games on your phone? Maybe you used to have issues finding an ideal game to play on your Android device and need a solution. Here's a long-lasting solution to find all the titles of your choice.Taptap is a platform that is used to recommend a plethora of different titles for you to play on your Android or iOS device. It has a gaming community that features game enthusiasts across the world. This community will offer you suggestions to get the best experiences possible.");
            }
            if (pos.equals("4")){
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Toca Life: City Walkthrough");
                mDescription.setText("Toca Life: City Walkthrough");
                mWritten.setText("Welcome to a beautiful city where dozens of buildings are available to explore, and dozens of characters to interact with. The game is about fun with no rules and stress. The music and graphics are appealing, engaging you to fun-filled gameplay for infinite hours of fun. It brings a beautiful mix of Puzzle, Education, Building, and Single-player Components. The majority of players from all over the world are searching for Toca Life: World Walkthrough for the completion of objectives, but keep in mind that the game doesn’t have any objectives to complete. Customize your avatars, navigate beautiful locations, and find hidden treasures to become the master. The game has everything you need to enjoy with friends, although there’s no multiplayer mode.n open-world environment brings fun every day to your life. Before starting the game, you should try and conduct some experiments using the customization feature. Let your creativity go wild, and prepare awesome designs for your character. The game doesn’t set the genders to choose from, although you can distinguish by choosing the proper stuff. When modifying your character, the game lets you change outfits, dye hair color, and more. Over millions of ways are featured to personalize the characters");
            }
            if (pos.equals("5")){
                Picasso.get().load(R.drawable.i1).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Toca Life: Hospital Walkthrough");
                mDescription.setText("Toca Life: Hospital Walkthrough");
                mWritten.setText("It isn’t available for free-to-play and will charge some money to give you access to the game. Have you ever thought to be a doctor? If yes, consider your dream comes true, because Toca Life brings you a new version that takes place in the Hospital where you have full control over each aspect.");
            }
            if (pos.equals("6")){
                // Positions "6" to "8" use i8 as the top image, while "0" to "5" all use i1.
                Picasso.get().load(R.drawable.i8).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Explore Five Floors");
                mDescription.setText("Explore Five Floors");
                mWritten.setText("There’s a building containing five floors, and each floor is full of cute characters that await you to have fun. Similar to its predecessors, the game lets you create characters and make stories to advance through the game..");
            }
            if (pos.equals("7")){
                Picasso.get().load(R.drawable.i8).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("Objects Characters");
                mDescription.setText("Objects Characters");
                mWritten.setText("This seamless collection of locations, objects, and characters for open-ended imaginative play is limited mostly by how much money you want to spend.Toca Life fans will love the opportunity to collect all their worlds in one place. It's easy now to pop into the stable, go on vacation, visit the hairdresser, and stop by the office. There's opportunity here to create a huge, interconnected world-- that is, if you want to pay for it.The free download includes quite a bit of content. And those who've already bought apps in the Toca Life series have even more of ahead start.But even so, growing this world requires a bit of an investment, which could make Toca Lifee World: Build Stories feel like a push to buy.");
            }
            if (pos.equals("8")){
                Picasso.get().load(R.drawable.i8).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
                mTitle.setText("More Tricks");
                mDescription.setText("More Tricks");
                mWritten.setText("Families can talk about the narratives kidscreate in Toca Life World: Build Stories. Askquestions about who different characters represent, what they're doing, and why.Encourage off-screen pretend play with teasets, dolls, stuffed animals, action figures,cardboard boxes, and more.Discuss storytelling. If your kid wants to use the app to tell stories, encourage him or her to have a beginning, a middle, and an end and to use the recording feature in the app.");
            }
        }
    }

    /* loads the mopub interstitial once the mopub sdk is initialised */
    private SdkInitializationListener initSdkListener() {
        // Called back by MoPub once its SDK is ready, and the only place that starts the first
        // MoPub load.
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                loadMopubInterstitial(); //laod mopub ad
            }
        };
    }

    /**
     * Has the public void (View) signature that an android:onClick layout attribute needs. It
     * opens a fixed address in a custom tab with the primary colour toolbar and the page title
     * shown.
     */
    public void Qureka(View view) { //open chrome custom tab
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.colorPrimary)).setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();
        // Pins the tab to one browser package instead of letting the system pick a handler.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(this, Uri.parse("https://965.win.qureka.com"));
    }

    private void loadMopubInterstitial() { //load mopub interstirial
        if (!mopubInterstitial.isReady()) mopubInterstitial.load(); //if already not loaded laod it
        // The listener is attached after each load call, and its failure and dismissal handlers
        // call loadMopubInterstitial again, so a new load starts after every failed load and
        // every closed ad. The isReady check means an ad that is already loaded is not replaced.
        setMopubInterstitialListener(); //set listner
    }


    /* add listner of mopub interstitial ad , if it failed agian loat it */
    private void setMopubInterstitialListener() {
        // Only failure and dismissal trigger work, and both start a new load; the loaded, shown
        // and clicked events do nothing.
        mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) { }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                Log.e("TAG", "onInterstitialFailed:mopub " + errorCode.toString());
                // Retries at once; the code sets no delay or attempt limit, so each failure leads
                // straight to another load request.
                loadMopubInterstitial(); //again load mopub ad
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) { }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                loadMopubInterstitial(); //again load it
            }
        });
    }



    /* load admob interstital ad */
    public void loadGoogleFull() {
        // Each call builds a fresh request; the callback either stores the ad in mInterstitialAd
        // or clears the field.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AppManage.ADMOB_I1, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // setGoogleFullCallback dereferences mInterstitialAd, so it must only run after
                // this assignment.
                mInterstitialAd = interstitialAd;
                setGoogleFullCallback();
                Log.i("TAG", "onAdLoaded");
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                // After a failed load no new load is started; loads are only restarted after a
                // dismissal, so the field stays null until the activity is created again.
                mInterstitialAd = null;
            }
        });
    }
    private void setGoogleFullCallback(){
        // Only the dismissal handler does work: it starts the next load, which replaces
        // mInterstitialAd once it completes. The other two handlers only call the superclass.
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
                loadGoogleFull();
            }
        });
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved; on recreation onCreate reads "pos" again from the same launch
        // intent.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The interstitial and its reloading listener end with this screen.
        mopubInterstitial.destroy();
        // Releases the MoPub interstitial before the activity itself is torn down.
        super.onDestroy();
    }

    private void setToolbar() {
        LinearLayout btnHome = findViewById(R.id.btn_home);
        TextView textName = findViewById(R.id.text_name);
        ImageView btnBack = findViewById(R.id.btn_back);


        // Sends the toolbar back button through onBackPressed so it takes the same mod-dependent
        // ad step as the system back key.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mod "1" starts StartActivity and then shows the AdMob interstitial if one is
                // loaded. Mod "2" passes the intent and the FACEBOOK_I1 id to
                // AdManager.loadFullScreen instead of starting it here. Any other value starts
                // StartActivity and then opens the custom tab.
                Intent intent=new Intent(DetailsActivity.this, StartActivity.class);
                if (AppManage.mod.equals("1")){
                    startActivity(intent);
                    if (mInterstitialAd!=null){
                        mInterstitialAd.show(DetailsActivity.this);
                    }
                }
                else if (AppManage.mod.equals("2")){
                    AdManager.loadFullScreen(DetailsActivity.this,intent,AppManage.FACEBOOK_I1);
                }
                else{
                    startActivity(intent);
                    // Same tab setup as Qureka, launched right after StartActivity is started.
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(getResources().getColor(R.color.colorPrimary)).setShowTitle(true);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(DetailsActivity.this, Uri.parse("https://965.win.qureka.com"));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        final Intent intent = new Intent(DetailsActivity.this, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it, this
        // one included, are removed. super.onBackPressed is never called, so that flag is what
        // closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // In mod "1" navigation waits for the app open ad flow and happens in onSuccess; other
        // modes go straight to MainActivity.
        if (AppManage.mod.equals("1")) {
            // Only onSuccess needs a body, because loadAppOpenAd calls nothing else on this
            // listener.
            loadopenad(new getDataListner() {
                @Override
                public void onUpdate(String url) {

                }

                @Override
                public void onGetExtradata(JSONObject data) {

                }

                @Override
                public void onRedirect(String url) {

                }

                @Override
                public void onReload() {

                }

                @Override
                public void onSuccess() {
                    startActivity(intent);
                }
            });

        } else {
            startActivity(intent);
        }
    }

    /**
     * Passes the listener straight through to loadAppOpenAd.
     */
    private void loadopenad(getDataListner listener){
        loadAppOpenAd(listener);
    }

    private void loadAppOpenAd(getDataListner listener){
        // A new manager per back press; the fetch below and both showAdIfAvailable calls use this
        // instance through the field.
        manager = new AppOpenManager(DetailsActivity.this);
        // Both fetch outcomes go on to showAdIfAvailable, and both of its outcomes call
        // listener.onSuccess. So the user reaches MainActivity whether or not an ad is fetched or
        // shown.
        manager.fetchAd(new AppOpenManager.splshADlistner() {
            @Override
            public void onError(String err) {
                // A failed fetch still calls showAdIfAvailable, which may show an ad already held
                // by the manager or report an error.
                manager.showAdIfAvailable(new AppOpenManager.splshADlistner() {
                    @Override
                    public void onError(String err) {
                        // The error is logged after navigation is started, so the logging does not
                        // delay the user.
                        listener.onSuccess();
                        Log.e("TAG", "onError: "+err);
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
                        // Same as the fetch-error path: the show error is logged and navigation
                        // still goes ahead through onSuccess.
                        Log.e("TAG", "onError: "+err);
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
