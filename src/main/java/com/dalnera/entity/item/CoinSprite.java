package com.dalnera.entity.item;

import org.andengine.c.a.l;

/** The coin that a block pays: rises 40 px in 0.3 s, then is detached. */
public class CoinSprite extends org.andengine.c.e.e {
    /**
     * The coin starts at pY and ends at pY + 40, e.g. from 100 to 140.
     */
    public CoinSprite(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject) {
        super(pX, pY, pTextureRegion, pVertexBufferObject);
        a(new l(0.3f, pY, pY + 40, this::detachSelf));
    }
}
