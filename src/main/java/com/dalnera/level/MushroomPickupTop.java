/*
 * Lets an ItemBlockTop create a mushroom. The constructor passes the block's levelScene and the
 * other arguments to MushroomPickup unchanged, so the delay and the effect are the same.
 */
package com.dalnera.level;

/** MushroomPickup from an ItemBlockTop. */
final class MushroomPickupTop extends MushroomPickup {
    MushroomPickupTop(ItemBlockTop itemBlockTop, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject, org.andengine.d.a.a.e physicsWorld, com.badlogic.gdx.physics.box2d.FixtureDef fixtureDef) {
        super(itemBlockTop.levelScene, pX, pY, pTextureRegion, pVertexBufferObject, physicsWorld, fixtureDef);
    }
}
