/*
 * A block the player hits from below. What it pays out depends on the second entry of blockData.e
 * and on the player's powerLevel. A qualifying hit clears the scene's shared hitAllowed flag and
 * then does one of these: spawns coins (repeatedly until a 3.0f handler ends that, then one bonus
 * coin), spawns a star, diamond, mushroom or balloon, or, when there is at most one entry, either
 * breaks the block for a powered player or only bumps it. Stars and mushrooms go through
 * spawnQueue, while coins, diamonds and balloons are added with c().
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.PhysicsObject;
import com.dalnera.entity.item.CoinSprite;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

    final class ItemBlock extends PhysicsObject    {
        final LevelScene levelScene;
        final org.andengine.d.b.d blockData;
        /**
         * row and col index levelScene.blockGrid; they are read only when the block breaks.
         */
        final int row;
        final int col;
        /**
         * Once true, the hit test fails from then on, so the block stops responding.
         */
        private boolean alreadyBounced = false;
        boolean canSpawnCoin = true;
        private boolean coinBonusGiven = false;
        /**
         * Field initializers run after the superclass constructor, so this holds the starting A();
         * a hit only counts while A() is back at that value.
         */
        private float startY = A();
        
        ItemBlock(LevelScene levelScene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
                org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d blockData, int row, int col) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, fixtureDef);

            this.levelScene = levelScene;
            this.blockData = blockData;
            this.row = row;
            this.col = col;
        }
        
        @Override
        public final void onBlockHit()
        {
        if (this.a(this.levelScene.camera)) return;

        // Both powerLevel alternatives require the same not-bounced, at-rest state, so powerLevel
        // does not change this test. The player must also overlap the block, have a y velocity
        // that is not negative, have an A() below this A(), be within half of B() horizontally,
        // and be alive.
        if (this.levelScene.hitAllowed
        && ((levelScene.player.powerLevel > 0 && !this.alreadyBounced && this.A() == this.startY) || (levelScene.player.powerLevel == 0 && !this.alreadyBounced && this.A() == this.startY))
        && this.levelScene.player.a(this) && this.levelScene.player.body.getLinearVelocity().y >= 0
        && this.levelScene.player.A() < this.A()
        && Math.abs(this.levelScene.player.z() - this.z()) < this.B() / 2
        && !this.levelScene.player.dead)
        {
        final org.andengine.d.b.i<org.andengine.d.b.g> items = this.blockData.e;
        // Cleared before any payout; nothing in this method sets it back.
        this.levelScene.hitAllowed = false;
        // A powered player hitting a block with exactly one entry marks it bounced before it
        // breaks below.
        if (this.levelScene.player.powerLevel > 0 && items.size() == 1) {
            this.alreadyBounced = true;
        }
        
        if(items.size() > 1)
        {
        	if(items.get(1).a.equals("coin"))
            {
            	// Coin phase: every qualifying hit adds a coin, 50 points and a coin sprite, plus
            	// a second sound 0.1f later through CoinSoundCallback.
            	if (this.canSpawnCoin) {
            		if(this.levelScene.resources.blockHitSound != null){
                		this.levelScene.resources.blockHitSound.e();
                	}
            		
                    this.levelScene.coinCount++;
                    this.levelScene.updateHud();
            		ItemBlock.this.a(new org.andengine.b.b.b.b(0.1f, new CoinSoundCallback(this)));
                    
            		// The sprite's x is the block's z(); its y is A() + D()/2 + 20 + half the coin
            		// texture's c().
            		CoinSprite coinSprite = new CoinSprite(this.z(), this.A() + this.D() / 2 + 20 + this.levelScene.resources.coinTexture.c() / 2, 
            				this.levelScene.resources.coinTexture,
            				this.levelScene.vertexManager);
            		
            		this.levelScene.c(coinSprite);
            		
                    this.levelScene.addScore(50);
            	} else {
            		// This equals blockStyle*3 + 1, the same frame the non-coin path sets;
            		// blockStyle 2 gives 7.
            		this.frameIndex = (this.blockStyle + 1) * 3 - 2;
            		this.alreadyBounced = true;
                    // Runs at most once and gives one final coin. alreadyBounced is now true, so
                    // later hits fail the test.
                    if(!this.coinBonusGiven){
                        this.levelScene.coinCount++;
                    	this.levelScene.updateHud();
                    	if(this.levelScene.resources.blockHitSound != null){
                    		this.levelScene.resources.blockHitSound.e();
                    	}
                		ItemBlock.this.a(new org.andengine.b.b.b.b(0.1f, new CoinSoundCallbackAlt(this)));
                        
                		CoinSprite coinSprite = new CoinSprite(this.z(), this.A() + this.D() / 2 + 20 + this.levelScene.resources.coinTexture.c() / 2, 
                				this.levelScene.resources.coinTexture,
                				this.levelScene.vertexManager);
                		
                		this.levelScene.c(coinSprite);
                		
                        this.levelScene.addScore(50);
                        this.coinBonusGiven = true;
                	}
            	}
            }
	        else
	        {
	        	if(this.levelScene.resources.blockHitSound != null){
	        		this.levelScene.resources.blockHitSound.e();
	        	}
	        	
	        	if(items.get(1).a.equals("star"))
		        {
	        		if(this.levelScene.resources.pickupSound != null){
	            		this.levelScene.resources.pickupSound.e();
	            	}
	        		
	        		org.andengine.d.a.a.d.a(0.0f, 1.0f, 0.0f, false, (short) 4, (short) 129);
	        		StarPickup starPickup = new StarPickup(ItemBlock.this, this.z() + 1, this.A() + 11,
	        				this.levelScene.resources.starTexture,
	        				this.levelScene.vertexManager);
	        		
		        	this.levelScene.spawnQueue.c(starPickup);
		        }
		        else if(items.get(1).a.equals("diamond")){
		        	if(this.levelScene.resources.pickupSound != null){
	            		this.levelScene.resources.pickupSound.e();
	            	}
		        	
		        	org.andengine.d.a.a.d.a(0.0f, 0.6f, 0.0f, false, (short) 4, (short) 129);
		        	DiamondPickup pickup = new DiamondPickup(ItemBlock.this, this.z() + 1, this.A() + this.D() / 2 + 20,
		        			this.levelScene.resources.diamondTexture,
		        			this.levelScene.vertexManager);
		        	
		        	this.levelScene.c(pickup);
		        }
		        else if(items.get(1).a.equals("mush"))
		        {
		        	if(this.levelScene.resources.mushroomSound != null){
		        		this.levelScene.resources.mushroomSound.e();
		        	}
		        	
		        	// An unpowered player gets a MushroomPickup with a physics body; a powered one
		        	// gets a SuperMushroomPickup.
		        	if(this.levelScene.player.powerLevel == 0) {
		        		FixtureDef mushroomFixtureDef = org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129);
		        		MushroomPickup mushroom = new MushroomPickup(ItemBlock.this, this.z(), this.A() + 10,
		        				this.levelScene.resources.mushroomTexture, 
		        				this.levelScene.vertexManager, levelScene.physicsWorld, mushroomFixtureDef);
		        		
		        		this.levelScene.spawnQueue.c(mushroom);
		        	} else {
		        		SuperMushroomPickup superMushroom = new SuperMushroomPickup(ItemBlock.this, this.z(), 11 + this.A(),
		        				this.levelScene.resources.superMushroomTexture, 
		        				this.levelScene.vertexManager);
		        		
		        		this.levelScene.spawnQueue.c(superMushroom);
		        	}
		        }
		        else if(items.get(1).a.equals("baloon")){
                    // The balloon starts at y 800. It then gets an l running from its own A() to
                    // the block's A() plus 160, with a BalloonMoveListener, and an i wrapping two
                    // o steps between 0.95 and 1.05.
                    org.andengine.c.e.e baloon = new org.andengine.c.e.e(this.z(),
		        			800,
		        			this.levelScene.resources.balloonTexture, 
		        			this.levelScene.vertexManager);
		        	
		        	baloon.J();
		        	
		        	if(this.levelScene.resources.balloonSound != null){
		        		this.levelScene.resources.balloonSound.e();
		        	}
		        	
		        	baloon.a(new l(2, baloon.A(), this.A() + 160, new BalloonMoveListener(ItemBlock.this, baloon)));
		        	p baloonJump = new p(
		        			new o(1, 0.95f, 1.05f),
	                        new o(1, 1.05f, 0.95f));
		        	
		        	baloon.a(new org.andengine.c.a.i(baloonJump));
		        	this.levelScene.c(baloon);
		        }
	        }
	    }
        if (items.size() > 1) {
            if(items.get(1).a.equals("coin")){
                // Every coin hit registers another 3.0f handler; the first one to fire moves the
                // block onto the bonus-coin path.
                this.setActive(false);
                // after three seconds the block stops handing out coins
                this.a(new org.andengine.b.b.b.b(3.0f, new org.andengine.b.b.b.a_2() {
                        @Override
                        public void a(final org.andengine.b.b.b.b pTimerHandler) {
                        ItemBlock.this.canSpawnCoin = false;
                    }
                    }));
            } else {
        	// Non-coin contents pay once: the block is marked bounced, set inactive and given
        	// frame blockStyle*3 + 1.
        	this.alreadyBounced = true;
        	this.setActive(false);
                this.frameIndex = this.blockStyle * 3 + 1;
            }
        } else if (this.levelScene.player.powerLevel > 0)
	    {
        // At most one entry and a powered player: the block breaks, with one more stomp, 10
        // points, an explosion at its position and handleHit.
        this.levelScene.stompCount++;
	    this.levelScene.addScore(10);
	    this.setActive(true);
	    if(this.levelScene.resources.enemyKillSound != null){
	    this.levelScene.resources.enemyKillSound.e();
	    }
	    this.levelScene.explode(this.z(), this.A(), this.blockStyle);   
	    this.levelScene.handleHit(ItemBlock.this, false);
	    // If row > 1 and the grid cell two rows up in this column is null, a static 64 by 32 body
	    // tagged enemy_obstacle is placed at z() and A() + B()/2 + 16.
	    if(this.row > 1 && this.levelScene.blockGrid[this.row - 2][this.col] == null)
	        org.andengine.d.a.a.d.a(this.levelScene.physicsWorld, this.z(), this.A() + this.B() / 2 + 16, 64f, 32f, BodyDef.BodyType.StaticBody, LevelScene.OBSTACLE_CATEGORY).setUserData("enemy_obstacle");
	    } else {
            // Unpowered hit on a block with at most one entry: hit sound and setActive(false)
            // only. alreadyBounced stays false, so the block can be hit again.
            if(levelScene.resources.blockHitSound != null){
                levelScene.resources.blockHitSound.e();
            }
            this.setActive(false);
        }
    
        }
        }
    }
