/*
 * ItemBlockTop registers this with 0.1f after its coin hit; it triggers coinSound.e() only when
 * the sound is not null.
 */
package com.dalnera.level;

    final class CoinSoundListener implements org.andengine.b.b.b.a_2 {
    	final ItemBlockTop itemBlockTop;
    	
        CoinSoundListener(ItemBlockTop itemBlockTop) {
            this.itemBlockTop = itemBlockTop;
        }

		@Override
		public void a(org.andengine.b.b.b.b pTimerHandler) {
			if(itemBlockTop.levelScene.resources.coinSound != null) {
				itemBlockTop.levelScene.resources.coinSound.e();
			}
		}
    }
