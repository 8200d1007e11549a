/*
 * Splash screen that fades in the model view over 3 seconds and fires a one-shot burst of 50
 * diamond particles from the main layout. It also schedules a delayed task for 5 seconds later.
 */
package com.brabefen.free.free_diamond;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.plattysoft.leonids.ParticleSystem;

public class Splash_Act extends AppCompatActivity {

    private RelativeLayout main_layout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Animation animation1 = new AlphaAnimation(0.0f, 1.0f);
        animation1.setDuration(3000);
        // setFillAfter keeps the view at full opacity after the fade instead of snapping back to
        // transparent.
        animation1.setFillAfter(true);

        findViewById(R.id.splash_model).startAnimation(animation1);

        // The 5000 ms delay outlasts the 3000 ms fade, so the task runs once the model is fully
        // shown.
        new Handler().postDelayed(new ActWinDelayedTask(this, 9), 5000);


        new ParticleSystem(this,R.drawable.ic_diamond).setSpeedModuleAndAngleRange(0.1f, 0.3f, 0, 360)
                .oneShot(findViewById(R.id.main_layout), 50, new LinearInterpolator());

    }


}
