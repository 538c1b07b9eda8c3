/*
 * A boss whose per-frame update keeps an enraged flag from the scene's contact check and fires at
 * any enemy it touches, and whose defeat records progress and ends the level. onDeathStart clears
 * alive and starts a sequence driven by BossAnimationListener. onDefeated marks the world unlocked
 * in the "levels" preferences, unlocks Play Games achievements while the client is connected, adds
 * to the score, and shows either a LevelEndScreen (boss 8) or the scene's resultScreen. Every
 * value it changes lives on the shared LevelScene.
 */
package com.dalnera.level;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.dalnera.entity.BossType;
import com.dalnera.entity.enemy.Boss;
import com.dalnera.manager.GameContext;
import com.dalnera.screen.LevelEndScreen;
import com.supermasha.adventuregame.R;

    final class BossDefeat extends Boss    {
        final LevelScene levelScene;
        /**
         * Picks the boss-killed achievement for values 1 to 8; the value 8 also selects the
         * game-ending screen.
         */
        final int bossNumber;
        /**
         * Passed back into checkContact on every update, so its value carries over from one frame
         * to the next.
         */
        boolean enraged = false;
        
        BossDefeat(LevelScene levelScene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
                org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType type, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int difficulty, BossType bossType, LevelScene levelScene1, int bossNumber) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, type, fixtureDef, camera, difficulty, bossType, levelScene1);

            this.levelScene = levelScene;
            this.bossNumber = bossNumber;
        }
        
        @Override
        public final void update()
	    {
        // Result 1 clears the flag, results 2 and 3 set it, and any other result leaves it
        // unchanged.
        switch(this.levelScene.checkContact(this.levelScene.player, this, this.enraged, true)) {
        case 1:
        	this.enraged = false;
        	break;
        case 2:
        	this.enraged = true;
        	break;
        case 3:
        	this.enraged = true;
        	break;
        default:
        	break;
        }
        
	    for(int i=0;i<this.levelScene.enemies.size();i++)
	    {
	    // dead is checked again for each enemy, so no further enemies are hit once the boss is
	    // dead; enemies whose bodies are inactive are skipped.
	    if(!this.dead && this.levelScene.enemies.get(i).body.isActive())
	    {
	        if(this.a(this.levelScene.enemies.get(i)))
	         {
            // Each overlapping enemy costs one fireShot and one hit, so two overlapping enemies in
            // the same frame cause two of each.
            this.fireShot();
            this.levelScene.enemies.get(i).hit();  
	         }
	    }
	    }
	    }
        
        @Override
    	public final void onDefeated() {
    	int boss_killed = 0;
    	this.levelScene.stopSpawning = true;
    	
        SharedPreferences sharedPreferences = GameContext.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
        // Each world covers 21 level numbers: levelNumber 0 to 20 gives world 1 and 21 gives world
        // 2, so the key written after level 20 is world_unlocked1. commit() writes synchronously.
        final int world = (this.levelScene.levelNumber / 21) + 1;
        sharedPreferences.edit().putBoolean("world_unlocked" + world, true).commit();
        int world_unlocked = 0;
        // Only worlds 1 to 3 have an achievement id here; for any other world, world_unlocked
        // stays 0.
        if(world == 1) {
        	world_unlocked = R.string.achievement_world_2_unlocked;
        } else if(world == 2) {
        	world_unlocked = R.string.achievement_world_3_unlocked;
        } else if(world == 3) {
        	world_unlocked = R.string.achievement_world_4_unlocked;
        }
        switch(bossNumber) {
        case 1:
        	boss_killed = R.string.achievement_1st_boss_killed;
        	break;
        case 2:
        	boss_killed = R.string.achievement_2nd_boss_killed;
        	break;
        case 3:
        	boss_killed = R.string.achievement_3rd_boss_killed;
        	break;
        case 4:
        	boss_killed = R.string.achievement_4th_boss_killed;
        	break;
        case 5:
        	boss_killed = R.string.achievement_5th_boss_killed;
        	break;
        case 6:
        	boss_killed = R.string.achievement_6th_boss_killed;
        	break;
        case 7:
        	boss_killed = R.string.achievement_7th_boss_killed;
        	break;
        case 8:
        	boss_killed = R.string.achievement_8th_boss_killed;
        	break;
        default:
        	break;
        }
        // Both unlocks need a connected client and a non-zero world_unlocked, so the boss
        // achievement depends on the world mapping as well.
        if(GameContext.getInstance().apiClient.isConnected() && world_unlocked != 0) {
        	Games.Achievements.unlock(GameContext.getInstance().apiClient, GameContext.getInstance().activity.getString(world_unlocked));
        	Games.Achievements.unlock(GameContext.getInstance().apiClient, GameContext.getInstance().activity.getString(boss_killed));
        }
        this.levelScene.levelFinished = true;
        
        // Both branches apply the same scoring and teardown. They differ only in the screen they
        // show and in the extra game-finished achievement.
        if(this.bossNumber == 8) {        	
        	LevelEndScreen gameEndScreen = new LevelEndScreen(levelScene.vertexManager);
        	
        	if(GameContext.getInstance().apiClient.isConnected()) {
            	Games.Achievements.unlock(GameContext.getInstance().apiClient, GameContext.getInstance().activity.getString(R.string.achievement_game_finished));
            }
            
            this.levelScene.addScore(7000);
            this.levelScene.player.freeze();
        	if(this.levelScene.backgroundMusic != null) this.levelScene.backgroundMusic.f();
            if(this.levelScene.resources.bossDefeatSound != null)  this.levelScene.resources.bossDefeatSound.e();          
            this.levelScene.player.levelEnded = true;
            // Adds multiplier times 500 straight to score after addScore(7000); a multiplier of 3
            // adds 1500, and the screen shows this total.
            this.levelScene.score = this.levelScene.score + this.levelScene.player.multiplier * 500;
            gameEndScreen.show(BossDefeat.this.levelScene, BossDefeat.this.levelScene.camera, BossDefeat.this.levelScene.levelNumber, BossDefeat.this.levelScene.score, BossDefeat.this.levelScene.timeLeft, BossDefeat.this.levelScene.coinCount, BossDefeat.this.levelScene.lives, BossDefeat.this.levelScene.stompCount, BossDefeat.this.levelScene.bonusCount);
            // The bullet count is saved to the same "levels" preferences before finish(true).
            sharedPreferences.edit().putInt("bullets", BossDefeat.this.levelScene.bulletCount).commit();
            
            BossDefeat.this.finish(true);
        } else {
        this.levelScene.addScore(7000);
        this.levelScene.player.freeze();
        if(this.levelScene.backgroundMusic != null) this.levelScene.backgroundMusic.f();
        if(this.levelScene.resources.bossDefeatSound != null)  this.levelScene.resources.bossDefeatSound.e();
        this.levelScene.player.levelEnded = true;
        this.levelScene.score = this.levelScene.score + this.levelScene.player.multiplier * 500;
        levelScene.resultScreen.show(BossDefeat.this.levelScene, BossDefeat.this.levelScene.camera, BossDefeat.this.levelScene.levelNumber, BossDefeat.this.levelScene.score, BossDefeat.this.levelScene.timeLeft, BossDefeat.this.levelScene.coinCount, BossDefeat.this.levelScene.lives, BossDefeat.this.levelScene.stompCount, BossDefeat.this.levelScene.bonusCount);
        sharedPreferences.edit().putInt("bullets", BossDefeat.this.levelScene.bulletCount).commit();
        BossDefeat.this.finish(true);
        }
        }
    	
        @Override
        public final void onDeathStart() {
        this.alive = false;
        // Clears alive first, then passes b eight long values (0, 0, then six 150s) and a
        // BossAnimationListener that spawns the death projectile and finally calls a.
        this.b(new long[] { 0, 0, 150, 150, 150, 150, 150, 150 }, new BossAnimationListener(this));
        }
    }
