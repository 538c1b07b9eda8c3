/*
 * The super mushroom. It has no delay: from its first update, each frame asks LevelScene.collect.
 * The first success sets collected, puts the player at power level 2 whatever the level was, and
 * refreshes the tile to 2.
 */
package com.dalnera.level;

import com.dalnera.entity.item.ItemSprite;
import org.andengine.opengl.c.c.c;
import org.andengine.opengl.d.e;

/** Super mushroom from an ItemBlock: the living player that touches it gets power level 2. */
class SuperMushroomPickup extends ItemSprite {
    final LevelScene levelScene;
    /**
     * collected stops a second grant if checkPickup runs again after consume.
     */
    boolean collected = false;

    SuperMushroomPickup(ItemBlock itemBlock, float pX, float pY, c pTextureRegion, e pVertexBufferObject) {
        this(itemBlock.levelScene, pX, pY, pTextureRegion, pVertexBufferObject);
    }

    SuperMushroomPickup(LevelScene levelScene, float pX, float pY, c pTextureRegion, e pVertexBufferObject) {
        super(pX, pY, pTextureRegion, pVertexBufferObject);
        this.levelScene = levelScene;
    }

    @Override
    public void checkPickup() {
        if (!this.collected && this.levelScene.collect(this)) {
            this.collected = true;
            this.levelScene.player.powerLevel = 2;
            this.levelScene.refreshPowerUp();
        }
    }
}
