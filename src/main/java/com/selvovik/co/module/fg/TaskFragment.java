/*
 * Shows the task dashboard: counts of pending work plus entry rows that open other screens, with
 * some rows hidden according to the stored user's position. On setup it reads the user from
 * PreferenceUtil, sets row visibility, requests the counts and registers pull-to-refresh. The same
 * request runs again on every pull and on each resume while the fragment is visible. One shared
 * callback writes the counts into three text views and stops the refresh spinner. The sign-in
 * entry first checks Google Play services and otherwise shows a hint dialog that leads on to the
 * platform's own error dialog.
 */
package com.selvovik.co.module.fg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.selvovik.co.R;
import com.selvovik.co.bean.Task;
import com.selvovik.co.bean.User;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ClientDocumentListActivity;
import com.selvovik.co.module.LoanFollowUpListActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.task.PortfolioClientListActivity;
import com.selvovik.co.module.ac.task.RequestRegisterActivity;
import com.selvovik.co.module.ac.task.TaskActivity;
import com.selvovik.co.module.ac.task.signin.SignInMapActivity;
import com.selvovik.co.module.base.NetworkBaseFragment;
import com.selvovik.co.module.fg.task.PromotionListActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.widget.dialog.HintDialog;

/**
 * 任务-Fragment
 */

public class TaskFragment extends NetworkBaseFragment {

    /**
     * Check-application count, rewritten from the consult task number on every successful refresh.
     */
    @BindView(R.id.tv_fg_task_check_application)
    TextView mTvCheckApplication;
    /**
     * Portfolio count label, left blank instead of showing zero.
     */
    @BindView(R.id.tv_fg_task_request_portfolio)
    TextView mTvPortfolioCount;
    /**
     * Combined task count, the sum of four counters from the same response.
     */
    @BindView(R.id.tv_fg_task_task_log)
    TextView mTvTaskCount;
    @BindView(R.id.ll_fg_task_request_portfolio)
    LinearLayout llPortfolio;
    /**
     * Pull-down container; its spinner is stopped only in the callback's onHideing, so every count
     * request has to report through that callback.
     */
    @BindView(R.id.swipe)
    SuperSwipeRefreshLayout mSwipe;
    /**
     * Anchor view passed to AppUtil.errorHint when the count request fails.
     */
    @BindView(R.id.ll_task)
    RelativeLayout mLlTask;
    @BindView(R.id.ll_fg_task_check_application)
    LinearLayout mLlCheckApplication;
    @BindView(R.id.tv_fg_task_promotion)
    TextView mTvPromotion;
    @BindView(R.id.ll_fg_task_promotion)
    LinearLayout llPromotion;

    @BindView(R.id.tv_fg_task_request_document_with_pic)
    TextView mTvDocumentTitile;
    @BindView(R.id.tv_fg_task_sign_in)
    TextView tvSignInTitle;
    @BindView(R.id.view_space)
    View viewSpace;
    @BindView(R.id.ll_fg_task_request_register)
    LinearLayout llRegister;
    @BindView(R.id.ll_fg_task_request_document)
    LinearLayout llDocument;
    @BindView(R.id.ll_fg_task_request_loan_follow_up)
    LinearLayout llFollowUp;

    /**
     * Created on the first missing-services result and then reused, so its listener keeps the
     * googleApi and resultCode captured by that first check.
     */
    private HintDialog mHintDialog;

