package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** Stand-in for the engine's physics factory; nothing is simulated, so shapes and fixtures are not kept. */
public final class d {
    public static FixtureDef a(float density, float elasticity, float friction, boolean sensor, short category, short mask) {
        return new FixtureDef();
    }

    /** A body, kept by the world. */
    public static Body a(e world, float x, float y, float width, float height, BodyDef.BodyType type, FixtureDef fixtureDef) {
        Body body = new Body();
        world.bodies.add(body);
        return body;
    }
}
