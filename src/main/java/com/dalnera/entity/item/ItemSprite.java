package com.dalnera.entity.item;

/** An item: a sprite that looks on every update whether it is picked up. */
public abstract class ItemSprite extends org.andengine.c.e.e {
    public ItemSprite(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject) {
        super(pX, pY, pTextureRegion, pVertexBufferObject);
    }

    /**
     * This runs on every update even after the item is taken. The pickups keep a collected flag so
     * their effect happens only once.
     */
    public abstract void checkPickup();

    /** Takes the item out of the scene. */
    public void consume() { detachSelf(); }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) { checkPickup(); }
}
