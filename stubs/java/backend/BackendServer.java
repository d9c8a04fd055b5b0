package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the training service's backend: a small HTTP server on this machine that answers the
 * endpoints the app posts to (InterfaceParam names), plus the latest-build answer the update stand-in
 * asks for. Accounts, courses and the latest build come from a JSON data file; changes are kept in
 * memory while it runs. Start: BackendServer [port] [data file]; the app's server_host setting points
 * at port 18080 of this machine.
 */
public class BackendServer {

    public static final int PORT = 18080;

    public final JSONObject data;

    private final Set<String> sessions = new HashSet<String>();

    private HttpServer server;

    public BackendServer(String dataFile) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new BackendServer(args.length > 1 ? args[1] : "stubs/backend-data.json").start(port);
        System.out.println("backend stand-in listening on port " + port);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring(1);
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JSONObject reply;
        try {
            JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject req = body == null || body.getJSONObject("data") == null ? new JSONObject() : body.getJSONObject("data");
            reply = answer(method, req, host);
        } catch (RuntimeException e) {
            reply = result(500, "请求格式错误", null);
        }
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JSONObject answer(String method, JSONObject req, String host) {
        switch (method) {
            case "login":
                return login(req, host);
            case "outLogin":
                return outLogin(req);
            case "UpdateUserPwd":
                return updatePassword(req);
            case "findPassword":
                return findPassword(req);
            case "UpdateUserInfo":
                return updateUserInfo(req);
            case "GetCoursList":
                return courseDetail(req);
            case "GetSchoolItems":
                return courseWareList(req, host);
            case "latestBuild":
                return latestBuild(req, host);
            default:
                return result(404, "未知接口: " + method, null);
        }
    }

    private JSONObject login(JSONObject req, String host) {
        JSONObject account = find("accounts", "cardId", req.getString("cardId"));
        if (account == null) {
            return result(500, "该身份证号未注册", null);
        }
        if (!account.getString("password").equalsIgnoreCase(req.getString("pwd"))) {
            return result(500, "密码错误", null);
        }
        if (!account.getBooleanValue("activated")) {
            return result(611, host + "activate?cardId=" + account.getString("cardId"), null);
        }
        sessions.add(account.getString("userId"));
        JSONObject user = new JSONObject();
        for (String key : new String[]{"userId", "cardId", "userName", "platformType", "currentClass"}) {
            user.put(key, account.get(key));
        }
        return result(200, "登录成功", user);
    }

    private JSONObject outLogin(JSONObject req) {
        JSONObject account = find("accounts", "userId", req.getString("userId"));
        if (account == null) {
            return result(500, "用户不存在", null);
        }
        sessions.remove(account.getString("userId"));
        return result(200, "已退出登录", null);
    }

    private JSONObject updatePassword(JSONObject req) {
        JSONObject account = find("accounts", "userId", req.getString("userId"));
        if (account == null) {
            return result(500, "用户不存在", null);
        }
        if (!account.getString("password").equalsIgnoreCase(req.getString("oldPwd"))) {
            return result(500, "原密码错误", null);
        }
        account.put("password", req.getString("newPwd"));
        return result(200, "密码修改成功", null);
    }

    private JSONObject findPassword(JSONObject req) {
        JSONObject account = find("accounts", "cardId", req.getString("cardId"));
        if (account == null || !account.getString("userName").equals(req.getString("userName"))) {
            return result(500, "用户名与身份证号不匹配", null);
        }
        return result(200, "密码重置信息已发送至您的联系邮箱", null);
    }

    private JSONObject updateUserInfo(JSONObject req) {
        JSONObject account = find("accounts", "userId", req.getString("userId"));
        if (account == null) {
            return result(500, "用户不存在", null);
        }
        JSONObject info = new JSONObject(req);
        info.remove("userId");
        account.put("info", info);
        return result(200, "个人资料已保存", null);
    }

    private JSONObject courseDetail(JSONObject req) {
        JSONObject course = find("courses", "courseId", req.getString("courseId"));
        if (course == null) {
            return result(500, "课程不存在", null);
        }
        JSONObject progress = userProgress(course, req.getString("userId"));
        JSONArray wares = new JSONArray();
        for (Object o : course.getJSONArray("courseWares")) {
            JSONObject ware = (JSONObject) o;
            JSONObject item = new JSONObject();
            item.put("courseWareId", ware.getString("courseWareId"));
            item.put("name", ware.getString("courseWareName"));
            item.put("progress", progress.getDoubleValue(ware.getString("courseWareId")));
            wares.add(item);
        }
        JSONObject detail = new JSONObject();
        detail.put("courseId", course.getString("courseId"));
        detail.put("courseName", course.getString("courseName"));
        detail.put("courseWareList", wares);
        return result(200, "", detail);
    }

    private JSONObject courseWareList(JSONObject req, String host) {
        JSONObject course = find("courses", "courseId", req.getString("courseId"));
        if (course == null) {
            return result(500, "课程不存在", null);
        }
        JSONObject last = course.getJSONObject("lastPlayed");
        String lastPlayed = last == null ? null : last.getString(req.getString("userId"));
        JSONObject list = new JSONObject();
        list.put("classId", req.getString("classId"));
        list.put("courseId", course.getString("courseId"));
        list.put("courseWareId", req.getString("courseWareId"));
        list.put("lastPlayCourseWareId", lastPlayed != null ? lastPlayed : req.getString("courseWareId"));
        list.put("courseWarePlayList", JSON.parseArray(course.getJSONArray("courseWares").toJSONString()
                .replace("\"media/", "\"" + host + "media/")));
        return result(200, "", list);
    }

    private JSONObject latestBuild(JSONObject req, String host) {
        JSONObject build = data.getJSONObject("latestBuild");
        if (!build.getString("appId").equals(req.getString("appId"))) {
            return result(500, "应用不存在", null);
        }
        JSONObject answer = new JSONObject();
        answer.put("versionCode", build.getIntValue("versionCode"));
        answer.put("versionName", build.getString("versionName"));
        answer.put("downloadURL", host + "download/" + build.getString("file"));
        return result(200, "", answer);
    }

    private JSONObject userProgress(JSONObject course, String userId) {
        JSONObject all = course.getJSONObject("progress");
        JSONObject mine = all == null ? null : all.getJSONObject(userId);
        return mine == null ? new JSONObject() : mine;
    }

    private JSONObject find(String list, String key, String value) {
        for (Object o : data.getJSONArray(list)) {
            JSONObject item = (JSONObject) o;
            if (item.getString(key).equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static JSONObject result(int code, String message, Object payload) {
        JSONObject head = new JSONObject();
        head.put("code", code);
        head.put("message", message);
        JSONObject result = new JSONObject();
        result.put("head", head);
        result.put("data", payload);
        return result;
    }
}
