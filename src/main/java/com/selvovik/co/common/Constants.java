/*
 * Collects the app's shared values in one class that has no methods: string tags for task kinds,
 * paging and upload limits, request and result codes passed between screens, the full address of
 * every server script the app calls, web pages for an embedded view, and storage paths on the
 * device. Literal finals are compile-time constants that the compiler copies into each caller. The
 * non-final statics act as process-wide settings: any code can overwrite them, and every later
 * reader sees the new value. On first use, class initialization runs the field initializers and
 * the static block in textual order, so the storage paths are fixed from the device state at that
 * moment.
 */
package com.selvovik.co.common;

import android.os.Environment;

/**
 * Every member is static, so code reads them as Constants.X. The class keeps the implicit public
 * constructor, but an instance would carry no fields of its own.
 */
public class Constants {
    /**
     * These are distinct lowercase tags that must be compared with equals. A string read at run
     * time, for example from a response or an Intent extra, is not guaranteed to be the same
     * object as this literal even when the text matches, so == can fail.
     */
    public static final String FALLING_DUE = "falling_due";
    public static final String OVERDUE = "overdue";
    public static final String WRITE_OFF = "write_off";
    public static final String WRITE_OFF_OLD = "write_off_old";
    /**
     * These are two more tags of the same kind. All six tag values differ, so a switch on the
     * string or a chain of equals checks reaches exactly one branch.
     */
    public static final String VEHICLE = "vehicle";
    public static final String PMS = "pms";
    /**
     * Sets the number of rows per page as a compile-time constant. If pages are counted from 1,
     * page 3 with a size of 20 spans items 41 to 60. Changing the value changes the item ranges of
     * every paged list that uses it.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * The value 200 is positive and differs from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
     * If it is used as a result code, a receiver cannot mistake it for either platform result.
     */
    public static final int FINISH_ACTIVITY = 200;
    /**
     * 存储的文件名
     */
    public static final String PREFERENCE_NAME = "com.srs001.co_file_srs";
    /**
     * * 语言 * **
     */
    public static final int LANGUAGE_ENGLISH = 101;
    /**
     * The language codes run 101, 102, 103 with no gaps. Any stored or compared selection depends
     * on these exact numbers, so adding a language needs a fresh value such as 104 rather than a
     * reused one.
     */
    public static final int LANGUAGE_KHMER = 102;
    public static final int LANGUAGE_SIMPLE_CHINESE = 103;

    /* REQUESTCODE */
    public static final int ACTIVITY_REQUEST_CODE = 10001;
    /**
     * Android passes request codes and result codes to onActivityResult as separate arguments. A
     * result code only has to differ from other result codes and from RESULT_OK (-1) and
     * RESULT_CANCELED (0); 10002 meets both conditions.
     */
    public static final int ACTIVITY_RESULT_CODE = 10002;
    /**
     * Address selection uses the next pair, 10003 sent out and 10004 sent back. This keeps every
     * code in this block distinct from its neighbours.
     */
    public static final int SELECT_ADDRESS_REQUEST_CODE = 10003;
    public static final int SELECT_ADDRESS_RESULT_CODE = 10004;

    /**
     * The map screen uses 3000 as both its request code and its result code. This does not collide
     * because the two numbers arrive in different parameters of onActivityResult.
     */
    public static final int START_LOCATION_MAP_AC_REQUEST_CODE = 3000;
    public static final int START_LOCATION_MAP_AC_RESULT_CODE = 3000;

    /**
     * At 60000 this value stays below 65536. That matters only if a value from this block is
     * passed as a request code from a fragment through the support library, which requires request
     * codes to fit in the lower 16 bits.
     */
    public static final int SELECT_PICTURE_LIB_RESULT_CODE = 60000;
    public static final int DELETE_IMAGE_RESULT_CODE = 13000;
    /**
     * The values 13000 and 20000 sit apart from the 3000 pair and the 10001-range codes. A
     * receiver that checks against one of them therefore cannot match a different flow by
     * accident.
     */
    public static final int BACK_TO_ASSET_DETAIL = 20000;

    /**
     * This is a final int of 5 that is copied into callers at compile time. Unlike the non-final
     * limits next to it, no code can change it at run time.
     */
    public static final int mastTryTime = 5;
    /**
     * This field is not final, so a screen can raise or lower the limit at run time. The new value
     * stays in force for every later reader until the process ends or something writes the field
     * again. With the default of 20, a selection of 25 images goes over the limit.
     */
    public static int PHOTO_MAX_UPLOAD_NUM = 20;// 一次最多选取图片张数
    /**
     * This value is fixed at 10, half of the default PHOTO_MAX_UPLOAD_NUM. The two fields are
     * independent, so changing the mutable limit above never changes this one.
     */
    public static final int MULTIPLE_IMG_NUM = 10;

    // 录像时长
    public static int RECORD_CONFIG_MAX_DURATION = 30;
    /**
     * The default range is 10 to 30, and both ends are mutable. Code that changes either one has
     * to keep the minimum at or below the maximum: a minimum of 40 against a maximum of 30 leaves
     * no length that satisfies both.
     */
    public static int RECORD_CONFIG_MIN_DURATION = 10;

    /**
     * The value 1001 has one digit fewer than ACTIVITY_REQUEST_CODE (10001), and the two are
     * unrelated. Compare against the constant name rather than a typed number, so the two are not
     * mixed up.
     */
    public static final int REQUEST_CODE_REFRESH = 1001;
    /**
     * The refresh and reselect codes 10008, 10005 and 10100 each differ from every other code in
     * this class. A single switch on the incoming code can therefore tell them apart.
     */
    public static final int ASK_FOR_REFRESH = 10008;
    public static final int RESELECT_ADDRESS = 10005;
    public static final int WEB_LOAD_RESIDENCT_REQUEST_REFRESH = 10100;

    /**
     * The value 10010 is another distinct code in the 10000 range. Adding a new code means
     * choosing a number that no field in this class already uses.
     */
    public static final int SHOW_BIG_IMAGE_REQUEST_CODE = 10010;

    /**
     * This is a plain static flag with no volatile and no lock. A write from one thread is
     * guaranteed to be seen by another only through some other happens-before link, such as
     * posting work to the main thread. Android recreates a killed process from scratch, which
     * resets both flags to false.
     */
    public static boolean IS_debug = false;
    /**
     * The flag starts as false on every process start. Nothing in this class ever sets it, so it
     * becomes true only when other code assigns it.
     */
    public static boolean IS_VALID_TOKEN = false;

    /**
     * These are two string tags for the kind of address an asset refers to. As with the task tags
     * at the top, compare them with equals, not ==.
     */
    public static final String ASSET_ADDRESS_REF_TYPE_BUSINESS_LOCATION = "business_location";
    public static final String ASSET_ADDRESS_REF_TYPE_FOUR_LEVEL_ADDRESS = "four_level_address";

    /**
     * The value is written in hex: 0x1000 is 4096 in decimal, which is the number a switch or an
     * int comparison actually sees.
     */
    public static final int RELOAD_HEAD = 0x1000;

    /**
     * This is the root of the v3 API, and it ends in a slash. The constants near the end of the
     * class append a path with no leading slash to it, for example
     * trace_log/get.support.task.list.php?, which gives a single separator. Because the root and
     * those joins are all constant expressions, the compiler folds them into plain literals.
     */
    public static final String API_MEMBER_HEAD = "https://api.lender.example/microbank/api/v3/";

