package org.andengine.c.e;

/** Stand-in for the engine's sprite: an entity the size of its texture region. */
public class e extends org.andengine.c.b_2 {
    public e(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, region.b(), region.c());
    }

    /** Clears the modifiers. */
    public void J() { modifiers.clear(); }
}
