/*
 * Turns one spot-check item into the small JSON object that pairs its contract_id with its
 * asset_id.
 */
package com.selvovik.co.bean.task;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A contract asset of the audit spot-check list.
 */
public class AuditPostCheckBean {
    private String contract_id;
    private String asset_id;

    /**
     * The item's entry of contract_asset_id_arr, or null when it names no contract asset
     */
    public JSONObject toContractAssetJson() {
        // TextUtils.isEmpty treats null and "" alike, so either missing id returns null before any
        // JSON is built. A JSONException also yields null rather than a partial object.
        if (TextUtils.isEmpty(contract_id) || TextUtils.isEmpty(asset_id)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("contract_id", contract_id);
            json.put("asset_id", asset_id);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
