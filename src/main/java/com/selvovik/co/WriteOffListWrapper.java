/*
 * Declares an empty class with no fields, methods or state.
 */
package com.selvovik.co;

public class WriteOffListWrapper {
}