    /**
     * Most addresses end in a question mark, so callers append the query directly as key=value
     * pairs joined by &. For example, appending a=1&b=2 to the login address gives
     * officer.login.php?a=1&b=2. Each literal spells out the full host and path instead of using
     * API_MEMBER_HEAD, so moving the server means editing every such line.
     */
    public static final String URL_INIT = "https://api.lender.example/microbank/api/v3/system.config.init.php?";//获取系统配置参数
    public static final String URL_ADDRESS = "https://api.lender.example/microbank/api/v3/system.address.list.php?";//获取省市县数据
    public static final String URL_USER_LOGIN = "https://api.lender.example/microbank/api/v3/officer.login.php?";//用户登录
    public static final String URL_USER_LOGOUT = "https://api.lender.example/microbank/api/v3/officer.logout.php?";//用户退出登录
    public static final String URL_BASE_INFO = "https://api.lender.example/microbank/api/v3/officer.base.info.php?";//获取CO基础信息
    public static final String URL_EDIT_CO_HEAD = "https://api.lender.example/microbank/api/v3/co/user.edit.avator.php?";//编辑CO头像
    public static final String URL_EDIT_CO_EMAIL = "https://api.lender.example/microbank/api/v3/co/user.edit.email.php?";//编辑CO邮箱
    public static final String URL_EDIT_CO_PHONE = "https://api.lender.example/microbank/api/v3/co/user.edit.phone.php?";//编辑CO手机号码
    public static final String URL_EDIT_CO_LOGIN_ACCOUNT = "https://api.lender.example/microbank/api/v3/co/user.edit.login.account.php?";//编辑CO登录账号
    public static final String URL_CHANGE_PASSWORD = "https://api.lender.example/microbank/api/v3/co/change.login.password.by.account.php?";
    /**
     * Searching has two scripts, one flat under the root and one paged under member_co/. They are
     * different paths, so switching a caller from one to the other changes which script answers.
     */
    public static final String URL_SEARCH_MEMBER = "https://api.lender.example/microbank/api/v3/officer.search.member.php?";// search
    public static final String URL_SEARCH_MEMBER_PAGE = "https://api.lender.example/microbank/api/v3/member_co/search.member.page.php?";// search-搜索
    /**
     * These three photo-spec addresses have no trailing question mark. Code that adds query
     * parameters has to supply the ? itself, while fields sent in a request body need nothing
     * added.
     */
    public static final String URL_GET_REQUEST_PHOTO_SPEC_DETAIL = "https://api.lender.example/microbank/api/v3/credit_request/get.request.photo.spec.detail.php";
    public static final String URL_GET_REQUEST_PHOTO_SPEC_LIST = "https://api.lender.example/microbank/api/v3/credit_request/get.request.photo.spec.list.php";
    public static final String URL_SUBMIT_REQUEST_PHOTO = "https://api.lender.example/microbank/api/v3/credit_request/submit.request.photo.php";
    public static final String URL_GET_SEARCH_OFFICER_LIST = "https://api.lender.example/microbank/api/v3/co/search.officer.php?";
    public static final String URL_IS_ACE_MEMBRE = "https://api.lender.example/microbank/api/v3/ace.verify.client.account.php?";// 是否为ACE用户
    public static final String URL_BIND_ACE_CODE = "https://api.lender.example/microbank/api/v3/ace.bind.account.start.php?";// 绑定ACE输入验证码
    public static final String URL_GET_BRANCH_LIST = "https://api.lender.example/microbank/api/v3/co/get.branch.list.php?";// 获取机构列表
    public static final String URL_GET_CO_LIST = "https://api.lender.example/microbank/api/v3/co/get.co.list.php?";// 客户经理列表
    /**
     * URL_GET_STAFF_LIST holds the same address as URL_GET_CO_LIST on the line above. They are
     * separate literals, so editing one leaves the other on the old path.
     */
    public static final String URL_GET_STAFF_LIST = "https://api.lender.example/microbank/api/v3/co/get.co.list.php?";// 客户经理列表

//    交易密码

    public static final String URL_SET_TRADING_PASSWORD = "https://api.lender.example/microbank/api/v3/officer.set.trading.password.php?";

//    手势密码

    public static final String URL_SET_GESTURE_PASSWORD = "https://api.lender.example/microbank/api/v3/officer.set.gesture.password.php?";
    public static final String URL_FORGOT_GESTURE_PASSWORD = "https://api.lender.example/microbank/api/v3/officer.forgot.gesture.password.php?";

//    首页

    public static final String URL_GET_CLIENT_HOME_LIST = "https://api.lender.example/microbank/api/v3/officer.followed.member.php?";

//    客户

    public static final String URL_GET_MEMBER_BASE_INFO = "https://api.lender.example/microbank/api/v3/officer.get.member.detail.info.php?";
    public static final String URL_GET_MOU_LIST_TOTAL = "https://api.lender.example/microbank/api/v3/member_co/get.mou.list.total.php?";
    public static final String URL_GET_MOU_DETAIL = "https://api.lender.example/microbank/api/v3/member_co/get.mou.detail.php?";
    public static final String URL_GET_MOU_CONTRACT_LIST = "https://api.lender.example/microbank/api/v3/member_co/get.mou.contract.list.php?";
    public static final String URL_GET_MOU_BUSINESS_LIST = "https://api.lender.example/microbank/api/v3/member_co/get.mou.business.list.php?";
    public static final String URL_GET_MOU_LIST = "https://api.lender.example/microbank/api/v3/member_co/get.mou.list.php?";
    /**
     * Member endpoints mix three path styles under the same v3 root: flat officer.* scripts,
     * scripts under co/, and scripts under member_co/. The folder is part of each literal, so a
     * new endpoint has to copy the exact folder of the script it calls.
     */
    public static final String URL_UPDATE_MEMBER_ASSETS_STATE = "https://api.lender.example/microbank/api/v3/officer.update.member.asset.state.php?";
    public static final String URL_MEMBER_ASSETS_DETAIL = "https://api.lender.example/microbank/api/v3/officer.get.member.asset.detail.info.php?";
    public static final String URL_MEMBER_CRWDIT_LIST = "https://api.lender.example/microbank/api/v3/officer.get.member.cert.result.php?";
    public static final String URL_ACTIVATE_STATE = "https://api.lender.example/microbank/api/v3/co/get.member.activate.list.state.php?";
    public static final String URL_GET_RELATIVE_LIST = "https://api.lender.example/microbank/api/v3/officer.get.member.relative.list.php?";
    public static final String URL_MEMBER_LOGIN_ACCOUNT_IS_EXIST = "https://api.lender.example/microbank/api/v3/member.login_account.is.exist.php?";// 判断客户账号是否存在
    public static final String URL_MEMBER_INDUSTRY_LIST = "https://api.lender.example/microbank/api/v3/system.industry.list.php?";// 行业列表
    public static final String URL_SIGN_UP_MEMBER = "https://api.lender.example/microbank/api/v3/officer.member.phone.register.php?";// 手机注册
    /**
     * Registration uses separate scripts for the first phone sign-up and for later edits of the
     * registration data. The action is fixed by which constant is chosen, not by a parameter.
     */
    public static final String URL_ADD_MEMBER_SIGN_UP_MEMBER = "https://api.lender.example/microbank/api/v3/member.edit.register.info.php?";// 注册编辑
    public static final String URL_PHONE_IS_REGISTERED = "https://api.lender.example/microbank/api/v3/phone.is.registered.php?";//判断手机号是否占用

//    个人 / 住所资料

    public static final String URL_GET_MEMBER_REDIDENCE = "https://api.lender.example/microbank/api/v3/officer.get.member.residence.place.php?";// 获得住所证信息
    /**
     * URL_GET_MEMBER_REDIDENCE above and URL_GET_MEMBER_REDIDENCE_ADDRESS further down hold the
     * same residence read address. They are independent literals, so moving that path means
     * editing both.
     */
    public static final String URL_UPLOAD_MEMBER_REDIDENCE_ADDRESS = "https://api.lender.example/microbank/api/v3/officer.edit.member.residence.place.php?";
    public static final String URL_GET_FAMILY_SURVEY = "https://api.lender.example/microbank/api/v3/co/get.member.family.summary.data.php?";
    /**
     * Family records come in separate add, edit and delete scripts for each kind of record:
     * transport, members, education, work and images. The action is part of the path itself, so
     * the caller selects the operation by choosing the constant.
     */
    public static final String URL_ADD_FAMILY_TRANSPORT = "https://api.lender.example/microbank/api/v3/co/member.family.transport.add.php?";
    public static final String URL_ADD_FAMILY_MEMBERS = "https://api.lender.example/microbank/api/v3/co/member.family.members.add.php?";
    public static final String URL_GET_FAMILY_MEMBER_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.family.member.detail.info.php?";
    public static final String URL_EDIT_FAMILY_TRANSPORT = "https://api.lender.example/microbank/api/v3/co/edit.member.family.transport.info.php?";
    public static final String URL_DELETE_FAMILY_TRANSPORT = "https://api.lender.example/microbank/api/v3/co/delete.member.family.transport.php?";
    public static final String URL_EDIT_FAMILY_MEMBERS_BASIC_INFO = "https://api.lender.example/microbank/api/v3/co/edit.member.family.member.info.php?";
    public static final String URL_EDIT_MEMBER_RESIDENCE_IMAGE = "https://api.lender.example/microbank/api/v3/co/edit.member.residence.place.image.php?";
    public static final String URL_ADD_FAMILY_MEMBERS_EDUCATION = "https://api.lender.example/microbank/api/v3/co/add.family.member.education.php?";
    public static final String URL_DELETE_FAMILY_MEMBERS_EDUCATION = "https://api.lender.example/microbank/api/v3/co/delete.family.member.education.php?";
    public static final String URL_EDIT_FAMILY_MEMBERS_EDUCATION = "https://api.lender.example/microbank/api/v3/co/edit.family.member.education.php?";
    public static final String URL_ADD_FAMILY_MEMBERS_WORK_EXPERIENCE = "https://api.lender.example/microbank/api/v3/co/add.family.member.work.php?";
    public static final String URL_DELETE_FAMILY_MEMBERS_WORK_EXPERIENCE = "https://api.lender.example/microbank/api/v3/co/delete.family.member.work.php?";
    public static final String URL_EDIT_FAMILY_MEMBERS_WORK_EXPERIENCE = "https://api.lender.example/microbank/api/v3/co/edit.family.member.work.php?";
    public static final String URL_ADD_FAMILY_MEMBERS_IMAGE = "https://api.lender.example/microbank/api/v3/co/add.family.member.image.php?";
    public static final String URL_DELETE_FAMILY_MEMBERS_IMAGE = "https://api.lender.example/microbank/api/v3/co/delete.family.member.image.php?";
    public static final String URL_DELETE_FAMILY_MEMBERS = "https://api.lender.example/microbank/api/v3/co/delete.member.family.member.php?";
    public static final String URL_ADD_FAMILY_INDOOR_IMAGE = "https://api.lender.example/microbank/api/v3/co/member.family.image.add.php?";
    public static final String URL_DELETE_FAMILY_INDOOR_IMAGE = "https://api.lender.example/microbank/api/v3/co/delete.member.family.image.php?";

//    住所联络证明

