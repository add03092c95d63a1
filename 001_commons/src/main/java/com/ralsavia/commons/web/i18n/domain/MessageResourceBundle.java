/*
 * Property resource bundle whose constructor wraps the given stream in a UTF-8 reader, so keys and
 * values are decoded as UTF-8 whatever the platform's default charset.
 */
package com.ralsavia.commons.web.i18n.domain;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.PropertyResourceBundle;

/**
 * 消息资源文件，按UTF-8读取properties
 *
 */
public class MessageResourceBundle extends PropertyResourceBundle
{
    public MessageResourceBundle(InputStream stream) throws IOException
    {
        super(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }
}
