/*
 * Builds one level from parsed map objects and holds the state that the level's objects share
 * through public fields. The constructor turns each object type into an entity and gives each
 * block a grid slot and style. Each frame the scene releases queued spawns, resets hitAllowed once
 * the player falls, stops shooting after the level ends and counts down the clock. Entities call
 * back into addScore, collect, checkContact, handleHit, refreshPowerUp and explode. Every visible
 * counter change ends in updateHud.
 */
package com.dalnera.level;

import android.content.Context;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.BossType;
import com.dalnera.entity.HazardSprite;
import com.dalnera.entity.PhysicsObject;
import com.dalnera.entity.Player;
import com.dalnera.entity.item.ItemSprite;
import com.dalnera.manager.GameContext;
import com.dalnera.screen.LevelEndScreen;
import java.util.ArrayList;
import java.util.List;
import org.andengine.audio.Sound;
import org.andengine.c.Text;
import org.andengine.c.b_2;
import org.andengine.d.a.a.e;
import org.andengine.d.b.d;

/** A level built from the map's objects: its counters and the rules that its objects share. */
public class LevelScene extends b_2 {
    public static final FixtureDef ENEMY_CATEGORY = org.andengine.d.a.a.d.a(1, 0, 0.5f, false, (short) 2, (short) 137);
    public static final FixtureDef OBSTACLE_CATEGORY = org.andengine.d.a.a.d.a(0, 0, 0.5f, false, (short) 8, (short) 3);

    public final GameContext resources = GameContext.getInstance();
    public final org.andengine.opengl.d.e vertexManager = resources.vertexBufferObjectManager;
    public final e physicsWorld = new e();
    public final org.andengine.b.a.a_2 camera = resources.camera;
    /** Its children enter the scene on the next update. */
    public final b_2 spawnQueue = new b_2(0, 0, 0, 0);
    public final List<HazardSprite> enemies = new ArrayList<>();
    /** Blocks by row, from the map's top, and column. */
    public final PhysicsObject[][] blockGrid = new PhysicsObject[(int) camera.height / 32][(int) camera.width / 32];
    public final Sound backgroundMusic = resources.music;
    public final LevelEndScreen resultScreen = new LevelEndScreen(vertexManager);
    /**
     * For the 800x480 camera the HUD sits at x 400, y 464.
     */
    public final Text hud = new Text(camera.width / 2, camera.height - 16, vertexManager);
    public final int levelNumber;
    public Player player;
    /**
     * timeLeft is in seconds and is lowered by onManagedUpdate; bulletCount is loaded from
     * preferences in the constructor.
     */
    public int score, coinCount, lives = 3, timeLeft = 300, stompCount, bonusCount, bulletCount;
    public boolean hitAllowed = true, shootingEnabled = true, stopSpawning, levelFinished;
    private float secondClock;

    public LevelScene(int levelNumber, List<d> objects) {
        super(0, 0, 0, 0);
        this.levelNumber = levelNumber;
        // Read from the private "levels" preferences under "bullets", so it is 0 when nothing was
        // saved.
        bulletCount = resources.activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getInt("bullets", 0);
        for (d o : objects) {
            // The map measures y downward and the scene measures it upward. An object at o.x 96,
            // o.y 288, 32x32 is centred at x 112, y 480 - 288 - 16 = 176.
            float x = o.x + o.width / 2, y = camera.height - o.y - o.height / 2;
            // The cast applies before the division, so these are whole tile indices: o.y 300 gives
            // row 9. Only the block types use them.
            int row = (int) o.y / 32, col = (int) o.x / 32;
            switch (o.type) {
            // The map needs a player object, because onManagedUpdate and checkContact dereference
            // player. Types that no case names are skipped.
            case "player":
                c(player = new Player(x, y, resources.playerTexture, vertexManager, physicsWorld));
                break;
            case "block":
                // The first entry of o.e is the block's style. A non-numeric value throws
                // NumberFormatException out of the constructor.
                place(new ItemBlock(this, x, y, resources.blockTexture, vertexManager, physicsWorld, OBSTACLE_CATEGORY, o, row, col), Integer.parseInt(o.e.get(0).b), row, col);
                break;
            case "top":
                // Top and power-up blocks always get style 0, so they start on frame 0 and their
                // spent frame is 1.
                place(new ItemBlockTop(this, x, y, resources.blockTexture, vertexManager, physicsWorld, OBSTACLE_CATEGORY, o), 0, row, col);
                break;
            case "powerup":
                place(new PowerUpBlock(this, x, y, resources.blockTexture, vertexManager, physicsWorld, OBSTACLE_CATEGORY), 0, row, col);
                break;
            case "enemy":
                enemies.add(new HazardSprite(this, x, y, resources.enemyTexture, vertexManager, physicsWorld));
                break;
            case "shooter":
                enemies.add(new ShootingEnemy(this, x, y, resources.shooterTexture, vertexManager, physicsWorld));
                break;
            case "boss":
                // Entries 1 and 0 are parsed as ints, and entry 2 must exactly name a BossType
                // constant, or valueOf throws IllegalArgumentException.
                c(new BossDefeat(this, x, y, resources.bossTexture, vertexManager, physicsWorld, BodyDef.BodyType.KinematicBody, ENEMY_CATEGORY, camera,
                        Integer.parseInt(o.e.get(1).b), BossType.valueOf(o.e.get(2).b), this, Integer.parseInt(o.e.get(0).b)));
            }
        }
        for (HazardSprite enemy : enemies) c(enemy);
        c(hud);
        updateHud();
        backgroundMusic.e();
    }

