package org.andengine.c.a;

import org.andengine.c.b_2;

/** Stand-in for the engine's move-y modifier; the listener runs when the move ends. */
public class l extends Modifier {
    final float fromY, toY;
    final Runnable listener;

    public l(float seconds, float fromY, float toY, Runnable listener) {
        super(seconds);
        this.fromY = fromY;
        this.toY = toY;
        this.listener = listener;
    }

    @Override
    void apply(b_2 entity, float progress) {
        entity.y = fromY + (toY - fromY) * progress;
        if (progress == 1) listener.run();
    }
}
