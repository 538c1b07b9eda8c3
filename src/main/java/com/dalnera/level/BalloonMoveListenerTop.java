package com.dalnera.level;

/** BalloonMoveListener for a balloon from an ItemBlockTop. */
final class BalloonMoveListenerTop extends BalloonMoveListener {
    /**
     * This behaves the same as BalloonMoveListener; it only takes the level from an ItemBlockTop.
     */
    BalloonMoveListenerTop(ItemBlockTop itemBlockTop, org.andengine.c.e.e baloon) { super(itemBlockTop.levelScene, baloon); }
}
