package org.andengine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import org.andengine.c.b_2;

/** Stand-in for the engine: updates the scene every 1/60 s on the main looper; nothing is drawn. */
public class Engine implements Runnable {
    final b_2 scene;
    final Handler handler = new Handler(Looper.getMainLooper());
    long last;

    public Engine(b_2 scene) { this.scene = scene; }

    public void start() {
        last = SystemClock.uptimeMillis();
        handler.postDelayed(this, 1000 / 60);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        scene.onUpdate((now - last) / 1000f);
        last = now;
        handler.postDelayed(this, 1000 / 60);
    }
}
