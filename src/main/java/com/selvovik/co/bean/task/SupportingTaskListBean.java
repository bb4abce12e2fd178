/*
 * Holds the values of one supporting-task list entry in the nested Data class. These are the
 * client name and phone, branch, contract number, currency and balance, two users' code names, an
 * end date, a detail url and a list of task types. Every value is a string with only a getter, so
 * amounts and dates arrive and leave as text.
 */
package com.selvovik.co.bean.task;

import java.util.List;

public class SupportingTaskListBean {

    public static class Data {
        private String display_name;
        private String phone_id;
        private String list_branch_code;
        private String contract_sn;
        private String currency;
        private String settlement_balance;
        private String primary_user_code_name;
        private String to_user_code_name;
        private String date_end;
        private String client_detail_url;
        private List<TaskTypeList> task_type_list;

        public String getDisplay_name() {
            return display_name;
        }

        public String getPhone_id() {
            return phone_id;
        }

        public String getList_branch_code() {
            return list_branch_code;
        }

        public String getContract_sn() {
            return contract_sn;
        }

        public String getCurrency() {
            return currency;
        }

        public String getSettlement_balance() {
            return settlement_balance;
        }

        public String getPrimary_user_code_name() {
            return primary_user_code_name;
        }

        public String getTo_user_code_name() {
            return to_user_code_name;
        }

        public String getDate_end() {
            return date_end;
        }

        public String getClient_detail_url() {
            return client_detail_url;
        }

        /**
         * Returns the field itself, not a copy, so a caller that changes the list changes this
         * bean. It is null if the field was never set.
         */
        public List<TaskTypeList> getTask_type_list() {
            return task_type_list;
        }

        public static class TaskTypeList {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
