package com.qualavo.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class StubServerTest {

    private static StubServer server;
    private static final HttpClient client = HttpClient.newHttpClient();

    @BeforeClass
    public static void up() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    private static JsonObject post(String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return JsonParser.parseString(client.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static String login(String phone) throws Exception {
        post("mobile", null, "{\"mobile\":\"" + phone + "\",\"mcode\":\"86\"}");
        JsonObject r = post("login", null, "{\"name\":\"" + phone + "\",\"code\":\"" + server.codeFor(phone) + "\",\"tel\":\"86\",\"country\":\"China\"}");
        return r.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void signInNeedsTheIssuedCodeAndCallsNeedItsToken() throws Exception {
        post("mobile", null, "{\"mobile\":\"5550001\",\"mcode\":\"86\"}");
        String code = server.codeFor("5550001");
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(400, post("login", null, "{\"name\":\"5550001\",\"code\":\"" + wrong + "\"}").get("code").getAsInt());
        JsonObject ok = post("login", null, "{\"name\":\"5550001\",\"code\":\"" + code + "\",\"tel\":\"86\"}");
        assertEquals(200, ok.get("code").getAsInt());
        String token = ok.getAsJsonObject("data").get("token").getAsString();

        assertEquals(401, post("userGet", null, "").get("code").getAsInt());
        assertEquals(401, post("userGet", "nope", "").get("code").getAsInt());
        assertEquals("5550001", post("userGet", token, "").getAsJsonObject("data").get("mobile").getAsString());
        post("logout", token, "");
        assertEquals(401, post("userGet", token, "").get("code").getAsInt());
    }

    @Test
    public void whatAnAddStoresTheAccountsGetReturnsAndDelRemoves() throws Exception {
        String a = login("5550002");
        String b = login("5550003");
        String id = post("addressAdd", a, "{\"atype\":1,\"name\":\"Ann\",\"phone\":\"5550002\",\"city\":\"X\"}").get("data").getAsString();
        JsonObject got = post("addressGet", a, "{\"page\":1,\"pageSize\":10}").getAsJsonObject("data");
        assertEquals(1, got.get("total").getAsInt());
        assertEquals("Ann", got.getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(0, post("addressGet", b, "{}").getAsJsonObject("data").get("total").getAsInt());

        assertEquals(400, post("addressDel", b, "{\"id\":" + id + "}").get("code").getAsInt());
        assertEquals(200, post("addressDel", a, "{\"id\":" + id + "}").get("code").getAsInt());
        assertEquals(0, post("addressGet", a, "{}").getAsJsonObject("data").get("total").getAsInt());

        post("hwarnAdd", a, "{\"device\":\"D1\",\"iscode\":\"E1\",\"status\":0}");
        post("hwarnAdd", a, "{\"device\":\"D1\",\"iscode\":\"E2\",\"status\":0}");
        assertEquals(400, post("hwarnPut", b, "{\"device\":\"D1\",\"iscode\":\"E1\",\"handle\":\"3\",\"status\":1}").get("code").getAsInt());
        post("hwarnPut", a, "{\"device\":\"D1\",\"iscode\":\"E1\",\"handle\":\"3\",\"status\":1}");
        JsonArray open = post("hwarnGet", a, "{\"device\":\"D1\",\"status\":0}").getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, open.size());
        assertEquals("E2", open.get(0).getAsJsonObject().get("iscode").getAsString());

        post("versionAdd", a, "{\"pkey\":\"skin\",\"version\":\"1.1\",\"iversion\":2}");
        post("versionAdd", a, "{\"pkey\":\"com.qualavo.health\",\"version\":\"2.0\",\"iversion\":5}");
        assertEquals("1.1", post("version", b, "{\"pkey\":\"skin\"}").getAsJsonObject("data").get("version").getAsString());
    }

    @Test
    public void ordersAndPaymentsStayUnpaid() throws Exception {
        String t = login("5550004");
        String addr = post("addressAdd", t, "{\"atype\":2,\"name\":\"Bo\",\"phone\":\"5550004\"}").get("data").getAsString();
        post("cartAdd", t, "{\"num\":1,\"store\":1,\"product\":21}");
        String cart = post("cartAdd", t, "{\"num\":2,\"store\":1,\"product\":21}").get("data").getAsString();
        JsonArray group = post("cartGet", t, "{}").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonArray();
        assertEquals(3, group.get(0).getAsJsonObject().get("num").getAsInt());

        JsonObject made = post("orderAdd", t, "{\"otype\":1,\"address\":" + addr + ",\"price\":1,\"shippingType\":1,"
                + "\"product\":[{\"store\":1,\"cart\":" + cart + ",\"product\":21,\"num\":3,\"price\":1,\"remark\":\"\"}]}").getAsJsonObject("data");
        JsonObject order = made.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2697.0, order.get("price").getAsDouble(), 0.001);
        assertEquals(0, post("cartGet", t, "{}").getAsJsonObject("data").get("total").getAsInt());

        String payno = post("payAdd", t, "{\"ptype\":2,\"source\":\"alipay\",\"orders\":[{\"orderNo\":\"" + order.get("orderNo").getAsString() + "\",\"amount\":1}]}")
                .getAsJsonObject("data").get("payno").getAsString();
        post("payPut", t, "{\"payno\":\"" + payno + "\"}");
        JsonObject pay = post("payGet", t, "{\"source\":\"alipay\",\"payno\":\"" + payno + "\"}").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2697.0, pay.get("amount").getAsDouble(), 0.001);
        assertNotEquals(3, pay.get("status").getAsInt());

        String oid = order.get("id").getAsString();
        assertEquals(400, post("orderPut", t, "{\"id\":" + oid + ",\"status\":2}").get("code").getAsInt());
        assertEquals(1, post("orderGet", t, "{\"id\":" + oid + "}").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(200, post("orderPut", t, "{\"id\":" + oid + ",\"status\":7}").get("code").getAsInt());

        post("expressAdd", t, "{\"orderNo\":\"" + order.get("orderNo").getAsString() + "\",\"nu\":\"SF1\",\"data\":[]}");
        assertEquals("SF1", post("orderExpress", t, "{\"id\":" + oid + "}").getAsJsonObject("data").getAsJsonObject("detail").get("nu").getAsString());
    }

    @Test
    public void ecgAnalysisAndWeekReportComeFromTheStoredRecords() throws Exception {
        String t = login("5550005");
        // 30 s at 100 samples/s with a spike every 0.8 s: 75 beats per minute.
        StringBuilder ecg = new StringBuilder();
        for (int i = 0; i < 3000; i++) ecg.append(i == 0 ? "" : ",").append(i % 80 == 40 ? 900 : 100);
        post("healthAdd", t, "{\"htype\":2,\"dmac\":\"AA\",\"checkTime\":\"2024-05-01 10:00:00\",\"hdata\":{\"ecg\":[" + ecg + "],\"duration\":30}}");
        int id = post("healthGet", t, "{\"htype\":2,\"checkTime\":\"2024-05-01\"}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject report = post("healthAnaly", t, "{\"record_id\":" + id + "}").getAsJsonObject("data")
                .getAsJsonObject("hdesc").getAsJsonObject("report");
        assertEquals("75", report.get("hr").getAsString());
        assertEquals(1, report.get("tab").getAsInt());

        post("healthBatchAdd", t, "{\"list\":[{\"htype\":1,\"checkTime\":\"2024-04-25 08:00:00\",\"hdata\":{\"hr\":70}},"
                + "{\"htype\":1,\"checkTime\":\"2024-05-01 09:00:00\",\"hdata\":{\"hr\":120}},"
                + "{\"htype\":1,\"checkTime\":\"2024-04-24 09:00:00\",\"hdata\":{\"hr\":40}},"
                + "{\"htype\":3,\"checkTime\":\"2024-04-30 09:00:00\",\"hdata\":{\"sbp\":120,\"dbp\":80}}]}");
        JsonObject week = post("healthReport", t, "{\"dtime\":\"2024-05-01\"}").getAsJsonObject("data");
        JsonObject hr = week.getAsJsonObject("list").getAsJsonObject("1");
        assertEquals(2, hr.get("count").getAsInt());
        assertEquals(95, hr.get("score").getAsInt());
        assertEquals(70, hr.get("min").getAsInt());
        assertEquals(80, week.getAsJsonObject("list").getAsJsonObject("3").get("dscore").getAsInt());
        assertEquals(67, week.get("score").getAsInt());
    }
}
