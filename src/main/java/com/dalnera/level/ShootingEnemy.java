package com.dalnera.level;

import com.dalnera.entity.HazardSprite;

/** Enemy that every two seconds, while shooting is enabled and it is alive, plays its shot animation once. */
final class ShootingEnemy extends HazardSprite {
    private float sinceShot;

    ShootingEnemy(LevelScene levelScene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld) {
        super(levelScene, pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // The remainder is kept, so 2.01 s leaves 0.01 s. The timer runs even while shooting is
        // off, so the two-second rhythm holds.
        if ((this.sinceShot += pSecondsElapsed) < 2) return;
        this.sinceShot -= 2;
        // The animation has three frames of 100 ms each.
        if (this.levelScene.shootingEnabled && this.body.isActive()) this.animate(new long[] { 100, 100, 100 }, 1, new ShotAnimationListener(this));
    }
}
