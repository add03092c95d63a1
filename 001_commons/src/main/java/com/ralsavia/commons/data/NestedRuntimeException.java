/*
 * Unchecked counterpart of the checked nested exception, with the same optional error code, code
 * parameters, message and cause, so callers need not declare it. Every constructor funnels into
 * the four-argument one, which hands message and cause to RuntimeException and leaves any omitted
 * code, parameters or cause as null.
 */
package com.ralsavia.commons.data;

/**
 * 带错误码和参数的运行时异常
 *
 */
public class NestedRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 4264871309128706413L;

    private final String errorCode;

    /**
     * The array is kept by reference, so getCodeParams hands out the same array the thrower
     * supplied.
     */
    private final String[] codeParams;

    public NestedRuntimeException(String errorCode, String[] codeParams, String message, Throwable throwable)
    {
        super(message, throwable);
        this.errorCode = errorCode;
        this.codeParams = codeParams;
    }

    public NestedRuntimeException(String errorCode, String[] codeParams, String message)
    {
        this(errorCode, codeParams, message, null);
    }

    public NestedRuntimeException(String errorCode, String message, Throwable throwable)
    {
        this(errorCode, null, message, throwable);
    }

    public NestedRuntimeException(String errorCode, String message)
    {
        this(errorCode, null, message, null);
    }

    public NestedRuntimeException(String message, Throwable throwable)
    {
        this(null, null, message, throwable);
    }

    public NestedRuntimeException(String message)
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
