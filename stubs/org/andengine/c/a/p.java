package org.andengine.c.a;

import org.andengine.c.b_2;

/** Stand-in for the engine's sequence modifier. */
public class p extends Modifier {
    final Modifier[] modifiers;
    int current;

    public p(Modifier... modifiers) {
        super(0);
        this.modifiers = modifiers;
    }

    @Override
    public boolean update(b_2 entity, float seconds) {
        // Unlike AndEngine, leftover seconds are dropped, not passed on.
        if (modifiers[current].update(entity, seconds)) current++;
        return current == modifiers.length;
    }

    @Override
    void reset() {
        current = 0;
        for (Modifier modifier : modifiers) modifier.reset();
    }
}
