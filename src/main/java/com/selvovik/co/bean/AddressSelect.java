/*
 * Keeps one address node's uid, its pid and a display alias, set through setters with no getters
 * to read them back.
 */
package com.selvovik.co.bean;

public class AddressSelect {
    private String uid;
    private String pid;
    private String nodeTextAlias;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setNodeTextAlias(String nodeTextAlias) {
        this.nodeTextAlias = nodeTextAlias;
    }
}
