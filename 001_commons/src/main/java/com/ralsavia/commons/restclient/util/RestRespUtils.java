package com.ralsavia.commons.restclient.util;

import com.ralsavia.commons.restclient.RestRespConstants;
import com.ralsavia.commons.restclient.RestResponse;

/**
 * REST应答工具类
 *
 */
public abstract class RestRespUtils
{
    /**
     * 成功响应
     * 
     * @param response 响应对象
     * @return 是否成功
     */
    public static boolean isSucceedResp(RestResponse response)
    {
        // The status code must equal 0; a null response throws NullPointerException here.
        return response.getStatusCode() == RestRespConstants.SUCCEED;
    }

    /**
     * 失败响应
     * 
     * @param response 响应对象
     * @return 是否失败
     */
    public static boolean isFailedResp(RestResponse response)
    {
        // Any code other than 0 counts as failed, not only FAILED.
        return !isSucceedResp(response);
    }
}
