/*
 * Tests the REST client against a local JDK HTTP server. Its one handler records the method, path
 * and query of each request and echoes the request body back as JSON, replying with a zero status
 * code when the body is empty. Tests read the recorded request from a shared static field after
 * each call returns. An HTTPS variant puts the same handler behind a server that demands client
 * certificates.
 */
package com.ralsavia.commons.restclient.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.ralsavia.commons.restclient.KeyStoreLoader;
import com.ralsavia.commons.restclient.RestException;
import com.ralsavia.commons.restclient.RestResponse;
import com.ralsavia.commons.restclient.TruststoreLoader;
import com.ralsavia.commons.restclient.util.RestRespUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;

import javax.net.ssl.SSLParameters;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * REST客户端测试，服务端回显请求体
 *
 */
class RestClientServiceImplTest
{
    private static RestClientServiceImpl client;

    /**
     * Volatile because the server's handler thread writes it and the test thread reads it.
     */
    private static volatile String seen;

    private static void handle(HttpExchange exchange) throws IOException
    {
        seen = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
            + exchange.getRequestURI().getQuery();
        byte[] body = exchange.getRequestBody().readAllBytes();
        // An empty body, as with GET and DELETE, gets a default JSON reply with status code zero.
        byte[] reply = body.length > 0 ? body : "{\"statusCode\":0}".getBytes();
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // Any path containing missing gets a 404, so tests can provoke an HTTP error.
        exchange.sendResponseHeaders(seen.contains("missing") ? 404 : 200, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    @BeforeAll
    static void start() throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", RestClientServiceImplTest::handle);
        server.start();
        client = new RestClientServiceImpl("http://localhost:" + server.getAddress().getPort());
    }

    @Test
    void getAndPostObjects()
    {
        assertTrue(RestRespUtils.isSucceedResp(client.getForObject("/status", RestResponse.class)));
        client.getForObject("/find", Map.of("q", "中文 a"), RestResponse.class);
        // getQuery returns the decoded query, so this shows that the client encoded the Chinese
        // text and the space and the server recovered them unchanged.
        assertEquals("GET /find q=中文 a", seen);
        RestResponse request = new RestResponse();
        request.setStatusCode(3);
        // The posted object is echoed back, so the status code set to 3 returns.
        assertEquals(3, client.postForObject("/save", request, RestResponse.class).getStatusCode());
    }

    @Test
    void transferFilesAndDelete(@TempDir Path dir) throws IOException
    {
        assertEquals("{\"statusCode\":0}", new String(client.download("/file").readAllBytes()));
        // The map is posted as JSON and echoed, so the downloaded bytes are its serialized form.
        assertEquals("{\"name\":\"a\"}", new String(client.download("/file", Map.of("name", "a")).readAllBytes()));
        byte[] bytes = {0, 1, (byte) 255};
        File file = Files.write(dir.resolve("f.bin"), bytes).toFile();
        assertArrayEquals(bytes, client.uploadBinaryFile("/upload", file, byte[].class));
        client.delete("/items/1");
        // No query was sent, so the recorded query is the text null.
        assertEquals("DELETE /items/1 null", seen);
    }

    @Test
    void failuresRaiseRestExceptionWithCause() throws IOException
    {
        // The server's 404 and the unreadable file both come back wrapped, with their cause kept.
        assertNotNull(assertThrows(RestException.class, () -> client.delete("/missing")).getCause());
        assertNotNull(assertThrows(RestException.class,
            () -> client.uploadBinaryFile("/upload", new File("absent.bin"), byte[].class)).getCause());
        int port;
        // Binding port 0 and then closing the socket gives a port that is very likely unused, so
        // the connection is refused.
        try (ServerSocket socket = new ServerSocket(0))
        {
            port = socket.getLocalPort();
        }
        RestClientServiceImpl refused = new RestClientServiceImpl("http://localhost:" + port);
        assertNotNull(assertThrows(RestException.class, () -> refused.download("/file")).getCause());
    }

    @Test
    void httpsNeedsClientCertificate() throws Exception
    {
        // The PKCS12 test resource is used as server identity, client identity and trust store all
        // at once, so both sides trust the same certificate.
        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(getClass().getResourceAsStream("/localhost.p12"), password);
        KeyStoreLoader keys = new KeyStoreLoader()
        {
            public KeyStore loadKeyStore()
            {
                return store;
            }

            public char[] getKeyPassword()
            {
                return password;
            }
        };
        TruststoreLoader trust = () -> store;
        HttpsServer https = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
        // The server's context comes from the same helper as the client's, built from the same
        // loaders.
        https.setHttpsConfigurator(new HttpsConfigurator(RestClientServiceImpl.sslContext(keys, trust))
        {
            public void configure(HttpsParameters params)
            {
                SSLParameters sslParameters = getSSLContext().getDefaultSSLParameters();
                // Requiring client authentication makes the handshake fail when the client
                // presents no key.
                sslParameters.setNeedClientAuth(true);
                params.setSSLParameters(sslParameters);
            }
        });
        https.createContext("/", RestClientServiceImplTest::handle);
        https.start();
        String url = "https://localhost:" + https.getAddress().getPort();
        try
        {
            assertEquals(0, new RestClientServiceImpl(url, keys, trust).getForObject("/s", RestResponse.class)
                .getStatusCode());
            // Without a key loader the client has no certificate to offer, so the request fails
            // and is wrapped.
            assertThrows(RestException.class,
                () -> new RestClientServiceImpl(url, null, trust).getForObject("/s", RestResponse.class));
        }
        finally
        {
            // Stopped in finally so the server goes down even when an assertion fails.
            https.stop(0);
        }
    }
}
