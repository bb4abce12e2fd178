/*
 * Keeps app settings and the signed-in user's details in one private SharedPreferences file,
 * behind a process-wide instance that init must create before getInstance is used. Every save and
 * remove goes through one shared Editor and commits synchronously. Reads fall back to typed
 * defaults of 0, "" or null. Initial-vector entries are stored under the caller's key plus a
 * common suffix, which lets the full sign-out sweep find and remove them all.
 */
package com.selvovik.co.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selvovik.co.bean.User;
import com.selvovik.co.common.Constants;

/**
 * SharedPreferences statement of content and nature of singleton.
 */

public class PreferenceUtil {
    /**
     * Set once by init; until then getInstance throws.
     */
    private static PreferenceUtil mPreferenceUtil;
    /**
     * Static and paired with mEditor; both are bound in the constructor from the Context given to
     * the first init.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor mEditor;

    private final String SP_UPLOAD_VIDEO_SIGNATURE = "sp_key_signature_srs";
    //Language model
    private final String SP_KEY_LANGUAGE_MODEL = "sp_key_language_model_srs";//Current language model。
    private final String SP_VIDEO_PLAY_MODEL = "sp_video_play_model_srs";//video play model。
    //User account information
    private final String SP_USER_UID = "sp_key_user_uid_srs";
    private final String SP_USER_TOKEN = "sp_key_user_token_srs";
    private final String SP_USER_CODE = "sp_key_user_code_srs";
    private final String SP_USER_NAME = "sp_key_user_name_srs";
    private final String SP_USER_POSITION = "sp_key_user_position_srs";
    /**
     * Suffix appended to caller keys for initial-vector entries, and matched by removeUserAllData.
     */
    private final String IVKeyName = "IV_srs";

    //User gesture password
    private final String SP_KEY_CURRENT_USER_GESTURE_PASSWORD = "sp_key_current_user_gesture_password_srs";
    //User fingerprint password
    private final String SP_KEY_CURRENT_USER_FINGERPRINT_PASSWORD = "sp_key_current_user_fingerprint_password_srs";
    //Is it set to trading password
    private final String SP_IS_SET_TRADING_PASSWORD = "sp_is_set_trading_password_srs";
   //initialization User data
    private final String SP_INIT_USER_DATA = "sp_init_user_data_srs";

     //初始化system data
    private final String SP_INIT_SYSTEM_DATA = "sp_init_system_data_srs";

    private PreferenceUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

  /**
   * Initialize internal SharedPreferences
   */
    public static synchronized void init(Context context) {
        // Later init calls are ignored, so the Context from the first call decides which file is
        // used.
        if (mPreferenceUtil == null) {
            mPreferenceUtil = new PreferenceUtil(context);
        }
    }

    public static synchronized PreferenceUtil getInstance() {
        // Throws a RuntimeException instead of returning null when init has not run.
        if (mPreferenceUtil == null) {
             throw new RuntimeException("please init first!");
        }
        return mPreferenceUtil;
    }

    public void saveVideoPlayModel(int model) {
        mEditor.putInt(SP_VIDEO_PLAY_MODEL, model);
        mEditor.commit();
    }

    public int getVideoPlayModel(){
        // Returns 0 when nothing has been saved.
        return mSharedPreferences.getInt(SP_VIDEO_PLAY_MODEL, 0);
    }

    public void removeVideoPlayModel(){
        mEditor.remove(SP_VIDEO_PLAY_MODEL);
        mEditor.commit();
    }

    public void saveCurLanguageModel(int languageModel) {
        mEditor.putInt(SP_KEY_LANGUAGE_MODEL, languageModel);
        mEditor.commit();
    }

   //Get Current language model
    public int getCurLanguageModel(){
        return mSharedPreferences.getInt(SP_KEY_LANGUAGE_MODEL, 0);
    }

   //Remove Current language model
    public void removeCurLanguageModel(){
        mEditor.remove(SP_KEY_LANGUAGE_MODEL);
        mEditor.commit();
    }

