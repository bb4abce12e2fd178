/*
 * Declares a memberless class; its instances carry no state at all.
 */
package com.selvovik.co.bean;

public class GuaranteeRelativeV2 {
}
