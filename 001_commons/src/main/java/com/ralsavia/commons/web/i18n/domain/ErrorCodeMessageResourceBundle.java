/*
 * Adds no behaviour. All reading of the stream happens in the MessageResourceBundle constructor,
 * including any IOException.
 */
package com.ralsavia.commons.web.i18n.domain;

import java.io.IOException;
import java.io.InputStream;

/**
 * 错误标识资源文件
 *
 */
public class ErrorCodeMessageResourceBundle extends MessageResourceBundle
{
    public ErrorCodeMessageResourceBundle(InputStream stream) throws IOException
    {
        super(stream);
    }
}