    public static final String URL_GET_MEMBER_REDIDENCE_ADDRESS = "https://api.lender.example/microbank/api/v3/officer.get.member.residence.place.php?";// 获取住所联络证明数据
    /**
     * Editing the map location and reading the address history live under co/, while the residence
     * read address above is a flat officer.* script. The three addresses do not share a prefix
     * that could be swapped in one place.
     */
    public static final String URL_UPLOAD_MEMBER_REDIDENCE_ADDRESS_LOCATION = "https://api.lender.example/microbank/api/v3/co/edit.client.address.map.info.php?";// 编辑住所联络证明地图地址
    public static final String URL_GET_MEMBER_REDIDENCE_ADDRESS_HISTOEY = "https://api.lender.example/microbank/api/v3/co/get.client.residence.address.history.php?";// 获取地址修改记录
    public static final String URL_GUARANTEE_FILE = "https://api.lender.example/microbank/api/v3/co/get.member.relative.profile.cert.type.php?";// 担保人档案 - 列表

//    PERSONALFILE

    public static final String URL_PERSONAL_FILE_LIST = "https://api.lender.example/microbank/api/v3/co/get.member.personal.cert.result.php?";// 个人档案 - 列表
    public static final String URL_PERSONAL_FILE_HISTORY = "https://api.lender.example/microbank/api/v3/co/get.member.cert.history.php?";// 个人档案 - 证件历史
    /**
     * Several scripts carry a version suffix such as v2 or v3 in the file name, separate from the
     * v3 folder in the root. Because these literals do not use API_MEMBER_HEAD, that suffix can
     * only be changed by editing each line.
     */
    public static final String URL_PERSONAL_FILE_ADD = "https://api.lender.example/microbank/api/v3/co/submit.member.profile.cert.v2.php?";// 个人档案 - 添加

    /**
     * This address has no trailing question mark. It names a different script from
     * URL_UPLOAD_ERROR near the end of the class, so the two cannot be swapped for each other.
     */
    public static final String UPLOAD_ERROR_LOG = "https://api.lender.example/microbank/api/v3/co/add.co.app.log.php";// 上传错误日志
    /**
     * This address already carries one query parameter, so any further parameter has to be joined
     * with & rather than ?. Appending x=1 directly would glue it onto the existing value and give
     * app_name=credit_officerx=1.
     */
    public static final String URL_VERSION_UPDATE = "https://api.lender.example/microbank/api/v3/app.version.php?app_name=credit_officer";//检查版本更新


    /* ASSETS */

    public static final int ASSET_TYPE_IDENTITY_CARD = 0x01;
    /**
     * The asset type codes are written in hex: 0x01 is 1, 0x05 is 5 and 0x0b is 11. A value
     * compared against them is matched on these decimal numbers, and the integers in the gaps have
     * no name here.
     */
    public static final int ASSET_TYPE_CAR = 0x05;
    public static final int ASSET_TYPE_MOTORBIKE = 0x0b;

    public static final String URL_ASSETS_LIST_PAGE = "https://api.lender.example/microbank/api/v3/member_co/get.member.assets.page.list.php?";
    public static final String URL_COPY_MEMBER_ASSETS = "https://api.lender.example/microbank/api/v3/co/member.asset.copy.php?";
    public static final String URL_EDIT_ASSETS_ADDRESS = "https://api.lender.example/microbank/api/v3/co/edit.member.asset.address.php?";
    /**
     * URL_EDIT_ASSETS_ADDRESS and URL_EDIT_ASSET_ADDRESS differ by one letter in the constant
     * name, yet they point to different scripts. A caller has to pick by the exact name.
     */
    public static final String URL_EDIT_ASSET_ADDRESS = "https://api.lender.example/microbank/api/v3/co/co.edit.asset.address.php?";
    public static final String URL_EDIT_ASSET_STAR = "https://api.lender.example/microbank/api/v3/co/edit.asset.grade.star.php?";
    public static final String URL_GET_ASSET_ADDRESS_EXTEND_LIST = "https://api.lender.example/microbank/api/v3/co/co.get.asset.address.extend.list.php?";
    public static final String URL_GET_ASSET_BUSINESS_ADDRESS_LIST = "https://api.lender.example/microbank/api/v3/co/co.get.asset.address.detail.by.business.php?";
    public static final String URL_SUBMIT_ASSET_BUSINESS_ADDRESS = "https://api.lender.example/microbank/api/v3/co/co.edit.asset.address.by.business.php?";
    public static final String URL_DELETE_MEMBER_ASSETS_FILE = "https://api.lender.example/microbank/api/v3/officer.delete.member.asset.php?";
    /**
     * Rental research has separate edit and submit scripts (both v2), a flat get script and a flat
     * delete script. Each is a separate constant, so the operation depends only on which one is
     * passed.
     */
    public static final String URL_EDIT_CLIENT_ASSETS_RENTAL = "https://api.lender.example/microbank/api/v3/co/edit.asset.rental.research.v2.php?";
    public static final String URL_GET_CLIENT_ASSETS_RENTAL = "https://api.lender.example/microbank/api/v3/officer.get.last.member.asset.rental.research.php?";
    public static final String URL_SUB_CLIENT_ASSETS_RENTAL = "https://api.lender.example/microbank/api/v3/co/submit.asset.rental.research.v2.php?";
    public static final String URL_DELETE_CLIENT_ASSETS_RENTAL = "https://api.lender.example/microbank/api/v3/officer.delete.member.asset.rental.research.php?";
    public static final String URL_GET_EXTEND_ATTACHMENT_LIST = "https://api.lender.example/microbank/api/v3/officer.get.member.attachment.list.php?";
    public static final String URL_EDIT_EXTEND_ATTACHMENT_LIST = "https://api.lender.example/microbank/api/v3/co/edit.member.attachment.research.v2.php?";
    public static final String URL_SUB_EXTEND_ATTACHMENT_LIST = "https://api.lender.example/microbank/api/v3/co/submit.member.attachment.research.v2.php?";
    public static final String URL_DELETE_EXTEND_ATTACHMENT = "https://api.lender.example/microbank/api/v3/officer.delete.member.attachment.php?";
    public static final String URL_DELELT_CLIENT_REQUEST_IAMGE = "https://api.lender.example/microbank/api/v3/co/member.credit.request.delete.image.php?";
    public static final String URL_ADD_CLIENT_REQUEST_IMAGE = "https://api.lender.example/microbank/api/v3/co/member.credit.request.add.image.php?";
    public static final String URL_ADD_CLIENT_REQUEST_ASSETS = "https://api.lender.example/microbank/api/v3/co/member.credit.request.add.asset.php?";
    public static final String URL_GET_MEMBER_EVALUATE_HISTORY_LIST = "https://api.lender.example/microbank/api/v3/officer.get.member.asset.evaluate.history.php?";
    public static final String URL_GET_MEMBER_EVALUATE_LIST = "https://api.lender.example/microbank/api/v3/officer.get.member.assets.evaluate.php?";
    /**
     * Evaluation reads come from two flat scripts, one for history and one for the current list,
     * and results go back through a third. None of the three shares a literal with the others.
     */
    public static final String URL_SUB_ASSETS_EVALUATE = "https://api.lender.example/microbank/api/v3/officer.submit.member.assets.evaluate.php?";
    public static final String URL_GET_MEMBER_SOCIAL_SURVEY_LIST = "https://api.lender.example/microbank/api/v3/co/get.member.social.survey.list.php?";
    public static final String URL_DELETE_ASSET_SURVEY = "https://api.lender.example/microbank/api/v3/co/member.asset.social.survey.delete.php?";
    public static final String URL_SUB_ASSETS_RESEARCH = "https://api.lender.example/microbank/api/v3/co/member.asset.add.survey.info.php?";

    public static final String URL_GET_ASSET_SURVEY_LIST = "https://api.lender.example/microbank/api/v3/co/member.asset.social.survey.list.php?";// 资产社会调查列表
    public static final String URL_GET_ASSET_SURVEY_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.credit.request.asset.research.data.php?";
    public static final String URL_UPDATE_ASSET_SURVEY = "https://api.lender.example/microbank/api/v3/co/member.asset.social.survey.add.php?";
    public static final String URL_DELETE_ASSET_SURVEY_IMAGE = "https://api.lender.example/microbank/api/v3/co/delete.credit.request.asset.research.image.php?";
    public static final String URL_ADD_ASSET_SURVEY_IMAGE = "https://api.lender.example/microbank/api/v3/co/add.credit.request.asset.research.image.php?";

    public static final String URL_DELETE_ASSETS_LIB_GROUP_IMAGE = "https://api.lender.example/microbank/api/v3/co/user.picture.lib.delete.group.image.php?";
    /**
     * URL_DELETE_ASSETS_LIB_IMAGE holds the same address as URL_LIB_PICTURE_DELETE in the library
     * block below. The two are separate literals.
     */
    public static final String URL_DELETE_ASSETS_LIB_IMAGE = "https://api.lender.example/microbank/api/v3/co/user.picture.lib.delete.image.php?";

    public static final String URL_ADD_ASSETS_OTHRT_IMAGE = "https://api.lender.example/microbank/api/v3/co/member.asset.add.extend.image.php?";

