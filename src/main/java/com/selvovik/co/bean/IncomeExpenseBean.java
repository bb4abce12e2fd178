/*
 * Implements IncomeExpenseInterf by returning its snake_case fields: getName gives business_name,
 * getIncomeValue and getExpenseValue give income and expense, and getTerms and getRelativeId map
 * directly. All values are strings, and no setter exists here.
 */
package com.selvovik.co.bean;

/**
 * A business row of a credit request (business_list), under the keys the edit sends back.
 */
public class IncomeExpenseBean implements IncomeExpenseInterf {
    private String business_name;
    private String income;
    private String expense;
    private String terms;
    private String relative_id;

    @Override
    public String getName() {
        return business_name;
    }

    @Override
    public String getIncomeValue() {
        return income;
    }

    @Override
    public String getExpenseValue() {
        return expense;
    }

    @Override
    public String getTerms() {
        return terms;
    }

    @Override
    public String getRelativeId() {
        return relative_id;
    }
}
