/*
 * A single shared instance, created when the class loads, which GameActivity fills through load
 * and the level's objects read. Every field is null until load runs. LevelScene copies camera,
 * vertexBufferObjectManager and music into its own fields at construction. Calling load again
 * replaces every object, but scenes that are already built keep the copies they took.
 */
package com.dalnera.manager;

import android.app.Activity;
import com.google.android.gms.common.api.GoogleApiClient;
import org.andengine.audio.Sound;
import org.andengine.b.a.a_2;
import org.andengine.opengl.c.c.c;
import org.andengine.opengl.d.e;

/** What the game shares: the activity, the Play Games client, the camera and the loaded resources. */
public final class GameContext {
    private static final GameContext INSTANCE = new GameContext();

    public Activity activity;
    public GoogleApiClient apiClient;
    public a_2 camera;
    public e vertexBufferObjectManager;
    public c playerTexture, blockTexture, pieceTexture, coinTexture, starTexture, diamondTexture, mushroomTexture,
            superMushroomTexture, balloonTexture, enemyTexture, shooterTexture, shotTexture, bossTexture;
    public Sound music, coinSound, blockHitSound, pickupSound, mushroomSound, balloonSound, enemyKillSound, shotSound,
            bossStartSound, bossHitSound, bossDefeatSound;

    public static GameContext getInstance() { return INSTANCE; }

    /** Makes the camera and the resources; the renderer is a stand-in, so regions have only a size. */
    public void load(Activity activity) {
        this.activity = activity;
        // GameActivity.onStart connects this client. Each load makes a new one.
        apiClient = new GoogleApiClient();
        // 800x480: LevelScene's 15-by-25 block grid and the HUD position are derived from this
        // size.
        camera = new a_2(0, 0, 800, 480);
        vertexBufferObjectManager = new e();
        // The chained assignment makes all nine fields refer to one 32x32 region object. The next
        // line does the same for three 16x16 fields, and the boss gets its own 64x64 region.
        playerTexture = blockTexture = starTexture = diamondTexture = mushroomTexture = superMushroomTexture
                = balloonTexture = enemyTexture = shooterTexture = new c(32, 32);
        pieceTexture = coinTexture = shotTexture = new c(16, 16);
        bossTexture = new c(64, 64);
        // Each of the eleven sounds is a separate object, so per-sound play counts stay apart.
        // Block, pickup and enemy code skips a sound field that has been set to null.
        music = new Sound();
        coinSound = new Sound();
        blockHitSound = new Sound();
        pickupSound = new Sound();
        mushroomSound = new Sound();
        balloonSound = new Sound();
        enemyKillSound = new Sound();
        shotSound = new Sound();
        bossStartSound = new Sound();
        bossHitSound = new Sound();
        bossDefeatSound = new Sound();
    }
}
