/*
 * Exposes one survey answer through getters only: the respondent's name and type, a phone number
 * with its country code, the evaluation, a remark and the client's attitude. All are strings,
 * evaluation included, and none is assigned in this class.
 */
package com.selvovik.co.bean;

/**
 * A member social survey: who was asked and what they said.
 */
public class SurveyBean {
    private String respondent_name;
    private String respondent_type;
    private String country_code;
    private String phone_number;
    private String evaluation;
    private String remark;
    private String client_attitude;

    public String getRespondent_name() {
        return respondent_name;
    }

    public String getRespondent_type() {
        return respondent_type;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getRemark() {
        return remark;
    }

    public String getClient_attitude() {
        return client_attitude;
    }
}
