package com.ralsavia.commons.restclient;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * Truststore加载器
 *
 */
public interface TruststoreLoader
{
    /**
     * 加载KeyStore
     * 
     * @return truststore
     * @throws GeneralSecurityException 加载异常
     */
    KeyStore loadTrustStore() throws GeneralSecurityException;
}
