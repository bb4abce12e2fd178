/*
 * Tests PasswordAPI and SignUpAPI against the server from ApiTestBase. Each test answers a request
 * with prepared data, then checks the fields the request carried and what reached the listener or
 * was saved in PreferenceUtil. Sign-up registration is multipart, so its parts are split by name
 * and compared with a member filled from KEYS. The last test runs requests through noData, badData
 * and refusedAndDown.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.bean.Industry;
import com.selvovik.co.bean.SignUpMember;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.PreferenceUtil;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class AccountAPITest extends ApiTestBase {
    /**
     * Endpoints used by more than one test, all under TLS.
     */
    private static final String CODE = TLS + "phone.code.send.php";
    private static final String INDUSTRIES = TLS + "system.industry.list.php";
    private static final String REGISTER = TLS + "officer.member.phone.register.php";

    /**
     * JUnit makes a new instance for each test, so these are fresh per test.
     */
    private final PasswordAPI passwords = new PasswordAPI();
    private final SignUpAPI signUp = new SignUpAPI();

    @Test
    public void tradingPasswordSetIsSaved() throws Exception {
        call(API + "officer.set.trading.password.php", "{\"is_ok\":1}",
                r -> passwords.setTradingPassword("login_password", "trading_password", r));
        sent("login_password", "trading_password");
        // An is_ok of 1 marks the trading password as set in the saved preferences.
        assertEquals(1, PreferenceUtil.getInstance().getIsSetTradingPassword());
    }

    @Test
    public void gesturePasswordSetThenForgotten() throws Exception {
        // A different stored pattern shows that the saved pattern is the server's answer, not the
        // one that was sent.
        PreferenceUtil.getInstance().saveGesturePassword("1,2,3");
        call(API + "officer.set.gesture.password.php", "{\"gesture_password\":\"1,4,7,8\"}",
                r -> passwords.setGesturePassword("gesture_password", r));
        sent("gesture_password");
        assertEquals("1,4,7,8", PreferenceUtil.getInstance().getGesturePasswordString());
        call(API + "officer.forgot.gesture.password.php", "{}", r -> passwords.forgotGesturePassword(r));
        // The forget request carries no fields of its own, and the stored pattern becomes empty.
        sent();
        assertEquals("", PreferenceUtil.getInstance().getGesturePasswordString());
    }

    @Test
    public void loginPasswordVerifiedAndReset() throws Exception {
        Heard verified = call(API + "officer.verify.login.password.php", "{\"is_ok\":1}",
                r -> passwords.verifyLoginPassword("password", r));
        sent("password");
        // is_ok 1 reaches the listener as true.
        assertEquals(true, verified.bean);
        call(API + "officer.edit.login.password.php", "{}", r -> passwords.resetLoginPassword("old_pwd", "new_pwd", r));
        sent("old_pwd", "new_pwd");
    }

    @Test
    public void signUpLookUps() throws Exception {
        Heard industries = call(INDUSTRIES, "{\"list\":[{\"uid\":1},{\"uid\":2}]}", r -> signUp.getIndustryList(r));
        // The industry list sends no fields of its own, and its items arrive as Industry beans.
        assertEquals(Collections.emptyMap(), fields);
        assertEquals(Industry.class, industries.list.get(1).getClass());
        Heard account = call(TLS + "member.login_account.is.exist.php", "{\"is_exist\":1}",
                r -> signUp.loginAccountIsExist("login_code", r));
        echoed("login_code");
        // The is_exist and is_registered flags reach the listener as the number 1.
        assertEquals(1, account.bean);
        Heard phone = call(TLS + "phone.is.registered.php", "{\"is_registered\":1}",
                r -> signUp.phoneIsRegistered("country_code", "phone", r));
        echoed("country_code", "phone");
        assertEquals(1, phone.bean);
    }

    @Test
    public void verificationCodeSentSignedAndVerified() throws Exception {
        Heard ids = call(CODE, "{\"verify_id\":\"v-9\",\"phone_id\":\"null\"}",
                r -> signUp.getVerificationCode(0, "855", "12345678", "account", r, 3));
        // The text null in phone_id comes back as a null element, after verify_id.
        assertEquals(Arrays.asList("v-9", null), ids.list);
        Map<String, String> phone = new HashMap<>();
        phone.put("country_code", "855");
        phone.put("phone", "12345678");
        phone.put("sign", "ac8dac7b2d301ecbab7581809b29ae08"); // MD5 of "85512345678"
        // The last argument goes out as type, here 3 as text.
        phone.put("type", "3");
        assertEquals(phone, fields);
        // Kind 1 switches to the bind-account endpoint, which carries only the account.
        call(TLS + "ace.bind.account.start.php", "{\"verify_id\":\"v-1\"}",
                r -> signUp.getVerificationCode(1, "855", "12345678", "account", r, 3));
        assertEquals(Collections.singletonMap("account", "account"), fields);

        call(TLS + "phone.code.verify.php", "{}", r -> signUp.isVerificationCode("verify_id", "verify_code", 1, r));
        echoed("verify_id", "verify_code");
        // Passing 1 sends is_certificate as "1".
        assertEquals("1", fields.get("is_certificate"));
    }

    /**
     * Register fields and the bean field each is read from; the member carries each register field's name
     */
    private static final String[] KEYS = {"country_code", "countryCode", "phone", "phone", "sms_id", "verifyId",
            "sms_code", "verifyCode", "login_code", "loginCode", "password", "password", "civil_status",
            "maritalStatus", "gender", "gender", "birthday", "birthday", "work_type", "workTypeCode",
            "register_coord_x", "signUpAddressLongitude", "register_coord_y", "signUpAdrressLatitude",
            "register_location", "signUpAddress", "display_name", "englishName", "id_sn", "idNumber", "id1", "id1",
            "id2", "id2", "id3", "id3", "id4", "id4", "address_group", "addressGroup", "street", "street",
            "house_number", "houseNumber"};

    /**
     * A member as the sign-up form fills it, with a photo file
     */
    private static SignUpMember member() throws Exception {
        // The photo file holds known bytes so the image part can be compared byte for byte;
        // deleteOnExit removes it when the JVM exits.
        File photo = File.createTempFile("member", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), "photo-bytes".getBytes());
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < KEYS.length; i += 2) {
            // Each bean field is set to the name of its register field, so verifyId holds
            // "sms_id", and every part must carry its own name as its body.
            form.put(KEYS[i + 1], KEYS[i]);
        }
        form.put("signUpMemberImage", photo.getPath());
        // The round trip through Gson fills the SignUpMember fields by name from the map.
        return JsonUtils.getGson().fromJson(JsonUtils.getGson().toJson(form), SignUpMember.class);
    }

    @Test
    public void memberRegisteredWithPhoto() throws Exception {
        SignUpMember member = member();
        call(REGISTER, "{}", r -> signUp.userSignIn(member, r));
        Map<String, byte[]> parts = parts(server.last(endpoint(REGISTER)));
        for (int i = 0; i < KEYS.length; i += 2) {
            // A part under the wrong name, or one read from the wrong bean property, makes this
            // text differ.
            assertEquals(KEYS[i], new String(parts.get(KEYS[i])));
        }
        // officer_id comes from the user saved by ServerTest's login, not from the member.
        assertEquals("officer-7", new String(parts.get("officer_id")));
        assertArrayEquals("photo-bytes".getBytes(), parts.get("member_image"));
    }

    /**
     * The parts of a multipart request by name
     */
    private static Map<String, byte[]> parts(RecordedRequest request) throws Exception {
        String type = request.getHeader("Content-Type");
        Map<String, byte[]> parts = new HashMap<>();
        // The body is cloned so reading the parts does not drain the recorded request; the
        // boundary is the text after "boundary=", which is nine characters long.
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(),
                type.substring(type.indexOf("boundary=") + 9))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                // For form-data; name="member_image"; filename="a.jpg", the split also breaks at
                // filename=", but index 1 is member_image"; file, and cutting at the first quote
                // leaves member_image; a repeated name keeps the last part.
                String name = part.headers().get("Content-Disposition").split("name=\"")[1];
                parts.put(name.substring(0, name.indexOf('"')), part.body().readByteArray());
            }
        }
        return parts;
    }

    @Test
    public void failuresEmptyAndUnparseableData() throws Exception {
        noData(API + "officer.set.trading.password.php", r -> passwords.setTradingPassword("l", "t", r));
        // An empty answer leaves the trading-password flag unset at 0.
        assertEquals(0, PreferenceUtil.getInstance().getIsSetTradingPassword());
        badData(API + "officer.set.gesture.password.php", r -> passwords.setGesturePassword("1", r));
        refusedAndDown(API + "officer.forgot.gesture.password.php", r -> passwords.forgotGesturePassword(r));
        // is_ok 0 reaches the listener as false.
        assertFalse((Boolean) call(API + "officer.verify.login.password.php", "{\"is_ok\":0}",
                r -> passwords.verifyLoginPassword("p", r)).bean);

        refusedAndDown(INDUSTRIES, r -> signUp.getIndustryList(r));
        noData(INDUSTRIES, r -> signUp.getIndustryList(r));
        badData(INDUSTRIES, r -> signUp.getIndustryList(r));
        refusedAndDown(TLS + "member.login_account.is.exist.php", r -> signUp.loginAccountIsExist("c", r));
        noData(CODE, r -> signUp.getVerificationCode(0, "855", "1", "a", r, 1));
        SignUpMember member = member();
        refusedAndDown(REGISTER, r -> signUp.userSignIn(member, r));
    }
}
