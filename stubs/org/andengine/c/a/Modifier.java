package org.andengine.c.a;

import org.andengine.c.b_2;

/** Stand-in for the engine's entity modifiers: a change of an entity over some seconds. */
public abstract class Modifier {
    final float seconds;
    float elapsed;

    Modifier(float seconds) { this.seconds = seconds; }

    /** Advances; true once finished. */
    public boolean update(b_2 entity, float seconds) {
        elapsed = Math.min(elapsed + seconds, this.seconds);
        apply(entity, elapsed / this.seconds);
        return elapsed == this.seconds;
    }

    void apply(b_2 entity, float progress) {}

    void reset() { elapsed = 0; }
}
