package org.andengine.c.a;

import org.andengine.c.b_2;

/** Stand-in for the engine's loop modifier: repeats its modifier for ever. */
public class i extends Modifier {
    final Modifier modifier;

    public i(Modifier modifier) {
        super(0);
        this.modifier = modifier;
    }

    @Override
    public boolean update(b_2 entity, float seconds) {
        if (modifier.update(entity, seconds)) modifier.reset();
        return false;
    }
}
