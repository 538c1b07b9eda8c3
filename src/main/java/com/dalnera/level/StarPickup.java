package com.dalnera.level;

import com.dalnera.entity.item.ItemSprite;
import org.andengine.opengl.c.c.c;
import org.andengine.opengl.d.e;

/** Star from an ItemBlock: the living player that touches it gets the multiplier and the bonus count up by one. */
class StarPickup extends ItemSprite {
    final LevelScene levelScene;
    /**
     * This flag keeps the bonus to one time per star, even though checkPickup keeps running after
     * consume.
     */
    boolean collected = false;

    StarPickup(ItemBlock itemBlock, float pX, float pY, c pTextureRegion, e pVertexBufferObject) {
        this(itemBlock.levelScene, pX, pY, pTextureRegion, pVertexBufferObject);
    }

    StarPickup(LevelScene levelScene, float pX, float pY, c pTextureRegion, e pVertexBufferObject) {
        super(pX, pY, pTextureRegion, pVertexBufferObject);
        this.levelScene = levelScene;
    }

    @Override
    public void checkPickup() {
        if (!this.collected && this.levelScene.collect(this)) {
            this.collected = true;
            // The multiplier has no upper limit; each star adds one.
            this.levelScene.player.multiplier++;
            this.levelScene.bonusCount++;
            this.levelScene.refreshPowerUp();
        }
    }
}
