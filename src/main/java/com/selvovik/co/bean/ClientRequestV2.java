/*
 * Defines a memberless class with no fields and no methods.
 */
package com.selvovik.co.bean;

public class ClientRequestV2 {
}
