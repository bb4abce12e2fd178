/*
 * Declares no methods; DocumentDetail implements it as a type tag.
 */
package com.selvovik.co.bean;

public interface IDocumentDetail {
}
