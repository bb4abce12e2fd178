/*
 * Builds a fragment's view from the layout id a() returns, binds the annotated views with
 * ButterKnife and then calls b(), so subclasses set up the screen once the views exist. A
 * SwipeRefreshLayout pull can also be wired to a RefreshDataListener.
 */
package com.selvovik.co.module.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * A fragment that inflates the layout a() names, binds its views and then runs b().
 */
public abstract class NetworkBaseFragment extends Fragment {

    public interface RefreshDataListener {
        void refreshData();
    }

    protected abstract int a();

    protected abstract void b();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(a(), container, false);
        ButterKnife.bind(this, view);
        // b() runs after binding, so the bound fields are already set when it reads them.
        b();
        return view;
    }

    /**
     * Reloads through the listener when the officer pulls the list down
     */
    protected void setPullDownRefreshDownListener(SwipeRefreshLayout swipe, final RefreshDataListener listener) {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Called on every pull; nothing here stops the spinner, so the listener's side has
                // to call setRefreshing(false).
                listener.refreshData();
            }
        });
    }
}
