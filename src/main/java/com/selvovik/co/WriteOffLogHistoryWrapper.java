/*
 * Defines a type without members, so instances carry no data.
 */
package com.selvovik.co;

public class WriteOffLogHistoryWrapper {
}
