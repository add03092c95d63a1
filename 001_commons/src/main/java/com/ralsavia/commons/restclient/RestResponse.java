/*
 * Response holder with a single integer status code, which is zero until it is set.
 */
package com.ralsavia.commons.restclient;

/**
 * REST应答对象
 *
 */
public class RestResponse
{
    private int statusCode;

    public int getStatusCode()
    {
        return statusCode;
    }

    public void setStatusCode(int statusCode)
    {
        this.statusCode = statusCode;
    }
}
