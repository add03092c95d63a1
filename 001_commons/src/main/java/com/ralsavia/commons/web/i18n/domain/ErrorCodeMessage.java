/*
 * Immutable holder of an error code with its description, cause and solution text for display.
 * Every field is final and is set only in the constructor. Nothing is checked, so any value may be
 * null.
 */
package com.ralsavia.commons.web.i18n.domain;

import java.io.Serializable;

/**
 * 错误标识和消息对象定义，用于页面显示
 *
 */
public class ErrorCodeMessage implements Serializable
{
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields stay the same.
     */
    private static final long serialVersionUID = 6409063265732544428L;

    private final String errorCode;

    private final String description;

    private final String cause;

    private final String solution;

    public ErrorCodeMessage(String errorCode, String description, String cause, String solution)
    {
        super();
        this.errorCode = errorCode;
        this.description = description;
        this.cause = cause;
        this.solution = solution;
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public String getDescription()
    {
        return description;
    }

    public String getCause()
    {
        return cause;
    }

    public String getSolution()
    {
        return solution;
    }
}
