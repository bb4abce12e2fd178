/*
 * Binds a list of ContactBean contracts into a RecyclerView of contact cards and opens a contract
 * detail web page when a card is tapped. The constructor passes the list to BaseRvAdapter and also
 * keeps it in mListData, which both onBindViewHolder and the click handler index by position. A
 * click builds a query string from the contract id plus the current user's uid and token held by
 * GlobalModel, and hands it to WebViewActivity.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ContactBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class ContactRvAdatper extends BaseRvAdapter {

  private String TAG = "ContactRvAdapter";
  private List<ContactBean> mListData;

  public ContactRvAdatper(@NonNull Context context, List<ContactBean> list) {
    super(context, list);
    // mListData refers to the list passed in rather than a copy of it.
    this.mListData = list;
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    View view = d().inflate(R.layout.layout_contact_item, parent, false);
    return new ViewHodler(view);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ViewHodler hodler = (ViewHodler) holder;
    ContactBean contactBean = mListData.get(position);
    hodler.mTvAmount.setText(AppUtil.formatAmountString(contactBean.getAmount()));
    hodler.mTvPhone.setText(contactBean.getPhone());
    hodler.mTvOverDays.setText(contactBean.getOverdue_days());
    hodler.mTvProduct.setText(contactBean.getCategory_name());
    hodler.mTvStartdate.setText(contactBean.getStart_date());
    hodler.mTvState.setText(contactBean.getState_des());
    // The currency is wrapped into the label, e.g. a currency of "USD" gives "Amount(USD)".
    hodler.mTvAmountTips.setText("Amount(" + contactBean.getCurrency() + ")");
    // The phone number is only shown for overdue contracts
    if (Integer.parseInt(contactBean.getOverdue_days()) <= 0) {
      // getOverdue_days must hold a plain integer string for parseInt; "5" shows the phone row and
      // its separator, while "0" or "-1" hides both.
      hodler.mLayoutPhone.setVisibility(View.GONE);
      hodler.mViewPhone.setVisibility(View.GONE);
    } else {
      hodler.mLayoutPhone.setVisibility(View.VISIBLE);
      hodler.mViewPhone.setVisibility(View.VISIBLE);
    }
  }

  class ViewHodler extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.tv_amount) TextView mTvAmount;
    @BindView(R.id.tv_product) TextView mTvProduct;
    @BindView(R.id.tv_over_days) TextView mTvOverDays;
    @BindView(R.id.tv_contact_start_date) TextView mTvStartdate;
    @BindView(R.id.tv_state) TextView mTvState;
    @BindView(R.id.tv_amount_tips) TextView mTvAmountTips;
    @BindView(R.id.ll_phone_number) LinearLayout mLayoutPhone;
    @BindView(R.id.view_phone_number) View mViewPhone;
    @BindView(R.id.tv_phone_number) TextView mTvPhone;

    public ViewHodler(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
      // getAdapterPosition is read at click time, so it gives the item's current index in
      // mListData even if items moved after binding.
      String contractId = mListData.get(getAdapterPosition()).getContract_id();
      WebViewActivity.launch(b(), "https://app.lender.example/microbank/wap_operator/index.php?"
          + urlParameter(contractId), "", "", 1);
    }

    /**
     * Each dynamic value goes through Uri.encode so a space or & in an id or token cannot break
     * the query, e.g. contract id "A 1" becomes contract_id=A%201.
     */
    private String urlParameter(String contractId) {
      StringBuffer sb = new StringBuffer();
      sb.append("act=report");
      sb.append("&op=showContractDetail");
      sb.append("&contract_id=").append(Uri.encode(contractId));
      sb.append("&officer_id=").append(Uri.encode(GlobalModel.getInstance().getCurUser().getUid()));
      sb.append("&token=").append(Uri.encode(GlobalModel.getInstance().getCurUser().getToken()));
      return sb.toString();
    }
  }
}
