package com.badlogic.gdx.physics.box2d;

/** Stand-in for Box2D's fixture definition: nothing is simulated, so it holds nothing. */
public class FixtureDef {
}
