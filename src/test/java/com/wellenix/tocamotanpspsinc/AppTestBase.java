/*
 * Base class for the app's Robolectric tests. Before each test it starts the host with Host.start,
 * clears Config.firebaseData, sets AppManage.mod to Config.NoThing and fills the AdMob and
 * Audience Network unit ids with fixed names. After each test it copies the three data files back
 * from the source folder, so edits made with setData do not reach later tests. Subclasses start
 * activities with start, run the main looper with idle or waitFor, and check started intents and
 * view trees with the helpers below.
 */
package com.wellenix.tocamotanpspsinc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellenix.tocamotanpspsinc.myads.AppManage;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.host.Host;
import stubs.recordsserver.RecordsServer;

/**
 * Runs the app under Robolectric against the records server stand-in, whose data each test may
 * change and which is restored afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Relative path, resolved against the directory the tests run from; it holds the copies used
     * to restore the server's data.
     */
    private static final Path DATA = Paths.get("stubs/records-server/data");
    /**
     * Set anew before each test from Host.start.
     */
    protected RecordsServer server;

    @Before
    public void startHost() throws IOException {
        server = Host.start();
        // These fields are static and outlive a test in the same JVM, so each reset undoes what an
        // earlier test set.
        Config.firebaseData = null;
        AppManage.mod = Config.NoThing;
        // Fixed unit names so ad code has non-null ids; a test may overwrite one, as the
        // no-app-open-ad test sets ADMOB_AppO1 to "".
        AppManage.ADMOB_AppO1 = "open-unit";
        AppManage.ADMOB_I1 = "interstitial-unit";
        AppManage.ADMOB_N1 = "native-unit";
        AppManage.ADMOB_B1 = "banner-unit";
        AppManage.FACEBOOK_I1 = "fb-interstitial";
        AppManage.FACEBOOK_N1 = "fb-native";
        AppManage.FACEBOOK_B1 = "fb-banner";
    }

    @After
    public void restoreData() throws IOException {
        // Only these three files are restored; a data file edited with setData that is not named
        // here keeps its change for later tests.
        for (String name : new String[]{"adslist.json", "apps.json", "config.json"}) {
            Files.copy(DATA.resolve(name), server.data().resolve(name), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    protected void setData(String name, String text) throws IOException {
        // Writes into the server's live data folder, never into DATA, so the restore copies stay
        // unchanged.
        Files.write(server.data().resolve(name), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads the source copy under DATA, not the live file a test may have changed.
     */
    protected String data(String name) throws IOException {
        return new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so views and listeners exist
        // when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Fails the test when Host.runUntil returns false for the condition.
        assertTrue(Host.runUntil(done));
    }

    protected static void idle() {
        // Moves the main looper clock 100 ms and runs tasks due within it; work scheduled later
        // needs a longer idleFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The next activity start that the app asked for, taken off the list, or null. */
    protected static Intent nextStart() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String startedClass(Intent intent) {
        // Throws NullPointerException when nextStart returned null or the intent names no
        // component.
        return intent.getComponent().getClassName();
    }

    /** Whether the view or one of its children shows the text. */
    protected static boolean shows(View view, String text) {
        // Compares the whole text exactly, so "Ad" does not match "Ads" or "ad".
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // Depth-first over the children, stopping at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
