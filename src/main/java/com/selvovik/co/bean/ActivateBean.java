/*
 * Stores a member's activation data through setters only: a list of per-item ActivateListBean
 * records and a CertInfoBeam. No getters exist, so nothing in this class reads the values back
 * once they are set.
 */
package com.selvovik.co.bean;

import java.util.List;

/**
 * A member's activation state: the check items (activate_list) and the certificate info.
 */
public class ActivateBean {
    /**
     * Null until setActivate_list runs; the list is kept as given, not copied.
     */
    private List<ActivateListBean> activate_list;
    private CertInfoBeam cert_info;

    public void setActivate_list(List<ActivateListBean> activate_list) {
        this.activate_list = activate_list;
    }

    public void setCert_info(CertInfoBeam cert_info) {
        this.cert_info = cert_info;
    }

    /**
     * One check-item record: the item, the member and target task it belongs to, an int state, who
     * operated on it, create and update times and a free-text remark. The times are kept as plain
     * strings, unparsed.
     */
    public static class ActivateListBean {
        private String uid;
        private String check_item;
        private String member_id;
        /**
         * The only numeric field; its codes are not interpreted here, and it is 0 until set.
         */
        private int state;
        private String create_time;
        private String target_task_id;
        private String operator_id;
        private String operator_name;
        private String update_time;
        private String remark;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCheck_item(String check_item) {
            this.check_item = check_item;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setTarget_task_id(String target_task_id) {
            this.target_task_id = target_task_id;
        }

        public void setOperator_id(String operator_id) {
            this.operator_id = operator_id;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Declares no fields, so an instance carries no certificate data.
     */
    public static class CertInfoBeam {
    }
}
