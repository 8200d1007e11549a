package com.brabefen.free.free_diamond;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splashToStart() throws Exception {
        backend.Backend.start();
        ActivityController<Splash_Act> c = Robolectric.buildActivity(Splash_Act.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(ActStart.class.getName(), next.getComponent().getClassName());
        ActStart a = Robolectric.buildActivity(ActStart.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Class<?> k : new Class<?>[]{Scratch_Act.class, DailyLogin.class, ActReedem.class, Act_Trans.class, GameActivity.class, com.brabefen.free.free_diamond.f_game.Home.class, AdsActivity.class}) {
            Robolectric.buildActivity((Class) k).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
