/*
 * Implements IAssetSocialSurvey, which declares nothing, and adds no members itself.
 */
package com.selvovik.co.bean;

public class AssetSocialSurveyBean implements IAssetSocialSurvey {
}
