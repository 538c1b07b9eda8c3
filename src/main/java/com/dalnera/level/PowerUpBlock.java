package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.PhysicsEnemy;
import com.dalnera.entity.Player;
import com.dalnera.entity.item.CoinSprite;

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
        if (this.a(this.levelScene.scene)) return;
        final Player player = this.levelScene.player;
        if (this.levelScene.hitAllowed && this.body.isActive() && player.a(this) && player.body.getLinearVelocity().b >= 0
                && player.A() < this.A() && Math.abs(player.z() - this.z()) < this.B() / 2 && !player.dead) {
            this.levelScene.hitAllowed = false;
            this.levelScene.coinCount++;
            if (this.levelScene.resources.blockHitSound != null) this.levelScene.resources.blockHitSound.e();
            this.a(new org.andengine.b.b.b.b(0.1f, new PowerUpSoundCallback(this)));
            this.levelScene.c(new CoinSprite(this.z(), this.A() + this.D() / 2 + 20 + this.levelScene.resources.coinTexture.c() / 2,
                    this.levelScene.resources.coinTexture, this.levelScene.vertexManager));
            this.levelScene.addScore(50);
            player.powerLevel = Math.min(player.powerLevel + 1, 2);
            this.levelScene.refreshPowerUp();
            this.finishBlockHit();
        }
    }
}