    public static final String URL_ADD_ASSETS_LIB_IMAGE = "https://api.lender.example/microbank/api/v3/co/user.picture.lib.add.image.asset.php?";
    public static final String URL_ALL_ASSETS_LIST = "https://api.lender.example/microbank/api/v3/officer.get.member.assets.list.php?";// 获取全部资产列表
    public static final String URL_COLLECT_FINGERPRINT_LIST = "https://api.lender.example/microbank/api/v3/co/get.member.collect.fingerprint.by.co.php?";
    /**
     * Fingerprint collection pairs a get script with a submit script under co/. The guarantor set
     * further down repeats this pair with relative in each script name.
     */
    public static final String URL_SUBMIT_COLLECT_FINGERPRINT = "https://api.lender.example/microbank/api/v3/co/submit.member.collect.fingerprint.by.co.php?";
    public static final String URL_ASSETS_ADD = "https://api.lender.example/microbank/api/v3/co/submit.member.asset.cert.v2.php?";// 添加资产档案
    public static final String URL_DELETE_ASSETS_IMG = "https://api.lender.example/microbank/api/v3/co/member.asset.image.delete.php?";// 删除资产图片
    public static final String URL_GET_MEMBER_INCOME_BUSINESS_LIST = "https://api.lender.example/microbank/api/v3/officer.get.member.industry.list.php?";// 收入调查 /
    // 调查列表
    public static final String URL_GET_INCOME_SALARY_LIST = "https://api.lender.example/microbank/api/v3/officer.get.last.member.income.salary.php?";// 收入调查 / 调查列表
    public static final String URL_GET_MEMBER_IMCOME_BUSSINESS_INFO = "https://api.lender.example/microbank/api/v3/officer.get.last.member.income.business.research.php?";
    // 收入调查 / 调查列表
    public static final String URL_DELETE_MEMBER_BUSINESS_SCENE = "https://api.lender.example/microbank/api/v3/officer.delete.business.scene.php?";// 删除经营相关图片
    public static final String URL_UPLOAD_BUSINESS = "https://api.lender.example/microbank/api/v3/officer.submit.member.business.scene.php?";// 上传营业现场
    public static final String URL_DELETE_INCOME_SALARY = "https://api.lender.example/microbank/api/v3/officer.delete.member.income.salary.php?";
    public static final String URL_DELETE_MEMBER_INCOME_BUSINESS = "https://api.lender.example/microbank/api/v3/co/member.income.business.delete.php?";
    public static final String URL_GET_MEMBER_BUSINESS_SCENE = "https://api.lender.example/microbank/api/v3/officer.get.member.business.scene.php?";// 客户 / 收入调查 /
    // 经营 / 获取营业现场列表
    public static final String URL_EDIT_MEMBER_INCOME_BUSINESS_INFO = "https://api.lender.example/microbank/api/v3/co/get.member.income.business.research.detail.php?";

    /**
     * This holds the same address as URL_GET_INCOME_SALARY_LIST above. The two constants are
     * independent literals, so a path change has to be made in both.
     */
    public static final String URL_GET_MEMBER_INCOME_SALARY_LIST = "https://api.lender.example/microbank/api/v3/officer.get.last.member.income.salary.php?";// 收入调查 /
    // 调查列表
    public static final String URL_EDIT_MEMBER_INCOME_SALARY = "https://api.lender.example/microbank/api/v3/co/edit.member.income.salary.v2.php?";// 收入调查 /
    // 编辑工资收入

    public static final String URL_SUB_MEMBER_IMCOME_BUSSINESS_INFO = "https://api.lender.example/microbank/api/v3/co/submit.member.income.business.v2.php?";//
    // 收入调查 / 提交经营收入
    public static final String URL_SUB_MEMBER_INCOME_SALARY = "https://api.lender.example/microbank/api/v3/co/submit.member.income.salary.v2.php?";// 收入调查 /
    // 提交工资收入
    public static final String URL_EDIT_MEMBER_INCOME_SALARY_ADDRESS = "https://api.lender.example/microbank/api/v3/co/edit.member.income.salary.address.php?";// 收入调查 / 编辑工资收入地址
    /**
     * Salary income and business income each have their own edit-address script under co/.
     * Updating the two addresses therefore takes two calls with two different constants.
     */
    public static final String URL_EDIT_MEMBER_INCOME_BUSINESS_ADDRESS = "https://api.lender.example/microbank/api/v3/co/edit.member.business.address.php?";// 收入调查
    // / 编辑经营收入地址

    public static final String URL_EDIT_MEMBER_ASSETS_RELATIVE = "https://api.lender.example/microbank/api/v3/co/edit.member.asset.relative.php?";
    public static final String URL_EDIT_CUSTOM_CODE_INFO = "https://api.lender.example/microbank/api/v3/co/officer.submit.member.custom.code.php?";// 自定义编号
    public static final String URL_GET_CUSTOM_CODE_INFO = "https://api.lender.example/microbank/api/v3/co/officer.get.member.custom.code.info.php?";// 自定义编号列表

    /* SOCIALSURVEY */
    public static final String URL_GET_DOCUMENT_LIST = "https://api.lender.example/microbank/api/v3/co/get.client.document.required.help.php?";// 必需要求的档案列表
    public static final String URL_MEMBER_ADD_SOCIAL_SURVEY = "https://api.lender.example/microbank/api/v3/co/member.social.survey.add.php?";// 添加社会调查信息
    /**
     * This address has no trailing question mark, unlike its neighbours. Query parameters need a ?
     * added by the caller.
     */
    public static final String URL_MEMBER_ASSET_SIMPLE_INFO = "https://api.lender.example/microbank/api/v3/officer.get.member.asset.simple.info.php";

    /* CHANGECLIENTREQUEST */
    public static final String URL_GET_CLIENT_REQUEST = "https://api.lender.example/microbank/api/v3/co/get.member.credit.request.setting.info.php?";
    public static final String URL_GET_CLIENT_REQUEST_PAGE_LIST = "https://api.lender.example/microbank/api/v3/co/get.member.credit.request.page.list.php?";
    /**
     * Client requests are read through a settings script, a paged list script and a v2 detail
     * script. All three end in ? and take their query appended directly.
     */
    public static final String URL_GET_CLIENT_REQUEST_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.member.credit.request.detail.v2.php?";
    public static final String URL_CHANGE_CLIENT_REQUEST = "https://api.lender.example/microbank/api/v3/officer.edit.member.credit.request.php?";// 提交客户变更贷款请求
    public static final String URL_CHANGE_CLIENT_GET_LOAN_CATEGORY_LIST = "https://api.lender.example/microbank/api/v3/co/get.member.loan.category.list.php?";// 贷款种类
    public static final String URL_SUBMIT_CLIENT_REQUEST_TO_AUDIT = "https://api.lender.example/microbank/api/v3/co/member.credit.request.submit.to.audit.php?";// 提交审核
    public static final String URL_CANCEL_CLIENT_REQUEST_TO_AUDIT = "https://api.lender.example/microbank/api/v3/co/member.credit.request.cancel.submit.to.audit.php?";// 取消提交审核
    public static final String URL_SUBMIT_ASSET_TO_REAL_ESTATE = "https://api.lender.example/microbank/api/v3/co/member.credit.request.submit.real.estate.php?";
    public static final String URL_GET_CUSTOM_CONTRACT_LIST = "https://api.lender.example/microbank/api/v3/co/officer.get.member.credit.request.contract.code.list.php?";
    public static final String URL_CUSTOM_CONTRACT_DETAIL = "https://api.lender.example/microbank/api/v3/co/officer.get.member.credit.request.contract.code.info.php?";
    /**
     * The custom contract code set has a list script, an info script and a submit script, all
     * under co/ with officer. in the name.
     */
    public static final String URL_SUBMIT_CUSTOM_CONTRACT_EDIT = "https://api.lender.example/microbank/api/v3/co/officer.submit.credit.request.contract.code.php?";

