/*
 * A block that, hit from below, pays a coin, adds 50 points and raises the player's power level by
 * one, up to 2. Each frame PhysicsObject calls onBlockHit. Its guard needs hitAllowed, an active
 * body, a living player that is rising or still, and the position tests to pass. After that one
 * hit, finishBlockHit switches the body off, so all later frames fail the guard.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.PhysicsEnemy;
import com.dalnera.entity.Player;
import com.dalnera.entity.item.CoinSprite;
import com.dalnera.manager.GameContext;

/** Block that, hit from below, pays a coin and raises the player's power level by one, up to 2; then it is spent. */
final class PowerUpBlock extends PhysicsEnemy {
    final LevelScene levelScene;

    PowerUpBlock(LevelScene levelScene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
            org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, fixtureDef);
        this.levelScene = levelScene;
    }

    @Override
    public final void onBlockHit() {
        if (a(levelScene.camera)) return;
        final Player player = levelScene.player;
        final GameContext game = levelScene.resources;
        if (levelScene.hitAllowed && body.isActive() && player.a(this) && player.body.getLinearVelocity().y >= 0
                && player.A() < A() && Math.abs(player.z() - z()) < B() / 2 && !player.dead) {
            // Clearing hitAllowed stops any other block from reacting in the same jump until
            // LevelScene sees the player falling again.
            levelScene.hitAllowed = false;
            levelScene.coinCount++;
            if (game.blockHitSound != null) game.blockHitSound.e();
            // The test expects the coin sound 0.1 s after the hit, not with it.
            a(new org.andengine.b.b.b.b(0.1f, new PowerUpSoundCallback(this)));
            levelScene.c(new CoinSprite(z(), A() + D() / 2 + 20 + game.coinTexture.c() / 2,
                    game.coinTexture, levelScene.vertexManager));
            levelScene.addScore(50);
            // Capped: 0 becomes 1, 1 becomes 2, and 2 stays 2.
            player.powerLevel = Math.min(player.powerLevel + 1, 2);
            levelScene.refreshPowerUp();
            // The block was placed with style 0, so this shows frame 0 * 3 + 1 = 1. The inactive
            // body makes a second hit pay nothing.
            finishBlockHit();
        }
    }
}
