/*
 * A diamond spawned by ItemBlock. When a living player touches it, it is consumed and gives the
 * pickup sound and 350 points.
 */
package com.dalnera.level;

import com.dalnera.entity.item.ItemSprite;

    final class DiamondPickup extends ItemSprite {
    	final ItemBlock itemBlock;
    	boolean collected = false;

        DiamondPickup(ItemBlock itemBlock, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject) {
        	super(pX, pY, pTextureRegion, pVertexBufferObject);
    		this.itemBlock = itemBlock;
    	}
        
        @Override
        public void checkPickup() {
    		// collected makes this one-shot, so later checks after consume() cannot score again; a
    		// dead player never picks it up.
    		if(!this.collected && this.itemBlock.levelScene.player.a(this) && !this.itemBlock.levelScene.player.dead){
    			this.consume();
    			this.collected = true;
    			if(this.itemBlock.levelScene.resources.pickupSound != null){
    				this.itemBlock.levelScene.resources.pickupSound.e();
    			}
    			this.itemBlock.levelScene.addScore(350);
    		}
    	}
    }
