/*
 * Holds one address-picker region as write-only strings: its uid, node text and alias, plus
 * separate names under the en, zh_cn and kh keys.
 */
package com.selvovik.co.bean;

/**
 * A region of the address picker with its name in each language.
 */
public class AddressSelectBean {
    private String uid;
    private String nodeText;
    private String nodeTextAlias;
    /**
     * Each language name is stored on its own; nothing here picks one by locale or falls back when
     * one is null.
     */
    private String en;
    private String zh_cn;
    private String kh;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNodeText(String nodeText) {
        this.nodeText = nodeText;
    }

    public void setNodeTextAlias(String nodeTextAlias) {
        this.nodeTextAlias = nodeTextAlias;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setZh_cn(String zh_cn) {
        this.zh_cn = zh_cn;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }
}
