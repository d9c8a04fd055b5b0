package com.hb.aconstructor.net.http;

/**
 * 网络消息编号的基类
 */
public class HttpNetworkMsg
{
}
