/*
 * A one-shot block hit from below. Unlike ItemBlock, it reads its content from the first entry of
 * blockData.e and ends every qualifying hit with finishBlockHit. Both handled and the scene's
 * hitAllowed are set before the payout, so any later contact does nothing. The content can be
 * coin, star, diamond, mushroom or balloon; an empty list pays nothing but still finishes the hit.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.entity.PhysicsEnemy;
import com.dalnera.entity.item.CoinSprite;
import com.dalnera.entity.item.TimedSprite;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

    final class ItemBlockTop extends PhysicsEnemy    {
        final LevelScene levelScene;
        final org.andengine.d.b.d blockData;
        /**
         * Set on the first qualifying hit and never cleared in this class.
         */
        private boolean handled = false;
        
        ItemBlockTop(LevelScene levelScene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
                org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d blockData) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, fixtureDef);

            this.levelScene = levelScene;
            this.blockData = blockData;
        }
        
        @Override
        public final void onBlockHit()
        {
        // Returns at once when a(camera) is true.
        if (this.a(this.levelScene.camera)) return;

        // Same contact test as ItemBlock, but without the rest-position check: the player
        // overlaps, has a y velocity that is not negative, has an A() below this A(), is within
        // half of B() horizontally, and is alive.
        if (this.levelScene.hitAllowed && !this.handled
        && this.levelScene.player.a(this) && this.levelScene.player.body.getLinearVelocity().y >= 0
        && this.levelScene.player.A() < this.A()
        && Math.abs(this.levelScene.player.z() - this.z()) < this.B() / 2
        && !this.levelScene.player.dead)
        {
        this.handled = true;
        this.levelScene.hitAllowed = false;

        final org.andengine.d.b.i<org.andengine.d.b.g> items = this.blockData.e;

        if(items.size() != 0)
        {
        	if(items.get(0).a.equals("coin"))
            {
        		// A coin pays only once here: one coin, 50 points, a coin sprite and a delayed
        		// sound through CoinSoundListener.
        		this.levelScene.coinCount++;
                this.levelScene.updateHud();
        		if(this.levelScene.resources.blockHitSound != null){
            		this.levelScene.resources.blockHitSound.e();
            	}
        		
        		ItemBlockTop.this.a(new org.andengine.b.b.b.b(0.1f, new CoinSoundListener(this)));
                
        		CoinSprite coinSprite = new CoinSprite(this.z(), this.A() + this.D() / 2 + 20 + this.levelScene.resources.coinTexture.c() / 2, 
        				this.levelScene.resources.coinTexture,
        				this.levelScene.vertexManager);
        		
        		this.levelScene.c(coinSprite);
        		
                this.levelScene.addScore(50);
            }
	        else
	        {
	        	if(this.levelScene.resources.blockHitSound != null){
	        		this.levelScene.resources.blockHitSound.e();
	        	}
	        	
	        	if(items.get(0).a.equals("star"))
		        {
	        		if(this.levelScene.resources.pickupSound != null){
	            		this.levelScene.resources.pickupSound.e();
	            	}
	        		
	        		org.andengine.d.a.a.d.a(0.0f, 1.0f, 0.0f, false, (short) 4, (short) 129);
	        		StarPickupTop starPickup = new StarPickupTop(ItemBlockTop.this, this.z() + 1, this.A() + 11,
	        				this.levelScene.resources.starTexture,
	        				this.levelScene.vertexManager);
	        		
		        	// Stars are queued, while the diamond below is added straight to the scene
		        	// with c().
		        	this.levelScene.spawnQueue.c(starPickup);
		        }
		        else if(items.get(0).a.equals("diamond")){
		        	if(this.levelScene.resources.pickupSound != null){
	            		this.levelScene.resources.pickupSound.e();
	            	}
		        	
		        	org.andengine.d.a.a.d.a(0.0f, 0.6f, 0.0f, false, (short) 4, (short) 129);
		        	DiamondPickupTop pickup = new DiamondPickupTop(ItemBlockTop.this, this.z() + 1, this.A() + this.D() / 2 + 20,
		        			this.levelScene.resources.diamondTexture,
		        			this.levelScene.vertexManager);
		        	
		        	this.levelScene.c(pickup);
		        }
		        else if(items.get(0).a.equals("mush"))
		        {
		        	if(this.levelScene.resources.mushroomSound != null) {
		        		this.levelScene.resources.mushroomSound.e();
		        	}
		        	
		        	// When unpowered, the mushroom is added directly with setDelay(0) and
		        	// refreshPowerUp is called, whereas ItemBlock queues it. When powered, a
		        	// SuperMushroomPickupTop goes into spawnQueue.
		        	if(this.levelScene.player.powerLevel == 0) {
		        		FixtureDef mushroomFixtureDef = org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129);
		    			TimedSprite mushroom = new MushroomPickupTop(ItemBlockTop.this, this.z(), this.A() + 10,
		    					this.levelScene.resources.mushroomTexture, 
		    					this.levelScene.vertexManager, levelScene.physicsWorld, mushroomFixtureDef);

		    			mushroom.setDelay(0);
						this.levelScene.c(mushroom);
						
						this.levelScene.refreshPowerUp();
		        	} else {
		    			SuperMushroomPickupTop superMushroom = new SuperMushroomPickupTop(ItemBlockTop.this, this.z(), 11 + this.A(),
		    					this.levelScene.resources.superMushroomTexture, 
		    					this.levelScene.vertexManager);
		    			
		    			this.levelScene.spawnQueue.c(superMushroom);
		        	}
		        }
		        else if(items.get(0).a.equals("baloon")){
                    // Built the same way as in ItemBlock, but tied to BalloonMoveListenerTop.
                    org.andengine.c.e.e baloon = new org.andengine.c.e.e(this.z(),
		        			800,
		        			this.levelScene.resources.balloonTexture, 
		        			this.levelScene.vertexManager);
		        	
		        	baloon.J();
		        	
		        	if(this.levelScene.resources.balloonSound != null){
		        		this.levelScene.resources.balloonSound.e();
		        	}
		        	
		        	baloon.a(new l(2, baloon.A(), this.A() + 160, new BalloonMoveListenerTop(ItemBlockTop.this, baloon)));
		        	p baloonJump = new p(
		        			new o(1, 0.95f, 1.05f),
	                        new o(1, 1.05f, 0.95f));
		        	
		        	baloon.a(new org.andengine.c.a.i(baloonJump));
		        	this.levelScene.c(baloon);
		        }
	        }
	    }
        // Runs for every qualifying hit, including one whose content list is empty.
        this.finishBlockHit();
        }
        }
    }
