package org.andengine.c;

import java.util.ArrayList;
import java.util.List;
import org.andengine.b.b.b.b;
import org.andengine.c.a.Modifier;

/** Stand-in for the engine's entity: a box (centre x, y up) with children, timers and modifiers; nothing is drawn. */
public class b_2 {
    /**
     * Modifiers set scale, but the overlap and camera tests use the unscaled width and height.
     */
    public float x, y, width, height, scale = 1;
    public b_2 parent;
    public final List<b_2> children = new ArrayList<>();
    final List<b> timers = new ArrayList<>();
    protected final List<Modifier> modifiers = new ArrayList<>();

    public b_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float z() { return x; }
    public float A() { return y; }
    public float B() { return width; }
    public float D() { return height; }

    /** Whether the boxes overlap. */
    public boolean a(b_2 o) { return Math.abs(x - o.x) < (width + o.width) / 2 && Math.abs(y - o.y) < (height + o.height) / 2; }

    /** Whether the box is wholly outside the camera. */
    public boolean a(org.andengine.b.a.a_2 c) {
        return x + width / 2 < c.x || x - width / 2 > c.x + c.width || y + height / 2 < c.y || y - height / 2 > c.y + c.height;
    }

    public void a(b timer) { timers.add(timer); }
    public void a(Modifier modifier) { modifiers.add(modifier); }

    /** Attaches a child, taking it from its former parent. */
    public void c(b_2 child) {
        child.detachSelf();
        child.parent = this;
        children.add(child);
    }

    public void detachSelf() {
        if (parent != null) parent.children.remove(this);
        parent = null;
    }

    /** Runs the timers, the modifiers, onManagedUpdate, then the children. */
    public void onUpdate(float seconds) {
        for (b timer : new ArrayList<>(timers)) if (timer.tick(seconds)) timers.remove(timer);
        for (Modifier modifier : new ArrayList<>(modifiers)) if (modifier.update(this, seconds)) modifiers.remove(modifier);
        onManagedUpdate(seconds);
        for (b_2 child : new ArrayList<>(children)) if (child.parent == this) child.onUpdate(seconds);
    }

    protected void onManagedUpdate(float seconds) {}
}