    public void saveUser(User user){
        // Writes the account fields, both unlock codes and the trading-password flag in a single
        // commit.
        mEditor.putString(SP_USER_UID, user.getUid());
        mEditor.putString(SP_USER_TOKEN, user.getToken());
        mEditor.putString(SP_USER_CODE, user.getUserCode());
        mEditor.putString(SP_USER_NAME, user.getUserName());
        mEditor.putString(SP_USER_POSITION, user.getUser_position());
        mEditor.putString(SP_KEY_CURRENT_USER_GESTURE_PASSWORD, user.getGesturePwdCode());
        mEditor.putString(SP_KEY_CURRENT_USER_FINGERPRINT_PASSWORD, user.getFingerprintPwdCode());
        mEditor.putInt(SP_IS_SET_TRADING_PASSWORD, user.getIsSetTradingPassword());
        mEditor.commit();
    }

    public User getUser(){
        // Restores only uid, token, code, position and name, each null when absent; the unlock
        // codes and the trading flag are not copied into the returned User.
        User user = new User();
        user.setUid(mSharedPreferences.getString(SP_USER_UID, null));
        user.setToken(mSharedPreferences.getString(SP_USER_TOKEN, null));
        user.setUserCode(mSharedPreferences.getString(SP_USER_CODE,null));
        user.setUser_position(mSharedPreferences.getString(SP_USER_POSITION,null));
        user.setUserName(mSharedPreferences.getString(SP_USER_NAME,null));
        return user;
    }

    //Remove user information
    public void removeUser(){
        // Clears only the token and the name; uid, code and position stay stored.
        mEditor.remove(SP_USER_TOKEN);
        mEditor.remove(SP_USER_NAME);
        mEditor.commit();
    }

    //Remove token
    public void removeToken(){
        mEditor.remove(SP_USER_TOKEN);
        mEditor.commit();
    }

   //Remove all user information
    public void removeUserAllData(){
        // Full sign-out also drops the language choice, every key ending in IV_srs, the position,
        // both unlock codes and the trading flag. It keeps uid, code, the video model, the upload
        // signature and both init data entries.
        mEditor.remove(SP_KEY_LANGUAGE_MODEL);
        mEditor.remove(SP_USER_TOKEN);
        mEditor.remove(SP_USER_NAME);
        // Removals are only queued on the Editor until the commit below, so the loop does not
        // change the map it reads.
        for (String key : mSharedPreferences.getAll().keySet()) {
            if (key.endsWith(IVKeyName)) {
                mEditor.remove(key);
            }
        }
        mEditor.remove(SP_USER_POSITION);
        mEditor.remove(SP_KEY_CURRENT_USER_GESTURE_PASSWORD);
        mEditor.remove(SP_KEY_CURRENT_USER_FINGERPRINT_PASSWORD);
        mEditor.remove(SP_IS_SET_TRADING_PASSWORD);
        mEditor.commit();
    }

   //Save access UploadVideo Signature
    public void saveUploadVideoSignature(String signature){
        mEditor.putString(SP_UPLOAD_VIDEO_SIGNATURE, signature);
        mEditor.commit();
    }

   //Get an access UploadVideo signature
    public String getUploadVideoSignature(){
        // Returns "" when no signature is stored.
        return mSharedPreferences.getString(SP_UPLOAD_VIDEO_SIGNATURE, "");
    }

   //Remove visit UploadVideo Signature
    public void removeUploadVideoSignature(){
        mEditor.remove(SP_UPLOAD_VIDEO_SIGNATURE);
        mEditor.commit();
    }

    //Save initialization User Informatio
    public void saveInitUserData(String json) {
        mEditor.putString(SP_INIT_USER_DATA, json);
        mEditor.commit();
    }

   //getInitialization User Informatio
    public String getInitUserData(){
        return mSharedPreferences.getString(SP_INIT_USER_DATA, "");
    }

   //Remove initialization User Informatio
    public void removeInitUserData(){
        mEditor.remove(SP_INIT_USER_DATA);
        mEditor.commit();
    }

