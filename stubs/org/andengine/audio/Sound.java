package org.andengine.audio;

/** Stand-in for the engine's sound and music: e() plays (counted), f() stops; no sound is made. */
public class Sound {
    public int plays;
    public boolean playing;

    public void e() {
        plays++;
        playing = true;
    }

    public void f() { playing = false; }
}
