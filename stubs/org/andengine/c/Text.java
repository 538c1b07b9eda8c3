package org.andengine.c;

/** Stand-in for the engine's text entity: holds its text; nothing is drawn. */
public class Text extends b_2 {
    public String text = "";

    public Text(float x, float y, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, 0, 0);
    }
}
