/*
 * Declares an empty interface, which PortfolioClientListItem implements without adding members.
 */
package com.selvovik.co.bean.portfolio;

public interface IPortfolioClient {
}
