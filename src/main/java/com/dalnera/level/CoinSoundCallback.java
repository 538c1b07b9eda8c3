/*
 * ItemBlock registers this with 0.1f after a coin hit; when it fires, it triggers coinSound.e(),
 * but only if that sound is not null.
 */
package com.dalnera.level;

    final class CoinSoundCallback implements org.andengine.b.b.b.a_2 {
        final ItemBlock itemBlock;
    	
        CoinSoundCallback(ItemBlock itemBlock) {
            this.itemBlock = itemBlock;
        }

        @Override
        public void a(org.andengine.b.b.b.b pTimerHandler) {
    	if(itemBlock.levelScene.resources.coinSound != null) {
    		itemBlock.levelScene.resources.coinSound.e();
    	}
    	}
    }
