/*
 * Exception for failed REST calls. Each constructor passes its arguments unchanged to the matching
 * NestedRuntimeException constructor, so callers choose whether to give an error code, code
 * parameters and a cause.
 */
package com.ralsavia.commons.restclient;

import com.ralsavia.commons.data.NestedRuntimeException;

/**
 * REST访问异常
 *
 */
public class RestException extends NestedRuntimeException
{
    private static final long serialVersionUID = -4310073232484042915L;

    public RestException(String errorCode, String message, Throwable throwable)
    {
        super(errorCode, message, throwable);
    }

    public RestException(String errorCode, String message)
    {
        super(errorCode, message);
    }

    /**
     * The codeParams go to the parent together with errorCode. The message and cause are kept
     * separately.
     */
    public RestException(String errorCode, String[] codeParams, String message, Throwable throwable)
    {
        super(errorCode, codeParams, message, throwable);
    }

    public RestException(String errorCode, String[] codeParams, String message)
    {
        super(errorCode, codeParams, message);
    }

    /**
     * This form and the one below carry no error code, only a message.
     */
    public RestException(String message, Throwable throwable)
    {
        super(message, throwable);
    }

    public RestException(String message)
    {
        super(message);
    }
}
