/*
 * Base class for map bosses. Each frame onManagedUpdate calls the subclass's update. Each fireShot
 * call spawns a Projectile with the BossType's speed and lowers difficulty by one. When difficulty
 * reaches exactly 0, fireShot itself runs onDeathStart and then onDefeated, in that order. finish
 * records whether the boss died and switches its body off.
 */
package com.dalnera.entity.enemy;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.BossType;
import com.dalnera.level.LevelScene;
import org.andengine.d.a.a.d;

/** A boss: each shot costs it one of its difficulty points; with none left it dies and is defeated. */
public abstract class Boss extends org.andengine.c.e.a_2 {
    public final Body body;
    public boolean dead, alive = true;
    private final org.andengine.b.a.a_2 camera;
    private final BossType bossType;
    private final LevelScene levelScene;
    private int difficulty;

    public Boss(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld,
            BodyDef.BodyType type, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int difficulty, BossType bossType, LevelScene levelScene) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        body = d.a(physicsWorld, pX, pY, B(), D(), type, fixtureDef);
        this.camera = camera;
        this.difficulty = difficulty;
        this.bossType = bossType;
        this.levelScene = levelScene;
    }

    public abstract void update();

    public abstract void onDeathStart();

    public abstract void onDefeated();

    /** Fires a shot from the left edge. */
    public void fireShot() {
        Projectile shot = new Projectile(z() - B() / 2, A(), levelScene.resources.shotTexture, levelScene.vertexManager,
                levelScene.physicsWorld, BodyDef.BodyType.KinematicBody, LevelScene.ENEMY_CATEGORY, camera);
        // Speed is in px per ms and Projectile multiplies it by 1000 per second: WALKER's 0.5
        // gives 500 px/s, about 8.3 px per 1/60 s frame.
        shot.setSpeed(bossType.shotSpeed);
        levelScene.c(shot);
        // Pre-decrement: difficulty 2 survives the first shot (1) and is defeated by the second
        // (0). Later shots go negative, so the two death calls run once. A starting difficulty of
        // 0 or less never equals 0 here.
        if (--difficulty == 0) {
            onDeathStart();
            onDefeated();
        }
    }

    public void finish(boolean dead) {
        // Only dead is set here; alive is left as it is.
        this.dead = dead;
        body.setActive(false);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        update();
    }
}
