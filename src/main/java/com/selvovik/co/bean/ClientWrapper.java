/*
 * Declares an empty class holding no data and defining no behavior.
 */
package com.selvovik.co.bean;

public class ClientWrapper {
}
