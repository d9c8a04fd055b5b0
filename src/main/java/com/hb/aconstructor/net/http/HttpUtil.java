/*
 * Sends one JSON POST over HttpURLConnection and reads the whole reply as UTF-8 text.
 */
package com.hb.aconstructor.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP请求工具
 */
public class HttpUtil
{
    /**
     * 向 host + method 提交请求体，返回应答文本
     */
    public static String postRequestPortal_hb(String host, String method, String body) throws IOException
    {
        HttpURLConnection conn = (HttpURLConnection) new URL(host + method).openConnection();
        try
        {
            // Fails after 15 s without a connection, or 30 s without data, by throwing to the
            // caller.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream())
            {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            // getInputStream throws IOException for 4xx and 5xx status codes, so such replies
            // reach the caller as an exception rather than as text.
            try (InputStream in = conn.getInputStream())
            {
                in.transferTo(reply);
            }
            return reply.toString("UTF-8");
        }
        finally
        {
            // Runs on both success and failure, so the connection is released.
            conn.disconnect();
        }
    }
}
