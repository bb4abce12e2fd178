/*
 * Shows task-type names as rows inflated from item_task_type, one per TaskTypeList entry, and
 * passes a tapped row's entry to the listener given through setOnClickListener. The list starts as
 * an empty ArrayList, so the adapter shows zero rows until setData swaps in a new list and redraws
 * every row. Data and listener are set independently and in either order, but the listener must be
 * in place before the user taps a row.
 */
package com.selvovik.co.adapter.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.ItemOnClickListener;
import com.selvovik.co.bean.task.SupportingTaskListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The task types of a supporting task (a grid in its row); a tap goes to the click listener.
 */
public class TaskTypeListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty rather than null, so getItemCount returns 0 before setData runs.
     */
    List<SupportingTaskListBean.Data.TaskTypeList> dataList = new ArrayList<>();
    Context context;
    ItemOnClickListener<SupportingTaskListBean.Data.TaskTypeList> onClickListener;

    public TaskTypeListAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(ItemOnClickListener<SupportingTaskListBean.Data.TaskTypeList> onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show only after another
     * notify; passing null makes getItemCount throw.
     */
    public void setData(List<SupportingTaskListBean.Data.TaskTypeList> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_type, viewGroup, false);
        return new TaskTypeListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvTaskTypeName.setText(dataList.get(i).getName());
        // The click reads dataList at the position bound here and calls the listener with no null
        // check.
        holder.itemView.setOnClickListener(v -> onClickListener.onItemClick(dataList.get(i)));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife fills this view when the holder is constructed.
         */
        @BindView(R.id.tv_task_type_name)
        TextView tvTaskTypeName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
