/*
 * Checks the officer-side calls of ReceiveContractAPI, SignInAPI and TransferAPI: loans received
 * from members, sign-in with its list and places, and cash handed to a teller. Paged calls share
 * PAGE as their answer and page() as their check, so every page is asked for as number 2 of size
 * 20 and read back as page 2 of 3. Answers use snake_case names, and the tests pin the names of
 * the bean fields they become. The last test runs refusals, null and unparseable DATA, and null
 * lists over each API.
 */
package com.selvovik.co.http.api;

import com.selvovik.co.bean.ReceiveContractHistory;
import com.selvovik.co.bean.ReceiveContractItem;
import com.selvovik.co.bean.SignInListItem;
import com.selvovik.co.bean.Teller;
import com.selvovik.co.bean.TellerHistory;
import com.selvovik.co.utils.JsonUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class OfficerAPITest extends ApiTestBase {
    /**
     * Page 2 of 3 holding two items, so page() can check the type of the second item.
     */
    private static final String PAGE = "{\"list\":[{\"uid\":1},{\"uid\":2}],\"total_pages\":3,\"current_page\":2}";
    private static final String RECEIVED = API + "officer.get.receive.from.client.list.php";
    /**
     * Teller calls live under TLS; the other calls live under API.
     */
    private static final String TELLERS = TLS + "officer.get.branch.teller.list.php";

    private final ReceiveContractAPI receive = new ReceiveContractAPI();
    private final SignInAPI signIn = new SignInAPI();
    private final TransferAPI transfer = new TransferAPI();

    /**
     * The listener got page 2 of 3 with two beans of the type, and page 2 of 20 was asked for
     */
    private void page(Heard got, Class<?> type) {
        assertEquals(3, got.total);
        assertEquals(2, got.page);
        assertEquals(type, got.list.get(1).getClass());
        // Paged officer calls send page_num, not page_number.
        assertEquals("2", fields.get("page_num"));
        assertEquals("20", fields.get("page_size"));
    }

    @Test
    public void loanPaymentReceivedFromMember() throws Exception {
        Heard contracts = call(API + "officer.get.overdue.contract.list.info.php", "{\"list\":[{\"uid\":1}]}",
                r -> receive.getContractList(r));
        sent();
        assertEquals(ReceiveContractItem.class, contracts.list.get(0).getClass());
        call(API + "officer.receive.loan.from.member.php", "{\"uid\":9}", r -> receive.receiveLoanFromClient(
                "loan_contract_id", "trading_password", "amount", "currency", r));
        sent("loan_contract_id", "trading_password", "amount", "currency");
        // page() reads the fields of the history call just made, so it runs on that call's result
        // before sent() checks the same request.
        page(call(RECEIVED, PAGE, r -> receive.getHistoryList(2, 20, r)), ReceiveContractHistory.class);
        sent();
    }

    @Test
    public void officerSignInListAndDetail() throws Exception {
        call(API + "co.sign.in.php", "{}", r -> signIn.signIn("address", 104.92, 11.56, "location", "remark", r));
        // Sign-in sends exactly these five fields: the address argument is not sent, and neither
        // is a token.
        assertEquals(new HashSet<>(Arrays.asList("officer_id", "coord_x", "coord_y", "location", "remark")),
                fields.keySet());
        echoed("location", "remark");
        assertEquals("officer-7", fields.get("officer_id"));
        assertEquals("104.92", fields.get("coord_x"));
        assertEquals("11.56", fields.get("coord_y"));

        // The first item is empty and still becomes a bean; the second's sign_time, sign_month and
        // sign_day come out as signInTime, signInMonth and signInDay.
        Heard list = call(API + "co.get.footprint.list.php", "{\"total_pages\":3,\"current_page\":2,\"list\":[{},"
                + "{\"sign_time\":\"08:05\",\"sign_month\":\"2024-05\",\"sign_day\":\"14\"}]}", r -> signIn.signInList(2, r));
        page(list, SignInListItem.class);
        assertEquals("{\"signInTime\":\"08:05\",\"signInMonth\":\"2024-05\",\"signInDay\":\"14\"}",
                JsonUtils.getGson().toJson(list.list.get(1)));

        // This answer's DATA is a bare array, not an object holding a list.
        Heard places = call(API + "co.sign.in.footprint.php", "[{\"uid\":5,\"coord_x\":104.92,\"coord_y\":11.56,"
                + "\"location\":\"Market\"}]", r -> signIn.signInDetail("date", r));
        echoed("date");
        assertEquals("[{\"uid\":5,\"coordX\":104.92,\"coordY\":11.56,\"location\":\"Market\"}]",
                JsonUtils.getGson().toJson(places.list));
    }

    @Test
    public void cashHandedToTeller() throws Exception {
        Heard tellers = call(TELLERS, "{\"list\":[{\"uid\":1}]}", r -> transfer.getBranchTellerList(r));
        sent();
        assertEquals(Teller.class, tellers.list.get(0).getClass());
        Heard qr = call(TLS + "officer.transfer.to.teller.submit.php", "{\"qrcode_content\":\"QR-1\"}",
                r -> transfer.transferToTeller("trading_password", "teller_id", "amount", "currency", "remark", r));
        sent("trading_password", "teller_id", "amount", "currency", "remark");
        // The submit answer's qrcode_content, "QR-1", is what the listener gets as its bean.
        assertEquals("QR-1", qr.bean);
        page(call(TLS + "officer.get.transfer.to.teller.list.php", PAGE, r -> transfer.getHistoryList(2, 20, r)),
                TellerHistory.class);
        sent();
    }

    @Test
    public void failuresEmptyAndUnparseableData() throws Exception {
        refusedAndDown(RECEIVED, r -> receive.getHistoryList(1, 20, r));
        noData(RECEIVED, r -> receive.getHistoryList(1, 20, r));
        badData(RECEIVED, r -> receive.getHistoryList(1, 20, r));
        noData(API + "officer.receive.loan.from.member.php", r -> receive.receiveLoanFromClient("c", "p", "1", "USD", r));
        // A null list with total_pages 0 still gives current page 1, and no list.
        Heard none = call(RECEIVED, "{\"list\":null,\"total_pages\":0,\"current_page\":1}",
                r -> receive.getHistoryList(1, 20, r));
        assertEquals(1, none.page);
        assertNull(none.list);

        // Each sign-in call meets a different failure: refusals and server errors, null DATA on
        // the list, and unparseable DATA on the places.
        refusedAndDown(API + "co.sign.in.php", r -> signIn.signIn("a", 1, 2, "l", "r", r));
        noData(API + "co.get.footprint.list.php", r -> signIn.signInList(1, r));
        badData(API + "co.sign.in.footprint.php", r -> signIn.signInDetail("d", r));

        refusedAndDown(TELLERS, r -> transfer.getBranchTellerList(r));
        noData(TLS + "officer.transfer.to.teller.submit.php", r -> transfer.transferToTeller("p", "t", "1", "USD", "", r));
        badData(TLS + "officer.get.transfer.to.teller.list.php", r -> transfer.getHistoryList(1, 20, r));
        // A teller answer whose list is null gives the listener no list.
        assertNull(call(TELLERS, "{\"list\":null}", r -> transfer.getBranchTellerList(r)).list);
    }
}
