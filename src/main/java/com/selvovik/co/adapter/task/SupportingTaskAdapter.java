/*
 * Shows supporting-task records as cards, each with a nested three-column grid of its task types
 * and a tappable client name. Callers fill the list through setData, addData or removeData, each
 * of which redraws everything via notifyDataSetChanged. The listener given to setOnClickListener
 * is not used here directly but is handed to every nested TaskTypeListAdapter, so taps on task
 * types reach the caller. Tapping the client name opens a client detail page in WebViewActivity
 * carrying the current user's uid and token.
 */
package com.selvovik.co.adapter.task;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.BuildConfig;
import com.selvovik.co.R;
import com.selvovik.co.adapter.ItemOnClickListener;
import com.selvovik.co.bean.task.SupportingTaskListBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SupportingTaskAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives.
     */
    List<SupportingTaskListBean.Data> dataList = new ArrayList<>();
    Context context;
    ItemOnClickListener<SupportingTaskListBean.Data.TaskTypeList> onClickListener;


    public SupportingTaskAdapter(Context context) {
        this.context = context;
    }

    /**
     * The listener is read when a card is bound, so cards bound before this call keep the previous
     * listener until they are bound again.
     */
    public void setOnClickListener(ItemOnClickListener<SupportingTaskListBean.Data.TaskTypeList> onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps the given list itself, so later addData and removeData calls change the caller's list
     * too.
     */
    public void setData(List<SupportingTaskListBean.Data> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    public void addData(List<SupportingTaskListBean.Data> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_supporting_task, viewGroup, false);
        return new SupportingTaskAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // An empty or null branch code hides its view; the other texts fall back to "" so a
        // recycled holder never keeps the previous item's text.
        holder.tvListBranchCode.setVisibility(TextUtils.isEmpty(dataList.get(i).getList_branch_code())? View.GONE:View.VISIBLE);
        holder.tvDisplayName.setText(TextUtils.isEmpty(dataList.get(i).getDisplay_name())?"":dataList.get(i).getDisplay_name());
        holder.tvPhoneID.setText(context.getString(R.string.phone_colon) + (TextUtils.isEmpty(dataList.get(i).getPhone_id())?"":dataList.get(i).getPhone_id()));
        holder.tvListBranchCode.setText(TextUtils.isEmpty(dataList.get(i).getList_branch_code())?"":dataList.get(i).getList_branch_code());
        holder.tvContractSn.setText(TextUtils.isEmpty(dataList.get(i).getContract_sn())?"":dataList.get(i).getContract_sn());
        // Currency and balance are joined with one space after the label, e.g. "USD" and "120.50"
        // give the label followed by "USD 120.50".
        holder.tvSettlementBalance.setText(context.getString(R.string.settlement_balance_) + dataList.get(i).getCurrency() + " " + dataList.get(i).getSettlement_balance());
        holder.tvPrimaryCo.setText(context.getString(R.string.primary_co_) +  (TextUtils.isEmpty(dataList.get(i).getPrimary_user_code_name())?"":dataList.get(i).getPrimary_user_code_name()));
        holder.tvSupportStaff.setText(context.getString(R.string.support_staff_) +  (TextUtils.isEmpty(dataList.get(i).getTo_user_code_name())?"":dataList.get(i).getTo_user_code_name()));
        holder.tvSupportExpire.setText(!TextUtils.isEmpty(dataList.get(i).getDate_end())?dataList.get(i).getDate_end():"");
        // A new grid manager and nested adapter are made on every bind, so the inner list always
        // shows this item's task types and the listener current at bind time.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        holder.crvTaskTypeList.setLayoutManager(gridLayoutManager);
        TaskTypeListAdapter taskTypeListAdapter = new TaskTypeListAdapter(context);
        holder.crvTaskTypeList.setAdapter(taskTypeListAdapter);
        taskTypeListAdapter.setOnClickListener(onClickListener);
        taskTypeListAdapter.setData(dataList.get(i).getTask_type_list());

        // The lambda captures the bind-time index i, so the URL comes from whatever item sat at
        // that position when the card was bound.
        holder.tvDisplayName.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(dataList.get(i).getClient_detail_url())) {
                // client_detail_url is appended to API_WEB_HEAD and must already carry a query
                // string, because officer_id and token are added with & rather than ?; e.g.
                // "client.php?id=7" gives API_WEB_HEAD + "client.php?id=7&officer_id=..&token=..".
                WebViewActivity.launch(context,
                        BuildConfig.API_WEB_HEAD + dataList.get(i).getClient_detail_url() + "&officer_id=" + Uri.encode(GlobalModel.getInstance().getCurUser().getUid()) + "&token=" + Uri.encode(GlobalModel.getInstance().getCurUser().getToken()),
                        "", "",
                        0);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * ButterKnife fills these fields from the item_supporting_task layout ids when the constructor
     * runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_display_name)
        TextView tvDisplayName;
        @BindView(R.id.tv_phone)
        TextView tvPhoneID;
        @BindView(R.id.tv_list_branch_code)
        TextView tvListBranchCode;
        @BindView(R.id.tv_contract_sn)
        TextView tvContractSn;
        @BindView(R.id.tv_settlement_balance)
        TextView tvSettlementBalance;
        @BindView(R.id.tv_primary_co)
        TextView tvPrimaryCo;
        @BindView(R.id.tv_support_staff)
        TextView tvSupportStaff;
        @BindView(R.id.tv_support_expire)
        TextView tvSupportExpire;
        @BindView(R.id.crv_task_type_list)
        CustomRecyclerView crvTaskTypeList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
