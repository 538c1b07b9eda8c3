package com.dalnera.entity;

/** The kinds of boss that a map names, each with the speed of its shots in px per ms. */
public enum BossType {
    /**
     * Projectile multiplies this by 1000, so WALKER shots move 500 px per second and FLYER shots
     * 800.
     */
    WALKER(0.5f), FLYER(0.8f);

    public final float shotSpeed;

    BossType(float shotSpeed) { this.shotSpeed = shotSpeed; }
}
