/*
 * Holds the player state that the rest of the level reads and changes. LevelScene.checkContact
 * sets dead and drops powerLevel to 0, while blocks and pickups raise powerLevel and multiplier.
 * refreshPowerUp shows the tile for powerLevel. It starts at power level 0 with multiplier 1.
 */
package com.dalnera.entity;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import org.andengine.d.a.a.d;

/** The player: an animated sprite with a dynamic body. */
public class Player extends org.andengine.c.e.a_2 {
    public final Body body;
    public int powerLevel, multiplier = 1;
    /**
     * While either flag is set, checkContact returns 0 and hurts nobody.
     */
    public boolean dead, levelEnded;

    public Player(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        body = d.a(physicsWorld, pX, pY, B(), D(), BodyDef.BodyType.DynamicBody, d.a(1, 0, 0, false, (short) 1, (short) -1));
    }

    /** Stops the body. */
    public void freeze() { body.setLinearVelocity(0, 0); }
}
