/*
 * Robolectric tests that boot GameActivity, which loads GameContext and level 0, and then drive
 * the LevelScene by hand. step feeds fixed 1/60 s frames to onUpdate. hit and touch move the
 * player into place and step single frames. play rebuilds the scene from the level 0 map with
 * other boss values. Because GameContext is a singleton, counters such as Sound.plays are read
 * before each action and compared as differences.
 */
package com.dalnera.level;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dalnera.GameActivity;
import com.dalnera.entity.HazardSprite;
import com.dalnera.entity.Player;
import com.dalnera.entity.enemy.Projectile;
import com.dalnera.entity.item.CoinSprite;
import com.dalnera.manager.GameContext;
import com.dalnera.screen.LevelEndScreen;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.andengine.c.b_2;
import org.andengine.d.b.TmxLoader;
import org.andengine.d.b.d;
import org.andengine.d.b.g;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    /**
     * JUnit makes a new instance per test, so each test builds its own activity, and with it a
     * fresh GameContext.load, level and connected client.
     */
    final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    final GameContext game = GameContext.getInstance();
    final List<String> achievements = Games.Achievements.unlocked;
    /**
     * play reassigns level and player, and the helpers always read these fields.
     */
    LevelScene level = activity.levelScene;
    Player player = level.player;

    /** Level 0 as level n, with the boss's number and difficulty replaced. */
    void play(int n, int boss, int difficulty) throws Exception {
        List<d> map = TmxLoader.load(activity.getAssets().open("levels/0.tmx"));
        // The tenth map object is the one these tests treat as the boss: entry 0 is set to its
        // number and entry 1 to its difficulty.
        map.get(9).e.set(0, new g("number", "" + boss));
        map.get(9).e.set(1, new g("difficulty", "" + difficulty));
        // Only the level number changes, so level 63 uses the same level 0 layout.
        player = (level = new LevelScene(n, map)).player;
    }

    /**
     * t starts at 0 and grows by 1/60, so step(0.01f) is exactly one frame, step(0.3f) about 18
     * and step(1.9f) about 114.
     */
    void step(float seconds) { for (float t = 0; t < seconds; t += 1 / 60f) level.onUpdate(1 / 60f); }

    /** Falls, jumps into the block from below, and is put back at the start. */
    void hit(b_2 block) {
        // The downward velocity and one frame let LevelScene set hitAllowed again before the jump.
        player.body.setLinearVelocity(0, -1);
        step(0.01f);
        player.x = block.x;
        // The player goes 20 px lower in scene y with an upward velocity, so the block's next
        // onBlockHit sees a rising player beneath it.
        player.y = block.y - 20;
        player.body.setLinearVelocity(0, 1);
        step(0.01f);
        // Moving back to 48, 48 keeps later frames from hitting the same block again.
        player.x = player.y = 48;
    }

    void touch(b_2 item) {
        player.x = item.x;
        player.y = item.y;
        step(0.01f);
    }

    /**
     * Row 9 holds the blocks in this map; the column selects one.
     */
    ItemBlock block(int col) { return (ItemBlock) level.blockGrid[9][col]; }

    <T> T find(Class<T> type) { return type.cast(level.children.stream().filter(type::isInstance).findFirst().orElse(null)); }

    /** Steps frames until done, for at most 15 s. */
    void stepUntil(BooleanSupplier done) { for (int i = 0; i < 900 && !done.getAsBoolean(); i++) step(0.01f); }

    /**
     * Each stepUntil iteration is one frame, so this waits at most 900 frames for the defeat to
     * set levelFinished.
     */
    void defeatBoss() { stepUntil(() -> level.levelFinished); }

    /** The start, as the README runs it: level 0 for eight seconds of the engine's time. */
    @Test
    public void start() {
        assertEquals("Score 0  Coins 0  Lives 3  Time 300", level.hud.text);
        assertEquals(6, level.children.stream().filter(c -> c instanceof ItemBlock).count());
        assertTrue(level.blockGrid[9][15] instanceof ItemBlockTop && level.blockGrid[9][17] instanceof PowerUpBlock);
        assertTrue(level.enemies.get(1) instanceof ShootingEnemy && find(BossDefeat.class) != null);
        assertTrue(game.apiClient.isConnected() && level.backgroundMusic.playing);
        // Idling the main looper runs the Engine started in onCreate. The printout is only for
        // reading; only timeLeft is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        System.out.println(level.hud.text + "\n" + level.resultScreen.text);
        assertEquals(295, level.timeLeft);
    }

    @Test
    public void coinBlockPaysInItsWindowThenOneLastCoin() {
        // The sound counters live in the shared GameContext, so the test compares against the
        // value read here.
        int sounds = game.coinSound.plays;
        hit(block(3));
        assertNotNull(find(CoinSprite.class));
        assertEquals(sounds, game.coinSound.plays);
        // About 18 frames let the 0.3 s coin finish rising and detach, and the coin sound is
        // expected only then.
        step(0.3f);
        assertEquals(sounds + 1, game.coinSound.plays);
        assertNull(find(CoinSprite.class));
        hit(block(3));
        assertEquals("Score 100  Coins 2  Lives 3  Time 300", level.hud.text);
        // After three seconds two more hits pay only one coin, leaving 3, and the block shows tile
        // 1, which is style 0's spent frame 0 * 3 + 1.
        step(3);
        hit(block(3));
        hit(block(3));
        assertEquals(3, level.coinCount);
        assertEquals(1, block(3).tile);
    }

    @Test
    public void itemBlockQueuesStarAndMushroomAndAttachesDiamondAndBalloon() {
        hit(block(5));
        // Star and mushroom first wait in spawnQueue. Diamond and balloon are expected directly in
        // the scene.
        assertTrue(level.spawnQueue.children.get(0) instanceof StarPickup);
        hit(block(9));
        assertTrue(level.spawnQueue.children.get(0) instanceof MushroomPickup);
        // The frames stepped by the following hit have moved the star from the queue into the
        // scene.
        assertNotNull(find(StarPickup.class));
        hit(block(7));
        assertNotNull(find(DiamondPickup.class));
        // 4 is 1 * 3 + 1, the spent frame of a style 1 block.
        assertEquals(4, block(7).frameIndex);
        hit(block(11));
        // Matching the exact class picks the balloon and skips subclasses such as CoinSprite.
        b_2 balloon = level.children.stream().filter(c -> c.getClass() == org.andengine.c.e.e.class).findFirst().get();
        // No life is added at 1.9 s, but by about 2.1 s BalloonMoveListener has raised lives from
        // 3 to 4 and detached the balloon.
        step(1.9f);
        assertEquals(3, level.lives);
        step(0.2f);
        assertEquals(4, level.lives);
        assertNull(balloon.parent);
    }

    @Test
    public void emptyBlockIsBumpedUnpoweredAndBrokenPowered() {
        ItemBlock empty = block(13);
        int sounds = game.blockHitSound.plays;
        // At power level 0 the block only bumps: one hit sound, and the block stays a child of the
        // level.
        hit(empty);
        assertEquals(sounds + 1, game.blockHitSound.plays);
        assertSame(level, empty.parent);
        player.powerLevel = 1;
        // A powered hit breaks it: 1 stomp, 10 points and a cleared grid slot. A body tagged
        // "enemy_obstacle" is still expected in the world.
        hit(empty);
        assertEquals(1, level.stompCount);
        assertEquals(10, level.score);
        assertNull(level.blockGrid[9][13]);
        assertNull(empty.parent);
        assertTrue(level.physicsWorld.bodies.stream().anyMatch(b -> "enemy_obstacle".equals(b.getUserData())));
    }

    @Test
    public void itemBlockTopReactsOnceWithTheMushroomInTheScene() {
        ItemBlockTop top = (ItemBlockTop) level.blockGrid[9][15];
        int sounds = game.mushroomSound.plays;
        // A top block's mushroom skips spawnQueue and is in the scene at once. The second hit must
        // neither play the sound again nor change the spent tile 1.
        hit(top);
        assertNotNull(find(MushroomPickupTop.class));
        assertTrue(level.spawnQueue.children.isEmpty());
        hit(top);
        assertEquals(sounds + 1, game.mushroomSound.plays);
        assertEquals(1, top.tile);
    }

    @Test
    public void pickupsChangeThePlayerOnce() {
        hit(block(5));
        // One extra frame moves the star from spawnQueue into the scene so that find sees it.
        step(0.01f);
        touch(find(StarPickup.class));
        assertEquals(2, player.multiplier);
        assertEquals(1, level.bonusCount);
        // Starting from power level 1 shows that the super mushroom sets level 2 rather than
        // adding one.
        player.powerLevel = 1;
        hit(block(9));
        step(0.01f);
        touch(find(SuperMushroomPickup.class));
        assertEquals(2, player.tile);
        hit(block(7));
        DiamondPickup diamond = find(DiamondPickup.class);
        touch(diamond);
        // The repeated checkPickup call must not pay the diamond twice.
        diamond.checkPickup();
        assertEquals(350, level.score);
    }

    @Test
    public void mushroomIsPickedUpAfterHalfASecond() {
        hit(block(9));
        step(0.01f);
        touch(find(MushroomPickup.class));
        // The mushroom is made on hit's frame. About 26 frames (0.43 s) later it still cannot be
        // picked up. After 6 more frames its age passes 500 ms and the player becomes level 1.
        step(0.4f);
        assertEquals(0, player.powerLevel);
        step(0.1f);
        assertEquals(1, player.tile);
    }

    @Test
    public void powerUpBlockPaysACoinAndPower() {
        PowerUpBlock block = (PowerUpBlock) level.blockGrid[9][17];
        int sounds = game.coinSound.plays;
        hit(block);
        // The second hit finds the body inactive, so score 50, coin 1 and player tile 1 come from
        // the first hit only.
        hit(block);
        assertEquals("Score 50  Coins 1  Lives 3  Time 300", level.hud.text);
        assertEquals(1, player.tile);
        assertEquals(1, block.tile);
        assertEquals(sounds, game.coinSound.plays);
        step(0.1f);
        assertEquals(sounds + 1, game.coinSound.plays);
    }

    @Test
    public void shootingEnemyShootsFromItsFrontEdge() {
        ShootingEnemy shooter = (ShootingEnemy) level.enemies.get(1);
        int sounds = game.shotSound.plays;
        // ShootingEnemy shoots every 2 s, so this loop waits until a shot exists.
        stepUntil(() -> find(ShotProjectile.class) != null);
        ShotProjectile shot = find(ShotProjectile.class);
        // The shot is expected 20 px left of the shooter, within 1.1 px.
        assertEquals(shooter.x - 20, shot.x, 1.1f);
        assertEquals(sounds + 1, game.shotSound.plays);
        // The player is unpowered, so touching the shot kills them.
        touch(shot);
        assertTrue(player.dead);
    }

    @Test
    public void enemyTouchingTheBossIsHitAndCostsItAPoint() throws Exception {
        // Difficulty 2: the enemy that touches the boss costs it one point, and one fireShot must
        // then reach 0.
        play(0, 1, 2);
        BossDefeat boss = find(BossDefeat.class);
        HazardSprite enemy = level.enemies.get(0);
        stepUntil(() -> !enemy.body.isActive());
        assertNull(enemy.parent);
        // 32 is half of the 64-px boss texture, the left edge that fireShot shoots from.
        assertEquals(boss.x - 32, find(Projectile.class).x, 0);
        assertFalse(boss.dead);
        boss.fireShot();
        assertTrue(boss.dead);
    }

    @Test
    public void bossDeathFiresOnLoopSixThenIdles() {
        BossDefeat boss = find(BossDefeat.class);
        defeatBoss();
        // The death shot must not exist at 5.35 s and must exist 0.1 s later, 40 px below the
        // boss. The tile then alternates in 0.16 s steps.
        step(5.35f);
        assertNull(find(BossDeathProjectile.class));
        step(0.1f);
        assertEquals(boss.y - 40, find(BossDeathProjectile.class).y, 0);
        step(0.9f + 0.16f);
        assertEquals(1, boss.tile);
        step(0.16f);
        assertEquals(0, boss.tile);
    }

    @Test
    public void bossDefeatSavesScoresAndUnlocks() {
        // The bullet count set here must be saved under "bullets", and the world unlock flag must
        // be set.
        level.bulletCount = 5;
        player.multiplier = 2;
        achievements.clear();
        defeatBoss();
        assertTrue(activity.getSharedPreferences("levels", 0).getBoolean("world_unlocked1", false));
        assertEquals(5, activity.getSharedPreferences("levels", 0).getInt("bullets", 0));
        assertEquals(List.of("achievement_world_2_unlocked", "achievement_1st_boss_killed"), achievements);
        // The result screen must carry the final numbers and be attached to this level, and the
        // music must have stopped.
        assertEquals("Level 0  Score 8000  Time 295  Coins 0  Lives 3  Stomps 0  Bonus 0", level.resultScreen.text);
        assertSame(level, level.resultScreen.parent);
        assertFalse(level.backgroundMusic.playing);
    }

    @Test
    public void lastBossFinishesTheGame() throws Exception {
        // Boss number 8 adds the game-finished achievement. Its end screen is another
        // LevelEndScreen in the scene, not resultScreen.
        play(0, 8, 1);
        achievements.clear();
        defeatBoss();
        assertEquals(List.of("achievement_world_2_unlocked", "achievement_8th_boss_killed", "achievement_game_finished"), achievements);
        assertNull(level.resultScreen.parent);
        assertNotNull(find(LevelEndScreen.class));
    }

    @Test
    public void achievementsOnlyInWorldsOneToThreeAndWhenConnected() throws Exception {
        achievements.clear();
        // Level number 63 with the same map must unlock nothing. Neither must a fresh client that
        // was never connected.
        play(63, 1, 1);
        defeatBoss();
        // The next test's activity calls load again, so the replaced client does not leak into it.
        game.apiClient = new GoogleApiClient();
        play(0, 1, 1);
        defeatBoss();
        assertEquals(List.of(), achievements);
    }

    @Test
    public void checkContactStompsHurtsAndKills() {
        HazardSprite enemy = level.enemies.get(0);
        player.body.setLinearVelocity(0, -1);
        // The player is falling but does not touch the enemy, so the result is 1.
        assertEquals(1, level.checkContact(player, enemy, false, true));
        player.x = enemy.x;
        // Placed 20 px higher and still falling, so this frame HazardSprite stomps it: 100 points
        // and a stomp count of 1.
        player.y = enemy.y + 20;
        step(0.01f);
        assertEquals(100, level.score);
        assertEquals(1, level.stompCount);
        assertNull(enemy.parent);
        // Not hurting returns 3 and changes nothing.
        assertEquals(3, level.checkContact(player, enemy, true, false));
        player.powerLevel = 2;
        // Level 2 drops to 0 with tile 0, and the player lives.
        assertEquals(3, level.checkContact(player, enemy, true, true));
        assertEquals(0, player.tile);
        assertFalse(player.dead);
        // This second hit kills and takes lives from 3 to 2. Any further call returns 0 without
        // taking another life.
        level.checkContact(player, enemy, true, true);
        assertEquals(0, level.checkContact(player, enemy, true, true));
        assertEquals(2, level.lives);
    }

    @Test
    public void oneBlockReactsPerJump() {
        hit(block(3));
        // After hit(block(3)) the player has not fallen, so hitAllowed is still false and this
        // touch below block 5 queues nothing.
        touch(new b_2(block(5).x, block(5).y - 20, 0, 0));
        assertTrue(level.spawnQueue.children.isEmpty());
        // hit falls first and re-enables hitting, so exactly one item is queued.
        hit(block(5));
        assertEquals(1, level.spawnQueue.children.size());
    }

    @Test
    public void anUnloadedSoundIsSkipped() {
        // Code that checks these sounds for null must still pay the coin. The next test's load
        // makes new sounds.
        game.blockHitSound = game.coinSound = null;
        hit(block(3));
        step(0.1f);
        assertEquals(1, level.coinCount);
    }
}
