/*
 * A diamond spawned by ItemBlockTop. On touch by a living player it is consumed and gives the
 * pickup sound and 350 points.
 */
package com.dalnera.level;

import com.dalnera.entity.item.ItemSprite;

    final class DiamondPickupTop extends ItemSprite {
    	final ItemBlockTop itemBlockTop;
    	boolean collected = false;
    	
		DiamondPickupTop(ItemBlockTop itemBlockTop, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObject) {
			super(pX, pY, pTextureRegion, pVertexBufferObject);
			this.itemBlockTop = itemBlockTop;
		}
		
		@Override
		public void checkPickup() {
			// collected stops repeat scoring on later checks, and a dead player never collects it.
			if(!this.collected && this.itemBlockTop.levelScene.player.a(this) && !this.itemBlockTop.levelScene.player.dead){
				this.consume();
				this.collected = true;
				if(this.itemBlockTop.levelScene.resources.pickupSound != null){
					this.itemBlockTop.levelScene.resources.pickupSound.e();
				}
				this.itemBlockTop.levelScene.addScore(350);
			}
		}
	}
