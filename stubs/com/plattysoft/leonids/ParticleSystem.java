// Stand-in for Leonids (not available from Maven Central here): only the members this app calls.
package com.plattysoft.leonids;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;

/** A particle burst that draws nothing: oneShot only logs what it would have emitted. */
public class ParticleSystem {
    private static final String TAG = "ParticleSystem";

    private final int drawableRes;
    private float speedMin;
    private float speedMax;
    private int angleMin;
    private int angleMax;

    public ParticleSystem(Activity activity, int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int angleMin, int angleMax) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.angleMin = angleMin;
        this.angleMax = angleMax;
        return this;
    }

    public void oneShot(View emitter, int numParticles, Interpolator interpolator) {
        Log.d(TAG, "oneShot: " + numParticles + " particles of drawable 0x" + Integer.toHexString(drawableRes)
                + ", speed " + speedMin + ".." + speedMax + ", angle " + angleMin + ".." + angleMax);
    }
}
