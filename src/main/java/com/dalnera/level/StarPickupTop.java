/*
 * Lets an ItemBlockTop create a star, with the top block's levelScene and the same effect as
 * StarPickup.
 */
package com.dalnera.level;

/** StarPickup from an ItemBlockTop. */
final class StarPickupTop extends StarPickup {
    StarPickupTop(ItemBlockTop itemBlockTop, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject) {
        super(itemBlockTop.levelScene, pX, pY, pTextureRegion, pVertexBufferObject);
    }
}
