/*
 * Listener for a ShootingEnemy. Only c() has a body: it triggers shotSound when a(camera) is false
 * and shooting is enabled, then always spawns a ShotProjectile at speed 0.7 and calls d(0) on the
 * shooter.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.entity.enemy.Projectile;

    final class ShotAnimationListener implements org.andengine.c.e.a_2.a_3 {
        final ShootingEnemy shooter;

        ShotAnimationListener(ShootingEnemy shooter) {
            this.shooter = shooter;
        }

		@Override
		public void a() {
			
		}

		@Override
		public void b() {			
		}

		@Override
		public void a(int currentLoopCount) {
			
		}

		@Override
		public void c() {
			if(!shooter.a(shooter.levelScene.camera)) {
                if(shooter.levelScene.shootingEnabled && shooter.levelScene.resources.shotSound != null) shooter.levelScene.resources.shotSound.e();
			}
        // x is z() minus half of B() minus a quarter of the shot texture's b(); y is the shooter's
        // A(). The projectile is created even when the sound is skipped.
        Projectile projectile = new ShotProjectile(this, shooter.z()-shooter.B()/2 - shooter.levelScene.resources.shotTexture.b()/4,shooter.A(),
        		shooter.levelScene.resources.shotTexture, shooter.levelScene.vertexManager, shooter.levelScene.physicsWorld, BodyDef.BodyType.KinematicBody, 
        		LevelScene.ENEMY_CATEGORY, shooter.levelScene.camera);
        projectile.setSpeed(0.7f);
        shooter.levelScene.c(projectile);
        shooter.d(0);
		}
    }
