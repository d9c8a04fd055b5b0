package com.hb.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hb.update.net.model.UpdateResponseModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the update service's client. It asks the backend stand-in (the app's server_host
 * setting) for the latest build of the app id: answer 0 when that build is newer than the installed
 * version, 1 when it is not, -1 when it could not be asked. pgyUpdate opens its download address.
 */
public class UpdateAgent {

    public interface OnUpdateListener {
        void onUpdateReturned(int updateInfo, UpdateResponseModel pgyResponser);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void checkIsUpdateWithPgy(final Context context, final String apiKey, final String appId,
                                            final OnUpdateListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final UpdateResponseModel latest = latestBuild(context, apiKey, appId);
                int installed;
                try {
                    installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (Exception e) {
                    installed = Integer.MAX_VALUE;
                }
                final int info = latest == null ? -1 : (latest.getVersionCode() > installed ? 0 : 1);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUpdateReturned(info, latest);
                    }
                });
            }
        }).start();
    }

    public static void pgyUpdate(final Activity activity, final String apiKey, final String appId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final UpdateResponseModel latest = latestBuild(activity, apiKey, appId);
                if (latest == null) {
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(latest.getDownloadURL())));
                    }
                });
            }
        }).start();
    }

    private static UpdateResponseModel latestBuild(Context context, String apiKey, String appId) {
        try {
            int hostId = context.getResources().getIdentifier("server_host", "string", context.getPackageName());
            HttpURLConnection conn = (HttpURLConnection) new URL(context.getString(hostId) + "latestBuild").openConnection();
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            JSONObject body = new JSONObject();
            JSONObject data = new JSONObject();
            data.put("apiKey", apiKey);
            data.put("appId", appId);
            body.put("data", data);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                in.transferTo(reply);
            }
            JSONObject result = JSON.parseObject(reply.toString("UTF-8"));
            if (result.getJSONObject("head").getIntValue("code") != 200) {
                return null;
            }
            return result.getObject("data", UpdateResponseModel.class);
        } catch (Exception e) {
            return null;
        }
    }
}
