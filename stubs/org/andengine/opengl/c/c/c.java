package org.andengine.opengl.c.c;

/** Stand-in for a texture region: only its size, since nothing is drawn. */
public class c {
    final float width, height;

    public c(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float b() { return width; }

    public float c() { return height; }
}
