package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's physics world: holds the bodies; nothing is simulated. */
public class e {
    public final List<Body> bodies = new ArrayList<>();
}
