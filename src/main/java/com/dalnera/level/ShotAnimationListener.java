package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.entity.enemy.Projectile;

    /**
     * When the shooting animation ends, fires one projectile from the shooter's front edge.
     */
    final class ShotAnimationListener implements org.andengine.c.e.a_2.a_3 {
        final ShootingEnemy shot;

        ShotAnimationListener(ShootingEnemy shot) {
            this.shot = shot;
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
			// The sound plays only while the shooter is on screen and shooting is on; the
			// projectile is fired either way.
			if(!shot.a(shot.levelScene.scene)) {
                if(shot.levelScene.shootingEnabled && shot.levelScene.resources.shotSound != null) shot.levelScene.resources.shotSound.e();
			}
        // Spawn x sits a quarter of the shot's width past the shooter's left edge.
        Projectile projectile = new ShotProjectile(this, shot.z()-shot.B()/2 - shot.levelScene.resources.shotTexture.b()/4,shot.A(),
        		shot.levelScene.resources.shotTexture, shot.levelScene.vertexManager, shot.levelScene.physicsWorld, BodyDef.BodyType.KinematicBody, 
        		LevelScene.ENEMY_CATEGORY, shot.levelScene.scene);
        projectile.setSpeed(0.7f);
        shot.levelScene.c(projectile);
        // Resets the shooter to frame 0 after firing.
        shot.d(0);
		}
    }
