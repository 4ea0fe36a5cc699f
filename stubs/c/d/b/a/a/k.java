package c.d.b.a.a;

/**
 * Stand-in for Google Mobile Ads' video controller, under the shrunk name its callers use. No
 * video plays here, so its callbacks are never called.
 */
public final class k {

    private final boolean hasVideo;

    public k(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void a(a_2 callbacks) {
    }

    /** Whether the ad has a video. */
    public boolean a() {
        return hasVideo;
    }

    /** Video events: a() is the end of the video. */
    public abstract static class a_2 {

        public void a() {
        }
    }
}
