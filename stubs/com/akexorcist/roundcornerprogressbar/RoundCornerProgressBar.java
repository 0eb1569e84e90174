// Stand-in for a rounded progress bar library: a plain horizontal progress bar view.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RoundCornerProgressBar extends ProgressBar {

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
