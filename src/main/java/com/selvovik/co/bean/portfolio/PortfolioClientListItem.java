/*
 * An empty class that implements the empty IPortfolioClient interface.
 */
package com.selvovik.co.bean.portfolio;

public class PortfolioClientListItem implements IPortfolioClient {
}