    /* guarantee */
    public static final String URL_GET_GUARANTEE_LIST = "https://api.lender.example/microbank/api/v3/co/member.relative.get.list.v3.php?";// 获取担保人档案
    public static final String URL_CLIENT_GET_ASSET_SELECT_LIST = "https://api.lender.example/microbank/api/v3/co/get.member.asset.list.v3.php?";
    public static final String URL_CLIENT_REQUEST_DELETE_ASSET = "https://api.lender.example/microbank/api/v3/co/member.credit.request.delete.asset.php?";
    public static final String URL_UPDATE_GUARANTEE_RELATIVE_LIST = "https://api.lender.example/microbank/api/v3/co/member.credit.request.add.relative.v3.php?";
    public static final String URL_REMOVE_GUARANTEE_RELATIVE = "https://api.lender.example/microbank/api/v3/co/member.credit.request.remove.relative.v3.php?";
    public static final String URL_GUARANTEE_FILE_DETAIL = "https://api.lender.example/microbank/api/v3/co/member.relative.detail.info.php?";// 担保人档案详情
    /**
     * This address has no trailing question mark, unlike the other guarantor addresses around it.
     * A caller that adds a query has to supply the ? itself.
     */
    public static final String URL_GUARANTEE_CERT_FILE = "https://api.lender.example/microbank/api/v3/co/member.relative.get.profile.result.by.type.php";// 担保人证明文件
    public static final String URL_GUARANTEE_COLLECT_FINGERPRINT_LIST = "https://api.lender.example/microbank/api/v3/co/get.member.relative.collect.fingerprint.by.co.php?";// 担保人指纹列表
    public static final String URL_GUARANTEE_SUBMIT_COLLECT_FINGERPRINT = "https://api.lender.example/microbank/api/v3/co/submit.member.relative.collect.fingerprint.by.co.php?";// 提交担保人指纹
    public static final String URL_SUB_GUARANTEE_FILE = "https://api.lender.example/microbank/api/v3/co/member.relative.profile.cert.submit.php?";// 提交担保人证明文件
    public static final String URL_DELETE_GUARANTEE = "https://api.lender.example/microbank/api/v3/co/member.relative.delete.php?";
    public static final String URL_EDIT_GUARANTEE_V2 = "https://api.lender.example/microbank/api/v3/co/member.relative.edit.info.php?";
    public static final String URL_RELATIVE_ADD_GUARANTEE_V2 = "https://api.lender.example/microbank/api/v3/co/member.relative.add.v3.php?";
    /**
     * URL_RELATIVR_ADD_GUARANTEE holds the same address as URL_RELATIVE_ADD_GUARANTEE_V2 on the
     * line above. Changing one leaves the other unchanged.
     */
    public static final String URL_RELATIVR_ADD_GUARANTEE = "https://api.lender.example/microbank/api/v3/co/member.relative.add.v3.php?";
    /**
     * MOU addresses all sit under member_co/. For most sections (main, member, contract, business,
     * location, fee, attachment) there is both a get...edit.data script and a submit script.
     */
    public static final String URL_SUBMIT_MOU_MEMBER = "https://api.lender.example/microbank/api/v3/member_co/submit.mou.member.php?";// MOU
    // MANNAGMENT
    public static final String URL_SUBMIT_MOU_MAIN_INFO = "https://api.lender.example/microbank/api/v3/member_co/submit.mou.main.info.php?";// MOU MANNAGMENT

    public static final String URL_GET_MOU_MAIN_EDIT_DATA = "https://api.lender.example/microbank/api/v3/member_co/get.mou.main.edit.data.php?";// MOU MANNAGMENT
    public static final String URL_GET_MOU_MEMBER_EDIT_DATA = "https://api.lender.example/microbank/api/v3/member_co/get.mou.member.edit.data.php?";// MOU MANNAGMENT
    public static final String URL_GET_MOU_CONTRACT_EDIT_DATA = "https://api.lender.example/microbank/api/v3/member_co/get.mou.contract.edit.data.php?";// MOU
    // MANNAGMENT

    public static final String URL_GET_MOU_BUSINESS_EDIT_DATA = "https://api.lender.example/microbank/api/v3/member_co/get.mou.business.edit.data.php?";// MOU MANNAGMENT

    public static final String URL_GET_MOU_LOCATION_EDIT_DATA = "https://api.lender.example/microbank/api/v3/member_co/get.mou.location.edit.data.php?";// MOU MANNAGMENT
    public static final String URL_GET_MOU_LOCATION_LIST = "https://api.lender.example/microbank/api/v3/member_co/get.mou.location.list.php?";// MOU
    public static final String URL_GET_MOU_FEE_EDIT_DATA = "https://api.lender.example/microbank/api/v3/member_co/get.mou.fee.edit.data.php?";// MOU MANNAGMENT
    /**
     * Fees have both a list script and an edit-data script. Adding and editing a fee go through
     * separate submit scripts further down, and deleting goes through its own script.
     */
    public static final String URL_GET_MOU_FEE_LIST = "https://api.lender.example/microbank/api/v3/member_co/get.mou.fee.list.php?";// MOU

    public static final String URL_DELETE_MOU_FEE = "https://api.lender.example/microbank/api/v3/member_co/delete.mou.fee.php?";// MOU
    public static final String URL_DELETE_MOU_MEMBER = "https://api.lender.example/microbank/api/v3/member_co/delete.mou.member.php?";// MOU
    public static final String URL_DELETE_MOU_ATTACHMENT = "https://api.lender.example/microbank/api/v3/member_co/delete.mou.attachment.php?";// MOU

    public static final String URL_SUBMIT_MOU_BUSINESS = "https://api.lender.example/microbank/api/v3/member_co/submit.mou.business.php?";// MOU

    public static final String URL_SUBMIT_MOU_LOCATION = "https://api.lender.example/microbank/api/v3/member_co/submit.mou.location.php?";// MOU //mou extend

    /**
     * Location and location address are separate sections with their own submit and edit-data
     * scripts. Saving one does not go through the address of the other.
     */
    public static final String URL_SUBMIT_MOU_LOCATION_ADDRESS = "https://api.lender.example/microbank/api/v3/member_co/submit.mou.location.address.php?";// mou extend

    public static final String URL_GET_MOU_LOCATION_ADDRESS_EDIT_DATA = "https://api.lender.example/microbank/api/v3/member_co/get.mou.location.address.edit.data.php?";// MOU MANNAGMENT

    public static final String URL_SUBMIT_MOU_ATTACHMENT = "https://api.lender.example/microbank/api/v3/member_co/submit.mou.attachment.php?";// MOU

    public static final String URL_GET_MOU_ATTACHMENT_EDIT_DATA = "https://api.lender.example/microbank/api/v3/member_co/get.mou.attachment.edit.data.php?"; // MOU

    public static final String URL_SUBMIT_MOU_CONTRACT_INFO = "https://api.lender.example/microbank/api/v3/member_co/submit.mou.contract.info.php?";// MOU

    public static final String URL_GET_MOU_INDEX_DATA = "https://api.lender.example/microbank/api/v3/member_co/get.mou.index.data.php?";// MOU

    public static final String URL_GET_MOU_HISTORY_INDEX_DATA = "https://api.lender.example/microbank/api/v3/member_co/get.mou.history.index.data.php?";// MOU

    public static final String URL_GET_MOU_HISTORY_LIST = "https://api.lender.example/microbank/api/v3/member_co/get.mou.history.list.php?";// MOU

    /**
     * Adding a fee and editing a fee are two different scripts. Choosing between them is done by
     * constant, not by a parameter on one address.
     */
    public static final String URL_SUBMIT_MOU_FEE_ADD = "https://api.lender.example/microbank/api/v3/member_co/submit.mou.fee.add.php?";// MOU

    public static final String URL_SUBMIT_MOU_FEE_EDIT = "https://api.lender.example/microbank/api/v3/member_co/submit.mou.fee.edit.php?";// MOU


    /* LIB */
    // document
    public static final String URL_LIB_CREDIT_DOCUMENT_LIB = "https://api.lender.example/microbank/api/v3/co/user.document.lib.create.php?";// CO模块资料文档库上传
    /**
     * Each document library operation (create, list, edit, delete) is its own script under co/,
     * and all four end in ?.
     */
    public static final String URL_LIB_GET_DOCUMENT_LIB_LIST = "https://api.lender.example/microbank/api/v3/co/user.get.document.lib.list.php?";// CO模块资料文档库列表
    public static final String URL_USER_DOCUMENT_LIB_EDIT = "https://api.lender.example/microbank/api/v3/co/user.document.lib.edit.php?";// CO模块资料库更新
    public static final String URL_LIB_DELETE_DOCUMENT_LIB = "https://api.lender.example/microbank/api/v3/co/user.document.lib.delete.php?";// CO模块资料文档库删除
    // picture
    public static final String URL_LIB_PICTURE_LIST = "https://api.lender.example/microbank/api/v3/co/user.picture.lib.get.images.php?";// CO模块图片库列表
    /**
     * Pictures can be fetched as a whole list or through a separate page-list script. The two are
     * different paths, so paging behaviour depends on which constant a caller uses.
     */
    public static final String URL_LIB_PICTURE_PAGE_LIST = "https://api.lender.example/microbank/api/v3/co/user.picture.lib.get.images.page.list.php?";// CO模块分页图片库列表
    public static final String URL_LIB_PICTURE_ADD = "https://api.lender.example/microbank/api/v3/co/user.picture.lib.add.image.v2.php?";// CO模块图片库上传
    public static final String URL_LIB_PICTURE_DELETE = "https://api.lender.example/microbank/api/v3/co/user.picture.lib.delete.image.php?";// 删除图片档案
    // video
    public static final String URL_LIB_VIDEO_LIST = "https://api.lender.example/microbank/api/v3/co/user.video.lib.get.list.php?";
    public static final String URL_LIB_VIDEO_ADD = "https://api.lender.example/microbank/api/v3/co/user.video.lib.add.php?";
    /**
     * The video library and the location library below each have a list, add and delete script,
     * following the same layout as the picture library.
     */
    public static final String URL_LIB_VIDEO_DELETE = "https://api.lender.example/microbank/api/v3/co/user.video.lib.delete.php?";
    // location
    public static final String URL_LIB_LOCATION_LIST = "https://api.lender.example/microbank/api/v3/co/user.location.lib.get.list.php?";
    public static final String URL_LIB_LOCATION_ADD = "https://api.lender.example/microbank/api/v3/co/user.location.lib.add.php?";
    public static final String URL_LIB_LOCATION_DELETE = "https://api.lender.example/microbank/api/v3/co/user.location.lib.delete.php?";

    /* MakeVideo */
    public static final String URL_TENCENT_VIDEO_UPLOAD_SIGN = "https://api.lender.example/microbank/api/v3/common/get.tencent.video.client.upload.sign.php";

