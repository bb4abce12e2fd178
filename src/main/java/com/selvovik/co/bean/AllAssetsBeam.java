/*
 * Groups one asset type with what the asset page shows for it: type code, name and icon, four int
 * flags, and lists of input fields, upload images, member assets and grades. Every field is filled
 * through its setter and none has a getter here, so this class only collects values.
 */
package com.selvovik.co.bean;

import java.util.List;

/**
 * An asset type of the member's asset page, with its fields, images, assets and grades.
 */
public class AllAssetsBeam {
    private String asset_type;
    private String type_name;
    private String type_icon;
    /**
     * These int flags stay 0 until set; their value codes are not interpreted in this class.
     */
    private int is_need_evaluate;
    private int is_no_need_value;
    private int is_need_map;
    private int is_need_address;
    /**
     * Lists are stored by reference, not copied, and stay null until their setter runs.
     */
    private List<AllAssInputFieldBean> input_field_list;
    private List<AllAssUploadImageBean> upload_image_list;
    private List<VerAllAssetsFile> member_asset_list;
    private List<AssetsGradeBean> assets_grade_list;

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setType_icon(String type_icon) {
        this.type_icon = type_icon;
    }

    public void setIs_need_evaluate(int is_need_evaluate) {
        this.is_need_evaluate = is_need_evaluate;
    }

    public void setIs_no_need_value(int is_no_need_value) {
        this.is_no_need_value = is_no_need_value;
    }

    public void setIs_need_map(int is_need_map) {
        this.is_need_map = is_need_map;
    }

    public void setIs_need_address(int is_need_address) {
        this.is_need_address = is_need_address;
    }

    public void setInput_field_list(List<AllAssInputFieldBean> input_field_list) {
        this.input_field_list = input_field_list;
    }

    public void setUpload_image_list(List<AllAssUploadImageBean> upload_image_list) {
        this.upload_image_list = upload_image_list;
    }

    public void setMember_asset_list(List<VerAllAssetsFile> member_asset_list) {
        this.member_asset_list = member_asset_list;
    }

    public void setAssets_grade_list(List<AssetsGradeBean> assets_grade_list) {
        this.assets_grade_list = assets_grade_list;
    }
}
