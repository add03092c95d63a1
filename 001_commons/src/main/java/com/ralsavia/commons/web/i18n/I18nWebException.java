/*
 * Exception for web i18n errors. It has the same six constructor forms as RestException, but it is
 * built on NestedException instead of NestedRuntimeException. Each form passes its arguments
 * straight to the parent.
 */
package com.ralsavia.commons.web.i18n;

import com.ralsavia.commons.data.NestedException;

/**
 * Web国际化异常
 *
 */
public class I18nWebException extends NestedException
{
    private static final long serialVersionUID = 5572661434697612007L;

    public I18nWebException(String errorCode, String message, Throwable throwable)
    {
        super(errorCode, message, throwable);
    }

    public I18nWebException(String errorCode, String message)
    {
        super(errorCode, message);
    }

    /**
     * The codeParams go to the parent alongside errorCode.
     */
    public I18nWebException(String errorCode, String[] codeParams, String message, Throwable throwable)
    {
        super(errorCode, codeParams, message, throwable);
    }

    public I18nWebException(String errorCode, String[] codeParams, String message)
    {
        super(errorCode, codeParams, message);
    }

    public I18nWebException(String message, Throwable throwable)
    {
        super(message, throwable);
    }

    public I18nWebException(String message)
    {
        super(message);
    }
}
