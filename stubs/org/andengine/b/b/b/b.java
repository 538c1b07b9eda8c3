package org.andengine.b.b.b;

/** Stand-in for the engine's timer: calls its callback once, after the given seconds. */
public class b {
    final float seconds;
    final a_2 callback;
    float elapsed;

    public b(float seconds, a_2 callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    /** Advances the timer; true once it has fired. */
    public boolean tick(float seconds) {
        if ((elapsed += seconds) < this.seconds) return false;
        callback.a(this);
        return true;
    }
}
