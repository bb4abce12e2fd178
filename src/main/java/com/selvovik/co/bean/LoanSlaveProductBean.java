/*
 * Holds one additional loan product's member category id, name, credit_usd and credit_khr amounts,
 * terms and interest rate as strings, and builds a JSONObject from them on demand.
 */
package com.selvovik.co.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A slave (additional) loan product chosen on a credit request, with the same keys as the main
 * category the request sends.
 */
public class LoanSlaveProductBean {
    private String member_category_id;
    private String category_name;
    private String credit_usd;
    private String credit_khr;
    private String credit_terms;
    private String interest_rate;

    /**
     * The slave_category_list entry of this product
     */
    public JSONObject getLoanSlaveProductJson() {
        JSONObject json = new JSONObject();
        try {
            // In org.json, put with a null value removes the key, so any unset field is left out
            // of the object rather than sent as null.
            json.put("member_category_id", member_category_id);
            json.put("category_name", category_name);
            json.put("credit_usd", credit_usd);
            json.put("credit_khr", credit_khr);
            json.put("credit_terms", credit_terms);
            json.put("interest_rate", interest_rate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
