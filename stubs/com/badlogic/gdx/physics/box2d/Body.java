package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** Stand-in for a Box2D body: holds its velocity, active state and user data; nothing is simulated. */
public class Body {
    final Vector2 velocity = new Vector2();
    boolean active = true;
    Object userData;

    /**
     * Writing to the returned vector changes this body's velocity, unlike libGDX, where the
     * returned vector is a copy.
     */
    public Vector2 getLinearVelocity() { return velocity; }

    public void setLinearVelocity(float x, float y) { velocity.set(x, y); }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public Object getUserData() { return userData; }

    public void setUserData(Object userData) { this.userData = userData; }
}
