package com.selvovik.co.bean;

/**
 * An extra image the officer adds to an asset.
 */
public class AssetsAddOther extends UploadBean {
}
