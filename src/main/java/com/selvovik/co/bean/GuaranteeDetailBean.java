/*
 * Pairs a RelativeDetail with a list of PersonalFile results, both assigned only by setters and
 * stored without copying; no getters read them here.
 */
package com.selvovik.co.bean;

import java.util.List;

/**
 * A relative (guarantor) with the certificate files given for them.
 */
public class GuaranteeDetailBean {
    private RelativeDetail relative_detail;
    private List<PersonalFile> profile_cert_result;

    public void setRelative_detail(RelativeDetail relative_detail) {
        this.relative_detail = relative_detail;
    }

    public void setProfile_cert_result(List<PersonalFile> profile_cert_result) {
        this.profile_cert_result = profile_cert_result;
    }
}
