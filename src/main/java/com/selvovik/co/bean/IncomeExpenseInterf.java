/*
 * Read-only contract for a business name, income, expense, terms and relative id, all strings.
 */
package com.selvovik.co.bean;

/**
 * A business row of a credit request's income and expense.
 */
public interface IncomeExpenseInterf {
    String getName();

    String getIncomeValue();

    String getExpenseValue();

    String getTerms();

    String getRelativeId();
}
