package com.dalnera.level;

/** When the balloon from an ItemBlock arrives, the player gets one life more and the balloon goes. */
class BalloonMoveListener implements Runnable {
    final LevelScene levelScene;
    final org.andengine.c.e.e baloon;

    /**
     * The balloon's level is the one that the ItemBlock belongs to.
     */
    BalloonMoveListener(ItemBlock itemBlock, org.andengine.c.e.e baloon) { this(itemBlock.levelScene, baloon); }

    BalloonMoveListener(LevelScene levelScene, org.andengine.c.e.e baloon) {
        this.levelScene = levelScene;
        this.baloon = baloon;
    }

    @Override
    public void run() {
        // Each run adds exactly one life. The HUD is refreshed before the balloon leaves.
        this.levelScene.lives++;
        this.levelScene.updateHud();
        this.baloon.detachSelf();
    }
}
