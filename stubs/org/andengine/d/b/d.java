package org.andengine.d.b;

/** Stand-in for a TMX map object: its type, box (from the map's top left) and properties in file order. */
public class d {
    public String type;
    public float x, y, width, height;
    public final i<g> e = new i<>();
}