    /**
     * These video info scripts are distinct from the video library scripts above; their paths
     * start with co.video rather than user.video.lib.
     */
    public static final String URL_VIDEO_INFO_LIST = "https://api.lender.example/microbank/api/v3/co/co.video.list.php?";
    public static final String URL_VIDEO_INFO_UPLOAD = "https://api.lender.example/microbank/api/v3/co/co.videos.add.php?";
    public static final String URL_VIDEO_INFO_DELETE = "https://api.lender.example/microbank/api/v3/co/co.video.delete.php?";

    /* LOAN_FOLLOW_UP分 */
    public static final String URL_ADD_FOLLOW_UP = "https://api.lender.example/microbank/api/v3/co/loan.follow.up.log.add.php?";// 客户跟踪提交
    public static final String URL_GET_FOLLOW_UP_LIST = "https://api.lender.example/microbank/api/v3/co/get.loan.follow.up.log.list.php?";// 客户跟踪列表
    public static final String URL_GET_FOLLOW_UP_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.loan.follow.up.log.detail.php?";// 客户跟踪详情
    public static final String URL_DELETE_FOLLOW_UP_PIC = "https://api.lender.example/microbank/api/v3/co/loan.follow.up.log.image.delete.php?";// 删除客户调查照片
    /**
     * Follow-up logs have their own add, list, detail, picture-delete and submit-to-audit scripts.
     * Adding a log and submitting it for audit are separate calls.
     */
    public static final String URL_SUBMIT_FOLLOW_UP = "https://api.lender.example/microbank/api/v3/co/loan.follow.up.log.submit.audit.php?";// 提交客户跟踪调查报告

    /*
    领取客户款项记录
     */
    public static final String URL_GET_RECEIVE_HISTORY_LIST = "https://api.lender.example/microbank/api/v3/officer.get.receive.from.client.list.php?";
    public static final String URL_RECEIVE_LOAN_FROM_CLIENT = "https://api.lender.example/microbank/api/v3/officer.receive.loan.from.member.php?";
    /**
     * These two receive scripts and the flow script are flat officer.* paths under the root, so
     * they carry no folder segment.
     */
    public static final String URL_GET_OFFICER_FLOW = "https://api.lender.example/microbank/api/v3/officer.get.passbook.flow.by.type.php?";

    /*
    签到
     */
    public static final String URL_SIGN_IN_LOCATION = "https://api.lender.example/microbank/api/v3/co.sign.in.php?";
    public static final String URL_SIGN_IN_LIST = "https://api.lender.example/microbank/api/v3/co.get.footprint.list.php?";
    /**
     * Sign-in uses three flat scripts whose names start with co.: one to sign in, one for the list
     * and one for the detail.
     */
    public static final String URL_SIGN_IN_DETAIL = "https://api.lender.example/microbank/api/v3/co.sign.in.footprint.php?";

    /*
    任务
     */
    public static final String URL_TASK_NUMBER = "https://api.lender.example/microbank/api/v3/officer.get.task.summary.php?";
    public static final String URL_TASK_REQUEST_REGISTER_LIST = "https://api.lender.example/microbank/api/v3/co/co.get.loan.request.register.list.php?";
    public static final String URL_TASK_ADD_REQUEST_REGISTER = "https://api.lender.example/microbank/api/v3/co/co.add.loan.request.register.php?";
    public static final String URL_TASK_EDIT_REQUEST_REGISTER = "https://api.lender.example/microbank/api/v3/co/co.edit.loan.request.register.info.php?";
    public static final String URL_TASK_DELETE_REQUEST_REGISTER = "https://api.lender.example/microbank/api/v3/co/co.delete.request.register.php?";
    public static final String URL_TASK_EDIT_REQUEST_REGISTER_IMAGE = "https://api.lender.example/microbank/api/v3/co/co.edit.loan.request.register.image.php?";
    public static final String URL_TASK_EDIT_REQUEST_REGISTER_OCCUPATION = "https://api.lender.example/microbank/api/v3/co/co.edit.loan.request.register.business.php?";
    public static final String URL_TASK_REQUEST_REGISTER_DETAIL = "https://api.lender.example/microbank/api/v3/co/co.get.loan.request.register.detail.php?";
    /**
     * Request registration keeps separate scripts for adding, editing info, editing images,
     * editing business, deleting, reading detail and submitting. Each step is selected by its own
     * constant.
     */
    public static final String URL_TASK_SUBMIT_NEW_REQUEST_REGISTER = "https://api.lender.example/microbank/api/v3/co/co.submit.request.register.php?";

    public static final String URL_GET_OVERDUE_LIST = "https://api.lender.example/microbank/api/v3/co/get.check.overdue.list.php?";
    public static final String URL_GET_OVERDUE_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.check.overdue.detail.php?";
    public static final String URL_GET_OVERDUE_LOG_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.overdue.dun.log.detail.php?";

    public static final String URL_GET_OVERDUE_LOG_LIST_SEARCH = "https://api.lender.example/microbank/api/v3/co/get.overdue.task.log.list.php?";
    public static final String URL_GET_CONTRACT_OVERDUE_LIST = "https://api.lender.example/microbank/api/v3/officer.get.overdue.contract.list.info.php?";
    /**
     * This script lives in the trace_log folder while the overdue lists around it are under co/.
     * The folder has to be copied exactly when a similar address is added.
     */
    public static final String URL_GET_OVERDUE_FALLING_DETAIL = "https://api.lender.example/microbank/api/v3/trace_log/get.falling.and.overdue.search.item.php?";

    public static final String URL_GET_FALLING_DUE_LIST = "https://api.lender.example/microbank/api/v3/co/get.check.falling.due.list.php?";

    public static final String URL_GET_FALLING_DUE_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.check.falling.due.detail.php?";

    public static final String URL_SUBMIT_OVERDUE_LOG = "https://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php?";
    /**
     * Overdue and falling-due logs are submitted through two different scripts, so the constant
     * chosen decides which kind of log is written.
     */
    public static final String URL_SUBMIT_FALLING_DUE_LOG = "https://api.lender.example/microbank/api/v3/co/submit.falling.due.trace.log.php?";

    // 核销
    public static final String URL_GET_WRITE_OFF_LIST = "https://api.lender.example/microbank/api/v3/co/get.check.write.off.list.php?";
    public static final String URL_GET_WRITE_OFF_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.check.write.off.detail.php?";
    public static final String URL_SUBMIT_WRITE_OFF_DETAIL_INFO = "https://api.lender.example/microbank/api/v3/co/submit.write.off.contract.info.php?";
    public static final String URL_ADD_WRITE_OFF_LOG = "https://api.lender.example/microbank/api/v3/co/submit.write.off.contract.trace.log.php?";
    public static final String URL_GET_WRITE_OFF_LOG_HISTORY = "https://api.lender.example/microbank/api/v3/co/get.write.off.contract.log.list.php?";
    public static final String URL_GET_WRITE_OFF_LOG_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.write.off.contract.log.detail.php?";

    /**
     * The old write-off set mirrors the six write-off addresses above one for one, with .old. in
     * each script name. A new action added to one set has no counterpart in the other unless it is
     * added there as well.
     */
    public static final String URL_GET_OLD_WRITE_OFF_LIST = "https://api.lender.example/microbank/api/v3/co/get.check.write.off.old.list.php?";
    public static final String URL_GET_OLD_WRITE_OFF_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.check.write.off.old.detail.php?";
    public static final String URL_SUBMIT_OLD_WRITE_OFF_DETAIL_INFO = "https://api.lender.example/microbank/api/v3/co/submit.write.off.old.info.php?";
    public static final String URL_ADD_OLD_WRITE_OFF_LOG = "https://api.lender.example/microbank/api/v3/co/submit.write.off.old.trace.log.php?";
    public static final String URL_GET_OLD_WRITE_OFF_LOG_HISTORY = "https://api.lender.example/microbank/api/v3/co/get.write.off.old.log.list.php?";
    public static final String URL_GET_OLD_WRITE_OFF_LOG_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.write.off.old.log.detail.php?";

    // 车辆跟踪
    public static final String URL_GET_VEHICLE_TRACKING_LIST = "https://api.lender.example/microbank/api/v3/schedule_task/get.schedule.task.asset.list.php";
    /**
     * The list address above this one has no trailing question mark, while this detail address and
     * the four after it do. Query strings for the list need a ? added by the caller.
     */
    public static final String URL_GET_VEHICLE_TRACKING_DETAIL = "https://api.lender.example/microbank/api/v3/schedule_task/get.schedule.task.asset.detail.php?";
    public static final String URL_GET_VEHICLE_TRACKING_ADD_LOG_CONFIG = "https://api.lender.example/microbank/api/v3/schedule_task/get.vehicle.log.detail.php?";
    public static final String URL_SUBMIT_VEHICLE_TRACKING_LOG = "https://api.lender.example/microbank/api/v3/schedule_task/add.vehicle.tracking.log.php?";
    public static final String URL_GET_VEHICLE_TRACKING_LOG_HISTORY_LIST = "https://api.lender.example/microbank/api/v3/schedule_task/get.vehicle.tracking.history.log.list.php?";
    public static final String URL_GET_VEHICLE_TRACKING_LOG_DETAIL = "https://api.lender.example/microbank/api/v3/schedule_task/get.vehicle.tracking.history.log.detail.php?";

