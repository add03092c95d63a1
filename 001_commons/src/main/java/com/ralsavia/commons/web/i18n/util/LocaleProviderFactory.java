/*
 * Holds one shared static default Locale. It starts from Language.ZH's value, and setDefault
 * replaces it for every caller.
 */
package com.ralsavia.commons.web.i18n.util;

import com.ralsavia.commons.web.i18n.constant.Language;

import java.util.Locale;

/**
 * 本地化工厂类
 *
 */
public abstract class LocaleProviderFactory
{
    private static Locale defaultLocale = new Locale(Language.ZH.getValue());

    public static Locale getDefault()
    {
        return defaultLocale;
    }

    public static void setDefault(Locale locale)
    {
        defaultLocale = locale;
    }

    /**
     * After this, getDefault returns null until setDefault is called.
     */
    public static void releaseDefault()
    {
        defaultLocale = null;
    }
}
