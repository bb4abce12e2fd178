/*
 * Declares an empty class; it has no fields or methods.
 */
package com.selvovik.co.bean.mou;

public class MouHistoryIndexDataWrapper {
}