    public static final String URL_TRANSFER_TO_TELLER = "https://api.lender.example/microbank/api/v3/officer.transfer.to.teller.submit.php?";
    public static final String URL_GET_BRANCH_TELL_LIST = "https://api.lender.example/microbank/api/v3/officer.get.branch.teller.list.php?";

    /**
     * The teller transfer set uses three flat scripts: one to submit, one for the branch teller
     * list and one for the list of past transfers.
     */
    public static final String URL_GET_TELLER_LIST = "https://api.lender.example/microbank/api/v3/officer.get.transfer.to.teller.list.php?";

    public static final String URL_RECEIVE_ACCOUNTS = "https://api.lender.example/microbank/api/v3/system.company.receive.account.php?";

    public static final String URL_GET_FALLING_DUE_LOG_LIST = "https://api.lender.example/microbank/api/v3/co/get.check.falling.due.trace.log.list.php?";

    /**
     * Falling-due trace logs have list and detail scripts under co/. These are separate from the
     * falling-due list and detail addresses above.
     */
    public static final String URL_GET_FALLING_DUE_LOG_DETAIL = "https://api.lender.example/microbank/api/v3/co/get.check.falling.due.trace.log.detail.php?";

    public static final String URL_GET_OLD_LOAN_PAGE_DATA = "https://api.lender.example/microbank/api/v3/credit_request/get.member.add.request.old.loan.page.data.php?";

    public static final String URL_GET_ADVANCE_TRACKING_DETAIL = API_MEMBER_HEAD + "/trace_log/get.advance.tracking.report.detail.php";
    public static final String URL_GET_ADVANCE_TRACKING_LIST = API_MEMBER_HEAD + "/trace_log/get.advance.tracking.report.list.php";

    public static final String URL_GET_ADVANCE_TRACKING_INDEX = API_MEMBER_HEAD + "/trace_log/get.advance.tracking.report.index.php";

    public static final String URL_GET_ADVANCE_TRACKING_CONTRACT_DETAIL = API_MEMBER_HEAD + "/trace_log/get.advance.tracking.report.attachment.list.php";


    /**
     * From here on, the addresses are built as API_MEMBER_HEAD plus a relative path. Joining two
     * constants is still a constant expression, so the result is folded at compile time, and
     * moving the server root only requires API_MEMBER_HEAD to change for these lines.
     */
    public static final String URL_GET_SUPPORT_TASK_ITEM = API_MEMBER_HEAD + "trace_log/get.support.task.list.php?";
    public static final String URL_GET_SUPPORT_TASK_SEARCH_ITEM = API_MEMBER_HEAD + "trace_log/get.support.task.search.item.php?";
    public static final String URL_GET_SUPPORT_TASK_DETAIL_PARAMS = API_MEMBER_HEAD + "trace_log/check.support.task.detail.params.php?";
    public static final String URL_GET_AUDIT_TRACKING_HISTORY_LOG_LIST = API_MEMBER_HEAD + "trace_log/get.audit.tracking.history.log.list.php";
    /**
     * These two history-log addresses have no trailing question mark. A caller that appends query
     * parameters has to add the ? itself.
     */
    public static final String URL_GET_AUDIT_TRACKING_HISTORY_LOG_DETAIL = API_MEMBER_HEAD + "trace_log/get.audit.tracking.history.log.detail.php";


    public static final String URL_GET_AUDIT_SPOT_CHECK_LOG_ADD_PAGE_DATA_BY_LIST = API_MEMBER_HEAD + "trace_log/get.audit.spot.check.log.add.page.data.by.list.php?";
    public static final String URL_GET_AUDIT_SPOT_CHECK_LOG_LIST = API_MEMBER_HEAD + "trace_log/get.audit.spot.check.log.list.php?";
    public static final String URL_GET_AUDIT_SPOT_CHECK_LOG_INDEX = API_MEMBER_HEAD + "trace_log/get.audit.spot.check.log.index.php?";
    public static final String URL_GET_AUDIT_SPOT_CHECK_LOG_DETAIL = API_MEMBER_HEAD + "trace_log/get.audit.spot.check.log.detail.php?";
    public static final String URL_GET_BASE_INFO_LIST = API_MEMBER_HEAD + "member_co/get.member.address.all.base.info.list.php?";
    /**
     * The spot-check set mixes read scripts with one submit script in trace_log/, while the
     * base-info list beside them comes from member_co/.
     */
    public static final String URL_SUBMIT_AUDIT_SPOT_CHECK_LOG_BY_LIST = API_MEMBER_HEAD + "trace_log/submit.audit.spot.check.log.by.list.php?";
    public static final String URL_POST_VISIT_DATA = API_MEMBER_HEAD + "cbc_pms/post.visit.record.php?";
    /**
     * The visit scripts live in the cbc_pms folder under the same root. Posting a visit, listing
     * categories, institutions and clients, and reading a record are each separate addresses.
     */
    public static final String URL_GET_PORTFOLIO_CATEGORY_LIST = API_MEMBER_HEAD + "cbc_pms/get.visit.category.list.php?";
    public static final String URL_GET_PORTFOLIO_INSTITUTION_LIST = API_MEMBER_HEAD + "cbc_pms/get.cbc.institution.list.php?";
    public static final String URL_GET_PORTFOLIO_CLIENT_LIST = API_MEMBER_HEAD + "cbc_pms/get.cbc.enquiry.member.list.daily.php?";
    public static final String URL_GET_PORTFOLIO_CLIENT_CONTRACT_LIST = API_MEMBER_HEAD + "cbc_pms/get.cbc.enquiry.member.detail.v1.php?";
    public static final String URL_GET_VISIT_RECORD_DETAIL = API_MEMBER_HEAD + "cbc_pms/get.visit.record.detail.php?";
    public static final String URL_GET_MEMBER_ASSET_LIST_PAGE = API_MEMBER_HEAD + "officer.get.member.asset.list.page.php?";
    public static final String URL_GET_MEMBER_ADD_REQUEST_ASSET_PAGE_DATA = API_MEMBER_HEAD + "officer.get.member.add.request.asset.page.data.php?";
    public static final String URL_ADD_GUARANTEE = API_MEMBER_HEAD +"co/member.credit.request.add.relative.v2.php?";
    public static final String URL_GET_MEMBER_ADD_REQUEST_RELATIVE_PAGE_DATA = API_MEMBER_HEAD + "credit_request/get.member.add.request.relative.page.data.php?";
    /**
     * URL_ADD_GUARANTEE and URL_EDIT_GUARANTEE call v2 relative scripts.
     * URL_UPDATE_GUARANTEE_RELATIVE_LIST earlier points to a v3 script, so the two kinds of
     * constants reach different scripts.
     */
    public static final String URL_EDIT_GUARANTEE = API_MEMBER_HEAD +"co/member.credit.request.edit.relative.v2.php?";
    public static final String URL_GET_PROMOTION_LIST = API_MEMBER_HEAD +"co/client.promotion.get.list.php?";
    public static final String URL_GET_PROMOTION_DETAIL = API_MEMBER_HEAD +"co/client.promotion.get.detail.info.php?";
    public static final String URL_ADD_NEW_PROMOTION = API_MEMBER_HEAD +"co/client.promotion.add.new.php?";
    /**
     * Promotion scripts under co/ cover list, detail, add and edit. There is no delete address
     * among them.
     */
    public static final String URL_EDIT_PROMOTION = API_MEMBER_HEAD +"co/client.promotion.edit.info.php?";
    public static final String URL_SUBMIT_REQUEST_ASSET_SELECT = API_MEMBER_HEAD +"co/edit.credit.request.mortgage.asset.php?";
    public static final String URL_GET_REQUEST_MORTGAGE_ASSET = API_MEMBER_HEAD +"co/get.credit.request.mortgage.asset.php?";
    /**
     * Adding assets and images together uses its own script. It is separate from
     * URL_ADD_CLIENT_REQUEST_ASSETS and URL_ADD_CLIENT_REQUEST_IMAGE earlier, which handle one
     * kind each.
     */
    public static final String URL_CLIENT_REQUEST_ADD_ASSETS_AND_IMAGE = API_MEMBER_HEAD +"co/member.credit.request.add.asset.or.image.php?";

    /**
     * Web pages under wap_operator are chosen by act and op query values. This base ends in ?, so
     * the caller supplies act=...&op=... itself. The addresses below already fix both values and
     * need & before any extra parameter.
     */
    public static final String API_OPERATOR_HEAD_WEBVIEW = "https://api.lender.example/microbank/wap_operator/index.php?";

    public static final String API_WEB_SEARCH = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=search";

    public static final String API_WEB_MAIN_HOME = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=index";
    public static final String API_WEB_MAIN_CLIENT = "https://api.lender.example/microbank/wap_operator/index.php?act=client&op=index";
    public static final String API_WEB_MAIN_TASK = "https://api.lender.example/microbank/wap_operator/index.php?act=request&op=index";
    public static final String API_WEB_CHECK_APPLICATION = "https://api.lender.example/microbank/wap_operator/index.php?act=request&op=checkApplication";
    /**
     * The request pages share act=request and differ only in op (index, checkApplication,
     * checkOverdue), so the op value alone decides which page opens.
     */
    public static final String API_WEB_CHECK_OVERDUE = "https://api.lender.example/microbank/wap_operator/index.php?act=request&op=checkOverdue";

