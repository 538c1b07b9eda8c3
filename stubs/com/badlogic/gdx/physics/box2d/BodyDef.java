package com.badlogic.gdx.physics.box2d;

/** Stand-in for Box2D's body definition: its body types. */
public class BodyDef {
    public enum BodyType { StaticBody, KinematicBody, DynamicBody }
}
