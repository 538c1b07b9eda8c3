/*
 * Starts the game: onCreate fills the shared GameContext, parses asset levels/<n>.tmx for the
 * intent's level into a LevelScene and runs an Engine on it, and onStart connects the shared API
 * client. load must come first, because LevelScene's field initialisers read the context's camera
 * and resources.
 */
package com.dalnera;

import android.app.Activity;
import android.os.Bundle;
import com.dalnera.level.LevelScene;
import com.dalnera.manager.GameContext;
import java.io.InputStream;
import org.andengine.Engine;
import org.andengine.d.b.TmxLoader;

/** The start: loads the resources, builds the level that the extra "level" names (0 by default) and runs it. */
public class GameActivity extends Activity {
    public LevelScene levelScene;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameContext.getInstance().load(this);
        int level = getIntent().getIntExtra("level", 0);
        try (InputStream map = getAssets().open("levels/" + level + ".tmx")) {
            levelScene = new LevelScene(level, TmxLoader.load(map));
        } catch (Exception e) {
            // A missing asset, an unparsable number or an unknown boss type in the map all end
            // here as one IllegalStateException that names the level.
            throw new IllegalStateException("level " + level, e);
        }
        new Engine(levelScene).start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GameContext.getInstance().apiClient.connect();
    }
}
