/*
 * Handles the callbacks for the boss death sequence that BossDefeat.onDeathStart starts. a()
 * triggers the boss start sound, a(int) spawns one BossDeathProjectile when its argument reaches
 * 6, and c() hands control back to the boss through a(...) with the values 160, 160.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

    final class BossAnimationListener implements org.andengine.c.e.a_2.a_3 {
        final BossDefeat bossDefeat;

        BossAnimationListener(BossDefeat bossDefeat) {
            this.bossDefeat = bossDefeat;
        }
    
		@Override
		public void a() {
			if(bossDefeat.levelScene.resources.bossStartSound != null) bossDefeat.levelScene.resources.bossStartSound.e();
		}

		@Override
		public void b() {
			
		}

		@Override
		public void a(int currentLoopCount) {
			// Only the value 6 triggers the hit sound and the projectile; every other count does
			// nothing.
			if(currentLoopCount == 6) {
           	 if(bossDefeat.levelScene.resources.bossHitSound != null) bossDefeat.levelScene.resources.bossHitSound.e();
                // The projectile starts at the boss's z() minus half its B() and at its A() minus
                // 40, as a kinematic body in ENEMY_CATEGORY.
                BossDeathProjectile projectile = new BossDeathProjectile(this, bossDefeat.z() - bossDefeat.B() / 2,
                        bossDefeat.A() - 40,
               		bossDefeat.levelScene.resources.bossTexture, 
               		bossDefeat.levelScene.vertexManager, 
               		bossDefeat.levelScene.physicsWorld, BodyDef.BodyType.KinematicBody,
               		LevelScene.ENEMY_CATEGORY,
               		bossDefeat.levelScene.camera);

               bossDefeat.levelScene.c(projectile);
            }
		}

		@Override
		public void c() {
			bossDefeat.a(new long[]{160, 160}, null);
		}
    }
