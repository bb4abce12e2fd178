/*
 * Callback that hands the tapped list item back, typed by T.
 */
package com.selvovik.co.adapter;

/**
 * Told which item of a list was tapped.
 */
public interface ItemOnClickListener<T> {
    void onItemClick(T item);
}
