package com.ralsavia.commons.restclient;

import static org.junit.jupiter.api.Assertions.*;

import com.ralsavia.commons.restclient.util.RestRespUtils;

import org.junit.jupiter.api.Test;

/**
 * REST应答工具类测试
 *
 */
class RestRespUtilsTest
{
    private static RestResponse response(int statusCode)
    {
        RestResponse response = new RestResponse();
        response.setStatusCode(statusCode);
        return response;
    }

    @Test
    void onlyZeroSucceeds()
    {
        assertTrue(RestRespUtils.isSucceedResp(response(RestRespConstants.SUCCEED)));
        assertTrue(RestRespUtils.isFailedResp(response(RestRespConstants.FAILED)));
        assertTrue(RestRespUtils.isFailedResp(response(500)));
        assertFalse(RestRespUtils.isSucceedResp(response(500)));
    }
}
