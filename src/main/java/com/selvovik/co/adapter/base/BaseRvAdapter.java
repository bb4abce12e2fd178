/*
 * Subclasses supply onCreateViewHolder and onBindViewHolder; this class only stores the context
 * and list, and builds one inflater in the constructor.
 */
package com.selvovik.co.adapter.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.List;

/**
 * RecyclerView adapter over a list: gives subclasses the context (b()) and its inflater (d()).
 */
public abstract class BaseRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mContext;
  private List<?> mList;
  private LayoutInflater mInflater;

  public BaseRvAdapter(@NonNull Context context, List<?> list) {
    this.mContext = context;
    this.mList = list;
    this.mInflater = LayoutInflater.from(context);
  }

  protected Context b() {
    return mContext;
  }

  protected LayoutInflater d() {
    return mInflater;
  }

  @Override public int getItemCount() {
    // Reads the size on every call, so edits to the same list object count after a notify; a null
    // list throws here.
    return mList.size();
  }
}
