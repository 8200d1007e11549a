package com.brabefen.free.free_diamond;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.reflect.Field;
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
        backend.Backend.start();
        RewardedAd.setLoadsFail(false);
        InterstitialAd.setLoadsFail(false);
        clear(StoreData.class, "sInstance");
        clear(DBHelper.class, "sInstance");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Runs the main looper until the condition holds, for at most 10 s of real time.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
