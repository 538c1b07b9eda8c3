/*
 * A shooting enemy's shot. Each frame Projectile moves it and detaches it off camera. The shot
 * then asks the level of its listener's shooter to check contact with the player.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.enemy.Projectile;

/** A shooting enemy's shot: hurts the player that it touches. */
final class ShotProjectile extends Projectile {
    final ShotAnimationListener listener;

    ShotProjectile(ShotAnimationListener listener, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
            org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType type, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, type, fixtureDef, camera);
        this.listener = listener;
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // enraged true rules out a stomp, so any touch counts as a hit. It costs a powered player
        // the power and an unpowered player a life. The check also runs on the frame the shot left
        // the camera.
        listener.shooter.levelScene.checkContact(listener.shooter.levelScene.player, this, true, true);
    }
}
