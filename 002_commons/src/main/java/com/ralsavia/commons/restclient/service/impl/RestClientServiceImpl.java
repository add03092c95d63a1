/*
 * REST client that appends each request path to a fixed base URL by plain string concatenation and
 * sends the request through a RestTemplate backed by the JDK HttpClient. The constructor builds
 * the TLS context once, from optional key and trust loaders. Every request runs inside call, which
 * turns any exception, including HTTP error statuses and refused connections, into RestException
 * and keeps the original as its cause.
 */
package com.ralsavia.commons.restclient.service.impl;

import com.ralsavia.commons.restclient.KeyStoreLoader;
import com.ralsavia.commons.restclient.RestException;
import com.ralsavia.commons.restclient.TruststoreLoader;
import com.ralsavia.commons.restclient.service.RestClientService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.http.HttpClient;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.springframework.http.client.JdkClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * 基于RestTemplate的REST客户端，path拼接在baseUrl之后
 *
 */
public class RestClientServiceImpl implements RestClientService
{
    private final String baseUrl;

    private final RestTemplate restTemplate;

    public RestClientServiceImpl(String baseUrl)
    {
        this(baseUrl, null, null);
    }

    /**
     * Without loaders the JDK's default SSLContext; a null trust loader means the default trust store.
     */
    public RestClientServiceImpl(String baseUrl, KeyStoreLoader keyStoreLoader, TruststoreLoader truststoreLoader)
    {
        this.baseUrl = baseUrl;
        // Loader failures surface here as RestException, so a bad keystore fails construction
        // rather than the first request.
        SSLContext sslContext = call(() -> sslContext(keyStoreLoader, truststoreLoader));
        restTemplate = new RestTemplate(
            new JdkClientHttpRequestFactory(HttpClient.newBuilder().sslContext(sslContext).build()));
    }

    /**
     * With only one loader given, the other side falls back: a null keystore leaves the client no
     * key to present, and a null trust store makes the trust manager factory use the JDK's default
     * trust store.
     */
    static SSLContext sslContext(KeyStoreLoader keyStoreLoader, TruststoreLoader truststoreLoader)
        throws GeneralSecurityException
    {
        if (keyStoreLoader == null && truststoreLoader == null)
        {
            return SSLContext.getDefault();
        }
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStoreLoader == null ? null : keyStoreLoader.loadKeyStore(),
            keyStoreLoader == null ? null : keyStoreLoader.getKeyPassword());
        TrustManagerFactory trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(truststoreLoader == null ? null : truststoreLoader.loadTrustStore());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
        return sslContext;
    }

    private static <T> T call(Callable<T> request)
    {
        try
        {
            return request.call();
        }
        catch (Exception e)
        {
            throw new RestException(e.getMessage(), e);
        }
    }

    private static InputStream stream(Callable<byte[]> request)
    {
        byte[] body = call(request);
        // A null body becomes an empty stream, so the download methods never return null.
        return new ByteArrayInputStream(body == null ? new byte[0] : body);
    }

    @Override
    public <T> T getForObject(String path, Class<T> responseType)
    {
        return call(() -> restTemplate.getForObject(baseUrl + path, responseType));
    }

    @Override
    public <T> T getForObject(String path, Map<String, String> params, Class<T> responseType)
    {
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(baseUrl + path);
        // Each parameter is added as a name={name} placeholder rather than its raw value, so the
        // values are encoded when they are expanded.
        params.keySet().forEach(name -> builder.queryParam(name, "{" + name + "}"));
        // Calling encode() before buildAndExpand encodes the template first and then strictly
        // encodes each expanded value, so a value like 中文 a is sent percent-encoded and decodes
        // back unchanged.
        return call(() -> restTemplate.getForObject(builder.encode().buildAndExpand(params).toUri(), responseType));
    }

    @Override
    public <T> T postForObject(String path, Object requestParams, Class<T> responseType)
    {
        return call(() -> restTemplate.postForObject(baseUrl + path, requestParams, responseType));
    }

    @Override
    public InputStream download(String path)
    {
        return stream(() -> restTemplate.getForObject(baseUrl + path, byte[].class));
    }

    @Override
    public InputStream download(String path, Object params)
    {
        return stream(() -> restTemplate.postForObject(baseUrl + path, params, byte[].class));
    }

    @Override
    public void delete(String path)
    {
        call(() ->
        {
            restTemplate.delete(baseUrl + path);
            // Null is returned only to satisfy Callable, which lets delete share the exception
            // wrapper.
            return null;
        });
    }

    @Override
    public <T> T uploadBinaryFile(String path, File file, Class<T> responseType)
    {
        // The whole file is read into memory first; a missing file fails inside call and surfaces
        // as RestException.
        return call(() -> restTemplate.postForObject(baseUrl + path, Files.readAllBytes(file.toPath()), responseType));
    }
}
