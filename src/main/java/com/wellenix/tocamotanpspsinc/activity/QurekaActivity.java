package com.wellenix.tocamotanpspsinc.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.wellenix.tocamotanpspsinc.R;

/**
 * Full-screen promo that animates through five images. Tapping the image or the close control goes
 * to StartActivity and opens a web page.
 */
public class QurekaActivity extends AppCompatActivity {
    Context context = this;

    /**
     * These fields are static, so they are shared with the static animation methods and outlive
     * this instance.
     */
    static ImageView image1;
    static int[] imageArray;
    static int currentIndex;
    static int startIndex;
    static int endIndex;
    // Runs the image loop on the main thread, so that a screen can stop it.
    static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qurekalayout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        image1 = findViewById(R.id.img);
        // Holds five drawables, indices 0 to 4, which is why endIndex is 4.
        imageArray = new int[]{R.drawable.q1, R.drawable.q2, R.drawable.q3, R.drawable.q4, R.drawable.q5};
        startIndex = 0;
        endIndex = 4;
        // Any earlier loop is stopped and the animation starts again from the first image.
        handler.removeCallbacksAndMessages(null);
        currentIndex = startIndex;
        nextImage(context);
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QurekaActivity.this,StartActivity.class));
                finish();
                // StartActivity is started and this screen finished before the Custom Tab
                // launches. The tab opens on top of StartActivity.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(getResources().getColor(R.color.black))
                        .setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();
                Intent intent = customTabsIntent.intent;
                // Pinning the package forces the tab to open in Chrome.
                intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(context, Uri.parse("https://965.qureka.com/"));
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QurekaActivity.this,StartActivity.class));
                finish();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(getResources().getColor(R.color.black))
                        .setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();
                Intent intent = customTabsIntent.intent;
                intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(context, Uri.parse("https://965.qureka.com/"));
            }
        });
    }

    // Cycles forward through the images, then turns back at the end
    public static void nextImage(final Context context) {
        image1.setImageResource(imageArray[currentIndex]);
        currentIndex++;
        // The handler is bound to the main looper, so setImageResource runs on the UI thread.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (currentIndex > endIndex) {
                    currentIndex--;
                    previousImage(context);
                    return;
                }
                nextImage(context);
            }
        }, 1000);
    }

    // Cycles backward through the images, then turns forward at the start
    public static void previousImage(final Context context) {
        image1.setImageResource(imageArray[currentIndex]);
        currentIndex--;
        handler.postDelayed(new Runnable() {
            public void run() {
                if (currentIndex < startIndex) {
                    currentIndex++;
                    nextImage(context);
                    return;
                }
                previousImage(context);
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the loop and lets go of this screen's image, unless a newer promo has taken over.
        if (image1 == findViewById(R.id.img)) {
            handler.removeCallbacksAndMessages(null);
            image1 = null;
        }
        super.onDestroy();
    }
}
