package org.andengine.c.e;

/** Stand-in for the engine's animated sprite: plays frames of given lengths in ms; the frame shown is tile. */
public class a_2 extends e {
    /** Animation listener: started, frame changed, loop n ended, finished. */
    public interface a_3 {
        void a();
        void b();
        void a(int loop);
        void c();
    }

    public int tile;
    long[] frames;
    int loops, loop;
    float elapsed;
    a_3 listener;
    boolean running;

    public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
    }

    /** Loops for ever. */
    public void a(long[] frames, a_3 listener) { animate(frames, -1, listener); }

    /** Plays seven loops. */
    public void b(long[] frames, a_3 listener) { animate(frames, 7, listener); }

    /** Plays the frames loops times (for ever when negative). */
    public void animate(long[] frames, int loops, a_3 listener) {
        this.frames = frames;
        this.loops = loops;
        this.listener = listener;
        loop = tile = 0;
        elapsed = 0;
        running = true;
        if (listener != null) listener.a();
    }

    /** Stops on the given tile. */
    public void d(int tile) {
        running = false;
        this.tile = tile;
    }

    @Override
    protected void onManagedUpdate(float seconds) {
        elapsed += seconds * 1000;
        while (running && elapsed >= frames[tile]) {
            elapsed -= frames[tile];
            a_3 l = listener;
            if (++tile < frames.length) {
                if (l != null) l.b();
                continue;
            }
            tile = 0;
            if (l != null) l.a(++loop);
            if (loops >= 0 && loop >= loops) {
                running = false;
                if (l != null) l.c();
            }
        }
    }
}