   //Save initialization system data
    public void saveInitSystemData(String json) {
        mEditor.putString(SP_INIT_SYSTEM_DATA, json);
        mEditor.commit();
    }

   //getInitialization system data
    public String getInitSystemData(){
        return mSharedPreferences.getString(SP_INIT_SYSTEM_DATA, "");
    }

    //Remove Initialization system data
    public void removeInitData(){
        mEditor.remove(SP_INIT_SYSTEM_DATA);
        mEditor.commit();
    }


   //Get the initial vector

    public String getIVData(String key){
        // Reads key plus "IV_srs": key "k1" reads "k1IV_srs", and a missing entry gives "".
        return mSharedPreferences.getString(key + IVKeyName, "");
    }

   // Store the initial vector

    public boolean storeIVData(String key, String iv){
        // Unlike the other setters, returns the result of commit, true when the write reached
        // storage.
        mEditor.putString(key + IVKeyName, iv);
        return mEditor.commit();
    }

    public void removeIVData(String key){
        mEditor.remove(key + IVKeyName);
        mEditor.commit();
    }

    /**
     * Set the fingerprint password
     */
    public void saveFingerprintPassword(String fingerprintPassword){
        mEditor.putString(SP_KEY_CURRENT_USER_FINGERPRINT_PASSWORD, fingerprintPassword);
        mEditor.commit();
    }

    /**
     * Get fingerprint password
     */
    public String getFingerprintPassword(){
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_FINGERPRINT_PASSWORD, "");
    }

    /**
     * Remove fingerprint password
     */
    public void removeFingerprintPassword(){
        mEditor.remove(SP_KEY_CURRENT_USER_FINGERPRINT_PASSWORD);
        mEditor.commit();
    }


    /**
     * Save gestures password
     */
    public void saveGesturePassword(String gesturePassword){
        mEditor.putString(SP_KEY_CURRENT_USER_GESTURE_PASSWORD, gesturePassword);
        mEditor.commit();
    }

    /**
     * Get gestures password of the array
     */
    public int[] getGesturePasswordArr(){

        // Treats the literal text "null" the same as a missing value and returns null instead of
        // an array.
        if (("null").equals(getGesturePasswordString()) || TextUtils.isEmpty(getGesturePasswordString())){
            return null;
        }
        // Strips commas and spaces, so "1, 2, 5" becomes "125" and then the array [1, 2, 5]; any
        // other non-digit character makes Integer.parseInt throw NumberFormatException.
        String password = getGesturePasswordString().replace(",", "").replace(" ","");
        Logger.d("GifHeaderParser", "------password length-----=" + password.length());
        Logger.d("GifHeaderParser", "------password1 length-----=" + password.length());
        char[] charArray = password.toCharArray();
        int[] gestureDigits = new int[charArray.length];
        for (int i = 0; i < charArray.length; i++){
            gestureDigits[i] = Integer.parseInt(String.valueOf(charArray[i]));
            Logger.d("GifHeaderParser", "------password-----=" + i);
        }

        return gestureDigits;
    }
   //Get gestures password
    public String getGesturePasswordString(){
        // Returns "" when no gesture code is stored.
        return mSharedPreferences.getString(SP_KEY_CURRENT_USER_GESTURE_PASSWORD, "");
    }

  //Remove gesture password
    public void removeGesturePassword(){
        mEditor.remove(SP_KEY_CURRENT_USER_GESTURE_PASSWORD);
        mEditor.commit();
    }

  //Save is settrading password
    public void saveIsSetTradingPassword(int isSetTradingPassword){
        mEditor.putInt(SP_IS_SET_TRADING_PASSWORD, isSetTradingPassword);
        mEditor.commit();
    }

    //Get is settrading password
    public int getIsSetTradingPassword(){
        // Returns 0 when the flag was never saved.
        return mSharedPreferences.getInt(SP_IS_SET_TRADING_PASSWORD, 0);
    }
}
