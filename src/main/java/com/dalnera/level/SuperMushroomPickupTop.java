/*
 * Lets an ItemBlockTop create a super mushroom. It passes the top block's levelScene, so the
 * effect is that of SuperMushroomPickup.
 */
package com.dalnera.level;

/** SuperMushroomPickup from an ItemBlockTop. */
final class SuperMushroomPickupTop extends SuperMushroomPickup {
    SuperMushroomPickupTop(ItemBlockTop itemBlockTop, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject) {
        super(itemBlockTop.levelScene, pX, pY, pTextureRegion, pVertexBufferObject);
    }
}
