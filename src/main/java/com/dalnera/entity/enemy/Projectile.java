package com.dalnera.entity.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.andengine.d.a.a.d;

/** A shot: a sprite with a kinematic body that moves left and is detached once outside its camera. */
public class Projectile extends org.andengine.c.e.e {
    private final org.andengine.b.a.a_2 camera;
    private float speed;

    public Projectile(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld,
            BodyDef.BodyType type, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        // The body is not kept. The shot moves only by changing x each update.
        d.a(physicsWorld, pX, pY, B(), D(), type, fixtureDef);
        this.camera = camera;
    }

    /** Speed to the left, in px per ms. */
    public void setSpeed(float speed) { this.speed = speed; }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // Speed is in px per ms, so it is multiplied by 1000 per second. At 0.8 the shot moves
        // about 13.3 px per frame at 60 fps.
        x -= speed * 1000 * pSecondsElapsed;
        if (a(camera)) detachSelf();
    }
}
