/*
 * Response status codes. RestRespUtils treats only SUCCEED as success, so any other code counts as
 * failure.
 */
package com.ralsavia.commons.restclient;

/**
 * REST响应常量定义
 *
 */
public interface RestRespConstants
{
    int SUCCEED = 0;

    int FAILED = -1;
}
