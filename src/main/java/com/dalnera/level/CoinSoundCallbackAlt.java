/*
 * Same as CoinSoundCallback, but ItemBlock registers it for the single bonus coin once
 * canSpawnCoin is false; a null coinSound is skipped.
 */
package com.dalnera.level;

    final class CoinSoundCallbackAlt implements org.andengine.b.b.b.a_2 {
        final ItemBlock itemBlock;
    	
        CoinSoundCallbackAlt(ItemBlock itemBlock) {
            this.itemBlock = itemBlock;
        }

        @Override
        public void a(org.andengine.b.b.b.b pTimerHandler) {
    	if(itemBlock.levelScene.resources.coinSound != null) {
    		itemBlock.levelScene.resources.coinSound.e();
    	}
    	}
    }
