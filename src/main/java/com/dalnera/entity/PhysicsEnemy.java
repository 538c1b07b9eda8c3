package com.dalnera.entity;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A block that is spent by one hit. */
public abstract class PhysicsEnemy extends PhysicsObject {
    public PhysicsEnemy(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, fixtureDef);
    }

    /** Spends the block: its body goes inactive and it shows its spent frame. */
    public void finishBlockHit() {
        setActive(false);
        // Each style has three frames: style * 3 is the fresh frame and style * 3 + 1 is the spent
        // frame. For example, style 2 goes from 6 to 7.
        frameIndex = blockStyle * 3 + 1;
    }
}
