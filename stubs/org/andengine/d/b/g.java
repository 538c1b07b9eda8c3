package org.andengine.d.b;

/** Stand-in for a TMX property: a is its name, b its value. */
public class g {
    public final String a, b;

    public g(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
