/*
 * Enum of supported languages, each holding a language code string; only Chinese is defined.
 */
package com.ralsavia.commons.web.i18n.constant;

/**
 * 语言定义
 *
 */
public enum Language
{
    ZH("zh");

    private final String value;

    Language(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