    private void place(PhysicsObject block, int style, int row, int col) {
        block.blockStyle = style;
        // Each style owns frames from style * 3: style 1 starts on frame 3, and PhysicsEnemy's
        // spent frame for it is 4.
        block.frameIndex = style * 3;
        // A second block on the same tile overwrites the slot, so only the later one is reachable
        // through blockGrid.
        blockGrid[row][col] = block;
        c(block);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        // Once the player falls, the next jump may hit a block again.
        if (player.body.getLinearVelocity().y < 0) hitAllowed = true;
        // Once levelFinished is set, ShootingEnemy finds shooting disabled on every later frame.
        shootingEnabled = !levelFinished;
        // Iterating a copy keeps the loop independent of changes that the call makes to
        // spawnQueue.children.
        if (!stopSpawning) for (b_2 item : new ArrayList<>(spawnQueue.children)) c(item);
        // The clock only advances while the level runs and time remains. Subtracting 1 keeps the
        // remainder, so sixty 1/60 s frames make one tick. A single 2.5 s frame takes off one
        // second and carries 1.5 s into the next frames.
        if (!levelFinished && timeLeft > 0 && (secondClock += pSecondsElapsed) >= 1) {
            secondClock--;
            timeLeft--;
            updateHud();
        }
    }

    public void addScore(int points) {
        score += points;
        updateHud();
    }

    /**
     * With the start values this reads "Score 0  Coins 0  Lives 3  Time 300", with two spaces
     * between fields.
     */
    public void updateHud() { hud.text = "Score " + score + "  Coins " + coinCount + "  Lives " + lives + "  Time " + timeLeft; }

    /** Whether the living player touches the item: then it is consumed with the pickup sound. */
    boolean collect(ItemSprite item) {
        // For a dead player nothing is consumed, so the item stays and ItemSprite asks again on
        // each later frame.
        if (!player.a(item) || player.dead) return false;
        item.consume();
        if (resources.pickupSound != null) resources.pickupSound.e();
        return true;
    }

    /** Shows the player's tile for its power level. */
    public void refreshPowerUp() { player.d(player.powerLevel); }

    /** A piece of a block in that style, gone after half a second. */
    public void explode(float x, float y, int style) {
        org.andengine.c.e.a_2 piece = new org.andengine.c.e.a_2(x, y, resources.pieceTexture, vertexManager);
        piece.d(style);
        piece.a(new org.andengine.b.b.b.b(0.5f, timer -> piece.detachSelf()));
        c(piece);
    }

    /** Takes the block out of blockGrid and the scene; its body stays active only with keepBody. */
    public void handleHit(ItemBlock block, boolean keepBody) {
        // The grid slot is cleared before the sprite goes, so later lookups by row and column find
        // null.
        blockGrid[block.row][block.col] = null;
        block.setActive(keepBody);
        block.detachSelf();
    }

    /** 0: player dead or level ended; 1: no touch; 2: landed on from above, not enraged; else 3, hurting if hurts. */
    public int checkContact(Player player, b_2 sprite, boolean enraged, boolean hurts) {
        // These checks come first, so a dead player is never hurt twice. After a death, repeated
        // calls return 0 and lives stays lowered by one.
        if (player.dead || player.levelEnded) return 0;
        if (!player.a(sprite)) return 1;
        if (!enraged && player.body.getLinearVelocity().y < 0 && player.A() > sprite.A()) return 2;
        // Power absorbs one hit completely: level 2 drops straight to 0 with tile 0, and only a
        // hit at level 0 kills and costs a life, for example 3 to 2.
        if (hurts && player.powerLevel > 0) {
            player.powerLevel = 0;
            refreshPowerUp();
        } else if (hurts) {
            player.dead = true;
            lives--;
            updateHud();
        }
        return 3;
    }
}
