/*
 * Timer callback that reaches coinSound through the PowerUpBlock's levelScene and triggers e()
 * only when the sound is not null.
 */
package com.dalnera.level;

    final class PowerUpSoundCallback implements org.andengine.b.b.b.a_2 {
        final PowerUpBlock powerUp;

        PowerUpSoundCallback(PowerUpBlock powerUp) {
            this.powerUp = powerUp;
        }

        @Override
        public void a(org.andengine.b.b.b.b pTimerHandler) {
        if(powerUp.levelScene.resources.coinSound != null) powerUp.levelScene.resources.coinSound.e();
        }
    }