    public static final String API_CLIENT_INFOMATION = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=information";
    public static final String API_CLIENT_CLIENT_INFO = "https://api.lender.example/microbank/wap_operator/index.php?act=redirect&op=getBackOfficeCreditClientPage";
    public static final String API_CLIENT_CONTRACT_INFO = "https://api.lender.example/microbank/wap_operator/index.php?act=report&op=getReportContractDetail";
    public static final String API_CLIENT_ADD_CREDIT_REQUEST = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=addCreditRequest";
    public static final String API_CLIENT_ASSETS_EVALUATE = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=assetsEvaluate";
    public static final String API_CLIENT_REPORT = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=clientReport";
    public static final String API_CLIENT_VERFICATION = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=verify";
    public static final String API_CLIENT_LOAN_INSTALLMENTSCHEMA = "https://api.lender.example/microbank/wap_operator/index.php?act=report&op=loanInstallmentSchema";
    /**
     * This page uses act=report like the contract and installment pages above it. Any extra
     * parameter, such as an identifier, has to be appended after &.
     */
    public static final String URL_ASSETS_OTHER_SAME = "https://api.lender.example/microbank/wap_operator/index.php?act=report&op=showSameAssetSnList";

    public static final String URL_ADD_MEMBER_INCOME_BUSINESS_INFO = "https://api.lender.example/microbank/api/v3/co/get.member.income.business.add.data.php?";

    /**
     * This address reads the default fee data for a credit request from co/. It is separate from
     * the ifc scripts that follow.
     */
    public static final String URL_CREDIT_DEFAULT_FEE = "https://api.lender.example/microbank/api/v3/co/get.member.credit.request.fee.default.php?";

    public static final String URL_ADD_INTEREST_FEE = "https://api.lender.example/microbank/api/v3/co/credit.request.add.ifc.php?" ;

    public static final String URL_GET_INTEREST_FEE_TYPE = "https://api.lender.example/microbank/api/v3/co/credit.request.ifc.list.php?" ;

/**
 * This custom code list lives in credit_request/, while the other ifc scripts around it are in
 * co/. Only the folder differs between it and the list script above.
 */
public static final String URL_GET_INTEREST_FEE_TYPE_CUSTOM_CODE = "https://api.lender.example/microbank/api/v3/credit_request/credit.request.ifc.custom.code.list.php?" ;


    public static final String URL_EDIT_INTEREST_FEE = "https://api.lender.example/microbank/api/v3/co/credit.request.edit.ifc.php?" ;

    /**
     * Adding, editing and deleting ifc entries are three separate scripts. Each ends in ? and
     * takes its query appended directly.
     */
    public static final String URL_DELETE_INTEREST_FEE = "https://api.lender.example/microbank/api/v3/co/credit.request.delete.ifc.php?" ;

    /**
     * This holds the same address as URL_DELETE_MEMBER_BUSINESS_SCENE in the income block. The two
     * are separate literals, so moving that script means editing both.
     */
    public static final String URL_DELETE_BUSINESS_PIC = "https://api.lender.example/microbank/api/v3/officer.delete.business.scene.php?";

    public static final String URL_GET_MAIN_MENU_ITEM_NUMBER = "https://api.lender.example/microbank/api/v3/co/get.main.menu.item.number.php?";

    public static final String URL_VERIFY_LOGIN_PASSWORD = "https://api.lender.example/microbank/api/v3/officer.verify.login.password.php?";

    public static final String URL_RESET_LOGIN_PASSWORD = "https://api.lender.example/microbank/api/v3/officer.edit.login.password.php?";
    /**
     * The network test script is a flat path under the root. A caller appends any query directly
     * after the trailing ?.
     */
    public static final String URL_TEST_NET = "https://api.lender.example/microbank/api/v3/test.network.php?";

    /**
     * This is a different script from UPLOAD_ERROR_LOG earlier, and it ends in ? where that one
     * does not.
     */
    public static final String URL_UPLOAD_ERROR = "https://api.lender.example/microbank/api/v3/co/upload.error.log.php?";


    public static final String URL_SIGN_UP_GET_CODE = "https://api.lender.example/microbank/api/v3/phone.code.send.php?";
    /**
     * Sending a phone code and verifying it are two separate scripts, so verification always goes
     * through this second address.
     */
    public static final String URL_SIGN_UP_JUDGE_CODE = "https://api.lender.example/microbank/api/v3/phone.code.verify.php?";



    /**
     * This value is computed once when the class initializes because it calls
     * getExternalStorageDirectory, so it is not a compile-time constant and is not inlined. It is
     * built whether or not storage is mounted, unlike CACHE_DIR below, which checks the storage
     * state first.
     */
    public static final String PHOTO_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.srs001.co/CO_Pictures";
    /**
     * The video path is built the same way and at the same moment as the photo path. Both share
     * the com.srs001.co folder under the external storage root.
     */
    public static final String VIDEO_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.srs001.co/CO_Video";

    /**
     * All ten picture-mode settings start at 3 and are mutable. Each is a separate field, so
     * writing one for a single feature leaves the others at their own values.
     */
    public static int CHOOSE_PICTURE_MODE_TYPE_COMMON = 3;
    public static int CHOOSE_PICTURE_MODE_TYPE_RESIDENCE = 3;
    public static int CHOOSE_PICTURE_MODE_TYPE_PERSONALfILE = 3;
    public static int CHOOSE_PICTURE_MODE_TYPE_DOCUMENT_LIB = 3;
    public static int CHOOSE_PICTURE_MODE_TYPE_CREDIT_REQUEST = 3;
    public static int CHOOSE_PICTURE_MODE_TYPE_ASSET = 3;
    public static int CHOOSE_PICTURE_MODE_TYPE_INCOME_SALARY = 3;
    public static int CHOOSE_PICTURE_MODE_TYPE_INCOME_BUSINESS = 3;
    public static int CHOOSE_PICTURE_MODE_TYPE_ATTACHMENT = 3;
    public static int CHOOSE_PICTURE_MODE_TYPE_TRACELOG = 3;


    /* 图片尺寸参数 */
    public static String PHOTO_SIZE_F120 = "!f120x120";
    /**
     * The size strings are mutable fields. Because they are not final, they are read from the
     * field on each use rather than inlined, so reassigning one changes what every later reader
     * gets.
     */
    public static String PHOTO_SIZE_60 = "!60";
    public static String PHOTO_SIZE_90 = "!90";

    public static String PHOTO_SIZE_w300 = "!w300";
    public static String PHOTO_SIZE_120 = "!120";
    public static String PHOTO_SIZE_240 = "!240";

    /**
     * This field is declared long and is mutable. The literal 120000 fits in an int and is widened
     * on assignment, so arithmetic involving this field is done in long.
     */
    public static long COUNT_DOWN = 120000;

    /**
     * The constant names are lowercase with underscores, so name() returns text such as
     * credit_officer exactly. valueOf accepts only that exact spelling: it throws
     * IllegalArgumentException on Credit_Officer or any unknown text, and NullPointerException on
     * null. Ordinals run from 0 to 4 in declaration order, so inserting a constant in the middle
     * shifts the ordinal of every constant after it.
     */
    public enum userPosition {
        credit_officer,//信贷员
        branch_manager,//分行管理者
        chief_credit_officer,//主任
        credit_controller,
        risk_controller//风控经理
    }

    /**
     * The three constants have ordinals 0, 1 and 2. valueOf("residence_place") returns the last
     * one, and any text that does not match exactly throws.
     */
    public enum videoType {
        asset,//资产
        business,//经营现场
        residence_place//住所资料
    }

    // 系统缓存的根目录
    public static String CACHE_DIR;
    /**
     * Both cache paths are mutable and are set by the static block below. They are null until that
     * block runs, but class initialization finishes it before any other class can read them.
     */
    public static String CACHE_CRASH;

    /**
     * This is a blank final, so the compiler requires the static block to assign it exactly once.
     * It copies CACHE_DIR as it was at that moment, so a later write to CACHE_DIR does not move
     * it.
     */
    public static final String CACHE_IMAGE;

    static {
        // Calling equals on the constant means a null state string yields false instead of
        // throwing. With storage mounted, both folders sit under the external storage root, so
        // CACHE_DIR becomes that root followed by /com.srs001.co/Cache/.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Sdcard存在时, 使用Sdcard根路径下的目录
            CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.srs001.co/Cache/";
            CACHE_CRASH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.srs001.co/Crash/";
        } else {
            // Sdcard不存在时, 使用系统根目录下的目录
            CACHE_DIR = Environment.getRootDirectory().getAbsolutePath() + "/com.srs001.co/Cache/";
            // Otherwise the folders are placed under Environment.getRootDirectory(), which is
            // typically /system. That gives /system/com.srs001.co/Cache/ and
            // /system/com.srs001.co/Crash/.
            CACHE_CRASH = Environment.getRootDirectory().getAbsolutePath() + "/com.srs001.co/Crash/";
        }

        // CACHE_DIR ends with a slash in both branches, so appending image gives
        // .../com.srs001.co/Cache/image with no extra separator. The result itself has no trailing
        // slash, so a file inside it needs one added, as in CACHE_IMAGE + "/x.jpg".
        CACHE_IMAGE = CACHE_DIR + "image";
    }

    /**
     * This is another mutable static int, starting at 6. Because it is not final, it is read from
     * the field on each use, and an assignment anywhere changes it for every later reader in the
     * process.
     */
    public static int VERIFICATION_CODE = 6;
}
