package com.ralsavia.commons.restclient;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * KeyStore加载器
 *
 */
public interface KeyStoreLoader
{
    /**
     * 加载KeyStore
     * 
     * @return KeyStore
     * @throws GeneralSecurityException 加载异常
     */
    KeyStore loadKeyStore() throws GeneralSecurityException;

    /**
     * 获取私钥密码
     * 
     * @return 私钥密码
     */
    char[] getKeyPassword();
}
