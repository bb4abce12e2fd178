/*
 * Read-only view of a client's contract: id, amount with currency, category name, start date,
 * state description, overdue days and phone. Every value, amount and overdue days included, is a
 * string without a setter, so nothing in this class parses, checks or fills it.
 */
package com.selvovik.co.bean;

/**
 * A contract of a client, as the client detail lists them.
 */
public class ContactBean {
    private String contract_id;
    private String amount;
    private String currency;
    private String category_name;
    private String start_date;
    private String state_des;
    private String overdue_days;
    private String phone;

    public String getContract_id() {
        return contract_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getState_des() {
        return state_des;
    }

    public String getOverdue_days() {
        return overdue_days;
    }

    public String getPhone() {
        return phone;
    }
}
