/*
 * A RecyclerView subclass with only the XML inflation constructor, so layouts can inflate it, but
 * code cannot build it from a Context alone.
 */
package com.selvovik.co.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView that list rows hold (the supporting task's task-type grid).
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
