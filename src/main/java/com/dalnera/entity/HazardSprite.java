/*
 * A walking enemy that asks the scene about the player each frame. While its body is active, each
 * frame moves it left and passes it to LevelScene.checkContact. A result of 2 is the stomp case:
 * it adds to the scene's stomp count and score and then calls hit. Any harm to the player is done
 * inside checkContact itself. hit switches the body off, and that check ends all later movement
 * and contact tests.
 */
package com.dalnera.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.level.LevelScene;
import org.andengine.d.a.a.d;

/** An enemy: walks left while its body is active; stomped from above it dies, any other touch hurts the player. */
public class HazardSprite extends org.andengine.c.e.a_2 {
    public final LevelScene levelScene;
    public final Body body;

    public HazardSprite(LevelScene levelScene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.levelScene = levelScene;
        body = d.a(physicsWorld, pX, pY, B(), D(), BodyDef.BodyType.DynamicBody, LevelScene.ENEMY_CATEGORY);
    }

    /** Kills the enemy. */
    public void hit() {
        // The body goes inactive first, so the isActive test in onManagedUpdate stops this enemy
        // at once, and ShootingEnemy stops shooting too; a null kill sound is skipped.
        body.setActive(false);
        if (levelScene.resources.enemyKillSound != null) levelScene.resources.enemyKillSound.e();
        detachSelf();
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (!body.isActive()) return;
        // 60 px per second: one 1/60 s frame moves it 1 px.
        x -= 60 * pSecondsElapsed;
        // Results 0 and 1 change nothing, and 3 has already hurt or killed the player inside
        // checkContact, so only 2 scores 100 and kills.
        if (levelScene.checkContact(levelScene.player, this, false, true) == 2) {
            levelScene.stompCount++;
            levelScene.addScore(100);
            hit();
        }
    }
}
