package com.dalnera.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.andengine.d.a.a.d;

/** A block: an animated sprite with a static body that looks for a hit on every update and shows the tile frameIndex. */
public abstract class PhysicsObject extends org.andengine.c.e.a_2 {
    public final Body body;
    /**
     * frameIndex is copied to tile on every update, so a change to it shows on the next update.
     */
    public int frameIndex, blockStyle;

    public PhysicsObject(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        // The body is static: blocks never move, and setActive only switches their collisions.
        body = d.a(physicsWorld, pX, pY, B(), D(), BodyDef.BodyType.StaticBody, fixtureDef);
    }

    public void setActive(boolean active) { body.setActive(active); }

    public abstract void onBlockHit();

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // onBlockHit runs before tile is set, so a frame it picks shows in the same update.
        onBlockHit();
        tile = frameIndex;
    }
}
