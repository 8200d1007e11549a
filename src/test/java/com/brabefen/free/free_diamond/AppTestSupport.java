package com.brabefen.free.free_diamond;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.support.customtabs.ICustomTabsService;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the backend stand-in, fresh singletons for each test, and waiting for work
 * that the app runs off the main thread (server tasks, image loads).
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Call from @Before: the backend answers, the ad stand-ins fill, and the app's singletons
     * (kept in static fields across Robolectric tests) start from this test's Application.
     */
    public static void reset() throws Exception {
        // Order matters: the backend and ad fills come first, and then the singletons are cleared
        // before any test code calls getInstance.
        backend.Backend.start();
        RewardedAd.setLoadsFail(false);
        InterstitialAd.setLoadsFail(false);
        // Cleared so getInstance builds new instances bound to this test's Application, not the
        // previous test's.
        clear(StoreData.class, "sInstance");
        clear(DBHelper.class, "sInstance");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        // The fields are private, so access has to be forced.
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * A browser's Custom Tabs service for the app's bindCustomTabsService calls to connect to. Its
     * calls answer false; the tab itself is opened by an intent.
     */
    public static void browserTabs() {
        Binder service = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // Every service method answers false when it returns boolean, otherwise null, so
                // calls such as warmup do nothing.
                return (IInterface) Proxy.newProxyInstance(ICustomTabsService.class.getClassLoader(),
                        new Class<?>[] {ICustomTabsService.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
            }
        };
        // Binds to this component name then connect to the fake service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("com.android.chrome", "tabs"), service);
    }

    /**
     * Sends a VIEW intent for link to the running activity and returns the link it then opens.
     */
    public static String openedOnNewIntent(ActivityController<? extends Activity> controller, String link) {
        // Empties the started-activity queue, so the read below sees only what the new intent
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what was started before
        }
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return opened == null ? null : opened.getDataString();
    }

    /**
     * Runs the main looper until the condition holds, for at most 10 s of real time.
     */
    public static void await(BooleanSupplier condition) {
        // Measured in real time because the background work runs on real threads.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            // Runs posted main-thread work, such as onPostExecute, between checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // A short sleep lets background threads progress without a busy spin.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One more pass so work posted together with the condition also runs.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
