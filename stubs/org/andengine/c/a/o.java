package org.andengine.c.a;

import org.andengine.c.b_2;

/** Stand-in for the engine's scale modifier. */
public class o extends Modifier {
    final float from, to;

    public o(float seconds, float from, float to) {
        super(seconds);
        this.from = from;
        this.to = to;
    }

    @Override
    void apply(b_2 entity, float progress) { entity.scale = from + (to - from) * progress; }
}