    /**
     * Returns a new fragment on every call; nothing is cached.
     */
    public static TaskFragment getInstance() {
        return new TaskFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    protected int a() {
        return R.layout.fragment_layout_main_task;
    }

    /**
     * Sets row visibility from the stored position, then requests the counts and attaches the
     * refresh listener.
     */
    @Override
    protected void b() {
        // getUser always returns a User, but its position is null when none was saved; the
        // constant-first equals calls then match nothing, and every row stays visible.
        User user = PreferenceUtil.getInstance().getUser();
        if (Constants.userPosition.credit_controller.toString().equals(user.getUser_position())) {
            mLlCheckApplication.setVisibility(View.GONE);
        } else {
            mLlCheckApplication.setVisibility(View.VISIBLE);
        }

        // Runs after the credit controller check, so a branch manager always ends with the
        // check-application row hidden; in the else branch that row keeps whatever the first check
        // set.
        if (Constants.userPosition.branch_manager.toString().equals(user.getUser_position())) {
            tvSignInTitle.setVisibility(View.GONE);
            mLlCheckApplication.setVisibility(View.GONE);
            llPromotion.setVisibility(View.GONE);
            llRegister.setVisibility(View.GONE);
            llDocument.setVisibility(View.GONE);
            llFollowUp.setVisibility(View.GONE);
            viewSpace.setVisibility(View.GONE);
        } else {
            tvSignInTitle.setVisibility(View.VISIBLE);
            llPromotion.setVisibility(View.VISIBLE);
            llRegister.setVisibility(View.VISIBLE);
            llDocument.setVisibility(View.VISIBLE);
            llFollowUp.setVisibility(View.VISIBLE);
            viewSpace.setVisibility(View.VISIBLE);
        }


        // Counts are requested before the refresh listener is attached; both paths report to the
        // same callback.
        getTaskNum();
        setListeners();
    }

    private void setListeners() {
        setPullDownRefreshDownListener(mSwipe, new RefreshDataListener() {
            @Override
            public void refreshData() {
                getTaskNum();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the request on resume; it gets fresh counts on its next pull or
        // its next visible resume.
        if (isVisible()) {
            getTaskNum();
        }
    }


    /**
     * One handler serves all entry rows, and the clicked view id picks the target screen.
     */
    @OnClick({R.id.tv_fg_task_sign_in, R.id.ll_fg_task_check_application,
            R.id.ll_fg_task_request_portfolio,
            R.id.ll_fg_task_task_log, R.id.ll_fg_task_request_register,
            R.id.ll_fg_task_request_document,
            R.id.ll_fg_task_request_loan_follow_up, R.id.ll_fg_task_promotion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fg_task_check_application:
                String url ;
                url = "https://portal.example/microbank/wap_operator/index.php?act=request&op=checkApplication&source=app&lang=" + GlobalModel.LANGMODEL;
                // Opens the check-application page with the current language appended as lang,
                // empty strings for the two middle arguments, and back type 0, where BizJumpUtil
                // passes 1.
                WebViewActivity.launch(getActivity(), url, "", "", 0);

                break;
            case R.id.ll_fg_task_request_portfolio:
                PortfolioClientListActivity.launch(getActivity());
                break;
            case R.id.ll_fg_task_task_log:
                TaskActivity.launch(getActivity());
                break;
            // Sign-in goes through the services check rather than opening the map screen directly.
            case R.id.tv_fg_task_sign_in:
                isInstallGooglePlayServer();
                break;
            case R.id.ll_fg_task_request_register:
                RequestRegisterActivity.launch(getActivity());
                break;
            case R.id.ll_fg_task_promotion:
                PromotionListActivity.launch(getActivity());
                break;
            case R.id.ll_fg_task_request_document:
                ClientDocumentListActivity.launch(getActivity());
                break;
            case R.id.ll_fg_task_request_loan_follow_up:
                LoanFollowUpListActivity.launch(getActivity());
                break;
        }
    }

    /**
     * 判断是否安装google play 服务
     */
    private void isInstallGooglePlayServer() {

        final GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        final int resultCode = googleApi.isGooglePlayServicesAvailable(getActivity());
        // Any result other than SUCCESS, for example a missing or outdated services package, takes
        // the dialog path.
        if (resultCode == ConnectionResult.SUCCESS) {
            SignInMapActivity.launch(getActivity());
        } else {

            if (mHintDialog == null) {
                mHintDialog = new HintDialog(getActivity(), getString(R.string.please_install_Google_play_service), true,
                        new HintDialog.PromptDialogButtonListener() {
                            @Override
                            public void onResult(int which) {
                                // Dismisses the hint first, then shows the platform error dialog
                                // for the stored resultCode with request code 0.
                                mHintDialog.dismiss();
                                googleApi.getErrorDialog(getActivity(), resultCode, 0).show();
                            }
                        });
            }
            mHintDialog.show();
        }
    }

    private void getTaskNum() {
        // Each request builds a new presenter, and overlapping requests all report to the same
        // callback, so the last success to arrive sets the labels.
        new TaskPresenter().getCheckApplicationTaskNum(getTaskNumberCallback);
    }

    /**
     * Shared by setup, resume and pull-to-refresh.
     */
    private IHttpBeanCallback<Task> getTaskNumberCallback = new IHttpBeanCallback<Task>() {
        @Override
        public void onSuccess(Task bean) {
            mTvCheckApplication.setText(String.valueOf(bean.getTaskLoanConsult()));
            // A count of 3 shows "3"; a count of 0 or less shows an empty label.
            mTvPortfolioCount.setText(bean.getTaskPmsProtfolio() > 0 ? String.valueOf(bean.getTaskPmsProtfolio()) : "");
            // For counters of 2, 1, 0 and 3, the label shows 6.
            int taskCount = bean.getTaskOverContract() + bean.getTaskFallingDue() + bean.getTaskWriteOffCount() + bean.getTaskOldWritOffCount();
            mTvTaskCount.setText(String.valueOf(taskCount));
        }

        @Override
        public void onShowing() {

        }

        @Override
        public void onFailed(int code, String msg) {
            // On failure the previous counts stay on screen, and the error is reported through
            // AppUtil.errorHint, anchored on mLlTask.
            AppUtil.errorHint(getActivity(), code, msg, mLlTask);
        }

        @Override
        public void onHideing() {
            // Ends the pull-to-refresh animation.
            mSwipe.setRefreshing(false);
        }
    };


}
