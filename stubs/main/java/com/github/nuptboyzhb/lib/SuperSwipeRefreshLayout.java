/*
 * Unlike the library's class, this has no pull-up loading or custom header and footer views, only
 * SwipeRefreshLayout's own API.
 */
package com.github.nuptboyzhb.lib;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Replacement for the unserved SuperSwipeRefreshLayout library: the support SwipeRefreshLayout, whose
 * pull-down refresh and setRefreshing are what the app uses.
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    public SuperSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
