/*
 * Implements the empty IDocumentDetail interface and declares no members itself.
 */
package com.selvovik.co.bean;

public class DocumentDetail implements IDocumentDetail {
}
