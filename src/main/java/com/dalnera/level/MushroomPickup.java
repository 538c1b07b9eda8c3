/*
 * The mushroom item. TimedSprite holds back checkPickup for the first 500 ms. After that, each
 * frame calls LevelScene.collect. The first success sets collected, puts the player at power level
 * 1 and refreshes the tile. Being set to 1 also lowers a level-2 player. The ItemBlock constructor
 * only takes the block's levelScene.
 */
package com.dalnera.level;

import com.dalnera.entity.item.TimedSprite;
import org.andengine.opengl.c.c.c;
import org.andengine.opengl.d.e;

/** Mushroom from an ItemBlock: the living player that touches it gets power level 1. */
class MushroomPickup extends TimedSprite {
    final LevelScene levelScene;
    /**
     * collected makes a later checkPickup call change nothing, even if it comes again after
     * consume.
     */
    boolean collected = false;

    MushroomPickup(ItemBlock itemBlock, float pX, float pY, c pTextureRegion, e pVertexBufferObject, org.andengine.d.a.a.e physicsWorld, com.badlogic.gdx.physics.box2d.FixtureDef fixtureDef) {
        this(itemBlock.levelScene, pX, pY, pTextureRegion, pVertexBufferObject, physicsWorld, fixtureDef);
    }

    MushroomPickup(LevelScene levelScene, float pX, float pY, c pTextureRegion, e pVertexBufferObject, org.andengine.d.a.a.e physicsWorld, com.badlogic.gdx.physics.box2d.FixtureDef fixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObject, physicsWorld, fixtureDef);
        this.levelScene = levelScene;
    }

    @Override
    public void checkPickup() {
        if (!this.collected && this.levelScene.collect(this)) {
            this.collected = true;
            this.levelScene.player.powerLevel = 1;
            this.levelScene.refreshPowerUp();
        }
    }
}
