package com.badlogic.gdx.math;

/** Stand-in for Box2D's vector: a is x, b is y. */
public class Vector2 {
    public float a, b;
}
