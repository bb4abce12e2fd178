/*
 * Declares an empty interface, which CustomContractListItem implements without adding members.
 */
package com.selvovik.co.bean.custom;

public interface ICustomContractListItem {
}
