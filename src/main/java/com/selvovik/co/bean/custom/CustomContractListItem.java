/*
 * An empty class that implements the empty ICustomContractListItem interface.
 */
package com.selvovik.co.bean.custom;

public class CustomContractListItem implements ICustomContractListItem {
}
