package org.andengine.d.b;

/** Stand-in for the engine's list of TMX properties. */
public class i<T> extends java.util.ArrayList<T> {
}
