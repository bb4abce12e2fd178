/*
 * Describes one input field of an asset type: its name, label, type, select options, value type
 * and two int flags. uploadStr has a getter but no setter, so this class never assigns it and it
 * reads null on an instance built here.
 */
package com.selvovik.co.bean;

import java.util.List;

/**
 * An input field of an asset type, with the value the officer enters (uploadStr).
 */
public class AllAssInputFieldBean {
    private String field_name;
    private String field_label;
    private String field_type;
    private List<SelectListBean> select_list;
    private String value_type;
    /**
     * is_required and is_search are int flags that stay 0 until set; their value codes are not
     * interpreted in this class.
     */
    private int is_required;
    private int is_search;
    private String uploadStr;

    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public void setField_label(String field_label) {
        this.field_label = field_label;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public void setSelect_list(List<SelectListBean> select_list) {
        this.select_list = select_list;
    }

    public void setValue_type(String value_type) {
        this.value_type = value_type;
    }

    public void setIs_required(int is_required) {
        this.is_required = is_required;
    }

    public void setIs_search(int is_search) {
        this.is_search = is_search;
    }

    public String getUploadStr() {
        return uploadStr;
    }

    /**
     * Declares no fields, so a select option carries no data of its own.
     */
    public static class SelectListBean {
    }
}
