package com.dalnera.entity.item;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.andengine.d.a.a.d;

/** An item with a body that can't be picked up before its delay (500 ms unless set) has passed. */
public abstract class TimedSprite extends ItemSprite {
    /**
     * Both values are in ms. age counts up from the first update.
     */
    private float delay = 500, age;

    public TimedSprite(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObject);
        d.a(physicsWorld, pX, pY, B(), D(), BodyDef.BodyType.DynamicBody, fixtureDef);
    }

    /** The delay in ms. */
    public void setDelay(float delay) { this.delay = delay; }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // With a 500 ms delay and 60 fps frames, the pickup check starts after about 30 updates.
        if ((age += pSecondsElapsed * 1000) >= delay) super.onManagedUpdate(pSecondsElapsed);
    }
}
