/*
 * Implements IFollowUp, which is empty, and adds no members itself.
 */
package com.selvovik.co.bean;

public class FollowUp implements IFollowUp {
}
