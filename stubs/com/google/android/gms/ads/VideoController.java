// Stand-in for the Google Mobile Ads video controller. No ad carries video.
package com.google.android.gms.ads;

public final class VideoController {

    public VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {}
    }
}
