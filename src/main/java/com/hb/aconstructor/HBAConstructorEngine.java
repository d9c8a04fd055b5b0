/*
 * Holds fixed identifiers for the update service, and a shared instance that reads the server host
 * from the string resource server_host.
 */
package com.hb.aconstructor;

import com.hb.fzrs.R;

/**
 * 应用配置：服务器地址与更新服务的应用标识
 */
public class HBAConstructorEngine
{
    /** 更新服务的接口密钥 */
    public static final String PgyApiKey = "fzrs-api-key";

    /** 更新服务的应用ID */
    public static final String PgyAppId = "fzrs-android";

    private static final HBAConstructorEngine instance = new HBAConstructorEngine();

    public static HBAConstructorEngine getInstance()
    {
        return instance;
    }

    /**
     * 服务器地址，取自配置 server_host
     */
    public String getServerHost()
    {
        // Needs the application context, so it must not be called before
        // HBAConstructorApplication.onCreate has set it.
        return HBAConstructorApplication.getContext().getString(R.string.server_host);
    }
}
