/*
 * show writes the level's numbers into one line of text in a fixed order. It places the text at
 * the camera's x and y plus half its width and height, which is 400, 240 for a camera at 0, 0 of
 * 800x480. It then passes itself to scene.c. Construction only makes an empty Text at 0, 0.
 */
package com.dalnera.screen;

import org.andengine.c.Text;
import org.andengine.c.b_2;

/** The result screen: the level's result as text at the camera's centre. */
public class LevelEndScreen extends Text {
    public LevelEndScreen(org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(0, 0, pVertexBufferObjectManager);
    }

    public void show(b_2 scene, org.andengine.b.a.a_2 camera, int level, int score, int time, int coins, int lives, int stomps, int bonus) {
        text = "Level " + level + "  Score " + score + "  Time " + time + "  Coins " + coins + "  Lives " + lives
                + "  Stomps " + stomps + "  Bonus " + bonus;
        x = camera.x + camera.width / 2;
        y = camera.y + camera.height / 2;
        scene.c(this);
    }
}
