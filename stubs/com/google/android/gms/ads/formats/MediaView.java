// Stand-in for the ad SDK (no ad server here): the view that shows a native ad's media.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public Drawable mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The SDK's MediaView takes MediaContent, not a Drawable.
     */
    public void setMediaContent(Drawable mediaContent) {
        this.mediaContent = mediaContent;
        if (mediaContent != null) {
            setBackground(mediaContent);
        }
    }
}
