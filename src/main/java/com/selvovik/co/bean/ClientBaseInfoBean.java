/*
 * Holds an OfficerResearchResult set through its setter; no getter reads it back here.
 */
package com.selvovik.co.bean;

public class ClientBaseInfoBean {
    private OfficerResearchResult officerResearchResult;

    public void setOfficerResearchResult(OfficerResearchResult officerResearchResult) {
        this.officerResearchResult = officerResearchResult;
    }
}
