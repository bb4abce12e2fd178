/*
 * Declares no members of its own and only nests two field records: an input field with its entered
 * string, and an upload image that adds a field name to UploadBean. Both are read-only here.
 */
package com.selvovik.co.bean;

/**
 * A certificate (profile) file: its input fields and its images.
 */
public class PersonalFile {

    public static class InputFieldListBean {
        private String field_name;
        private String uploadStr;

        public String getField_name() {
            return field_name;
        }

        public String getUploadStr() {
            return uploadStr;
        }
    }

    public static class UploadImageListBean extends UploadBean {
        private String field_name;

        public String getField_name() {
            return field_name;
        }
    }
}
