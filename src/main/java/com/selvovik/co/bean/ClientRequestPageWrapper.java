/*
 * Declares a class with no members and no behavior of its own.
 */
package com.selvovik.co.bean;

public class ClientRequestPageWrapper {
}
