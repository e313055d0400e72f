// The launch command's harness (README): starts the app's launcher activity under Robolectric
// against the records server stand-in, follows the screens that the app opens, and prints each
// screen with the texts it shows. Host does only the host's part; the app runs as it is.
package stubs.host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellenix.tocamotanpspsinc.activity.SplashActivity;
import com.wellenix.tocamotanpspsinc.myads.AppManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Host.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (true) {
            // Ends after ten seconds without a new start; a device would keep the last screen
            // running.
            boolean moved = Host.runUntil(() -> Host.nextStart() != null);
            print(screen);
            if (!moved) {
                break;
            }
            screen = Host.startNext();
        }
        System.out.println("AppManage: mod=" + AppManage.mod + " ADMOB_AppO1=" + AppManage.ADMOB_AppO1
                + " ADMOB_I1=" + AppManage.ADMOB_I1 + " FACEBOOK_I1=" + AppManage.FACEBOOK_I1 + " qurl=" + AppManage.qurl);
    }

    private static void print(Activity screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
