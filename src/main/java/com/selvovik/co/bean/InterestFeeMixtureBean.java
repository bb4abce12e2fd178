/*
 * Bundles fee types, request fees and custom codes into one object through its constructor. There
 * are no setters, so the three references are fixed once built, and they are kept without copying.
 */
package com.selvovik.co.bean;

import com.selvovik.co.bean.custom.CustomDataBean;

import java.util.Collection;
import java.util.List;

/**
 * The interest/fee types, the fees of a credit request and the custom codes, as one result.
 */
public class InterestFeeMixtureBean {
    private Collection<FeeType> feeTypes;
    private List<InterestFeeBean> requestFees;
    private List<CustomDataBean> customCodes;

    public InterestFeeMixtureBean(Collection<FeeType> feeTypes, List<InterestFeeBean> requestFees, List<CustomDataBean> customCodes) {
        this.feeTypes = feeTypes;
        this.requestFees = requestFees;
        this.customCodes = customCodes;
    }
}
