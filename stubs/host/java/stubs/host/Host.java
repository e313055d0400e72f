// Plays the part of the Android host that Robolectric leaves out, for the launch command and the
// tests: it reports the VM that a device reports (so Retrofit answers on the main thread), starts
// the records server stand-in, starts Picasso's provider as Android starts a manifest's providers,
// starts the activities that the app asks for, and lets time pass on the paused main looper.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.recordsserver.RecordsServer;

public class Host {

    private static boolean providerStarted;

    public static RecordsServer start() throws IOException {
        System.setProperty("java.vm.name", "Dalvik");
        RecordsServer server = RecordsServer.start();
        if (!providerStarted) {
            Robolectric.setupContentProvider(PicassoProvider.class, "com.wellenix.tocamotanpspsinc.com.squareup.picasso");
            providerStarted = true;
        }
        return server;
    }

    /**
     * Runs the main looper, letting real time pass for network answers, until done holds or ten
     * seconds have passed; returns whether it holds.
     */
    public static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
            // Posted tasks run only here, unlike Android, whose main looper runs on its own.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return true;
    }

    /**
     * The next activity start that the app asked for, or null.
     */
    public static Intent nextStart() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * Starts the activity of the next start that the app asked for, as Android would.
     */
    public static Activity startNext() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
