/*
 * Checked exception that carries an optional error code and an array of code parameters alongside
 * the message and cause. Every shorter constructor delegates to the four-argument one and passes
 * null for whatever it omits, so the getters return null, not empty values, when code, parameters
 * or cause were not given.
 */
package com.ralsavia.commons.data;

/**
 * 带错误码和参数的受检异常
 *
 */
public class NestedException extends Exception
{
    private static final long serialVersionUID = -2093418834510958727L;

    private final String errorCode;

    /**
     * The array reference is stored and returned as passed, not copied, so changes made by either
     * side show through.
     */
    private final String[] codeParams;

    public NestedException(String errorCode, String[] codeParams, String message, Throwable throwable)
    {
        super(message, throwable);
        this.errorCode = errorCode;
        this.codeParams = codeParams;
    }

    public NestedException(String errorCode, String[] codeParams, String message)
    {
        this(errorCode, codeParams, message, null);
    }

    public NestedException(String errorCode, String message, Throwable throwable)
    {
        this(errorCode, null, message, throwable);
    }

    public NestedException(String errorCode, String message)
    {
        this(errorCode, null, message, null);
    }

    public NestedException(String message, Throwable throwable)
    {
        this(null, null, message, throwable);
    }

    public NestedException(String message)
    {
        this(null, null, message, null);
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public String[] getCodeParams()
    {
        return codeParams;
    }
}
