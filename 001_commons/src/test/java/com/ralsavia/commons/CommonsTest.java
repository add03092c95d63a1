/*
 * Unit tests for the shared commons pieces: a UTF-8 error-code bundle, the static default locale
 * held by LocaleProviderFactory, exceptions that carry codes, and the status-code success checks.
 * The locale test changes shared static state and restores it at the end, so later tests still see
 * the Chinese default.
 */
package com.ralsavia.commons;

import static org.junit.jupiter.api.Assertions.*;

import com.ralsavia.commons.restclient.RestException;
import com.ralsavia.commons.restclient.RestRespConstants;
import com.ralsavia.commons.restclient.RestResponse;
import com.ralsavia.commons.restclient.util.RestRespUtils;
import com.ralsavia.commons.web.i18n.I18nWebException;
import com.ralsavia.commons.web.i18n.domain.ErrorCodeMessageResourceBundle;
import com.ralsavia.commons.web.i18n.util.LocaleProviderFactory;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/**
 * 001_commons测试
 *
 */
class CommonsTest
{
    @Test
    void bundleReadsUtf8AndRefusesUnknownKey() throws Exception
    {
        // The Chinese value is written as UTF-8 bytes, so the assertion passes only if the bundle
        // decodes with that charset.
        ResourceBundle bundle = new ErrorCodeMessageResourceBundle(
            new ByteArrayInputStream("E001=参数错误\n".getBytes(StandardCharsets.UTF_8)));
        assertEquals("参数错误", bundle.getString("E001"));
        assertThrows(MissingResourceException.class, () -> bundle.getString("E002"));
    }

    @Test
    void defaultLocaleStartsChineseThenSetAndReleased()
    {
        Locale zh = LocaleProviderFactory.getDefault();
        // The factory is expected to start with a Chinese locale whose string form is just the
        // language code.
        assertEquals("zh", zh.toString());
        LocaleProviderFactory.setDefault(Locale.ENGLISH);
        assertEquals(Locale.ENGLISH, LocaleProviderFactory.getDefault());
        LocaleProviderFactory.releaseDefault();
        // After release no default remains, so getDefault yields null instead of falling back.
        assertNull(LocaleProviderFactory.getDefault());
        // Restores the original locale, because the default is static and shared with the other
        // tests.
        LocaleProviderFactory.setDefault(zh);
    }

    @Test
    void exceptionCarriesCodeParamsMessageAndCause()
    {
        Exception cause = new Exception("io");
        I18nWebException e = new I18nWebException("E001", new String[] {"a"}, "failed", cause);
        assertEquals("E001", e.getErrorCode());
        assertArrayEquals(new String[] {"a"}, e.getCodeParams());
        assertEquals("failed", e.getMessage());
        assertSame(cause, e.getCause());
        RestException rest = new RestException("E002", "refused");
        assertEquals("E002", rest.getErrorCode());
        assertEquals("refused", rest.getMessage());
    }

    @Test
    void onlyStatusCodeZeroSucceeds()
    {
        RestResponse response = new RestResponse();
        // A fresh response has status code zero, which counts as success.
        assertTrue(RestRespUtils.isSucceedResp(response));
        response.setStatusCode(RestRespConstants.FAILED);
        assertTrue(RestRespUtils.isFailedResp(response));
        // 500 is neither zero nor the failure constant, and it is still not reported as success.
        response.setStatusCode(500);
        assertFalse(RestRespUtils.isSucceedResp(response));
    }
}
